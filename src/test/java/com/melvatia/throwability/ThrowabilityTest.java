/*
 * End-to-end tests of throwing: each runs key ticks, the server message, level ticks and client
 * replays through Host. They check registrations, velocities, which entity each item becomes and
 * what each item does to the world. Most effect tests look for exact lines in Host.report's text,
 * so the strings here must match its formatting.
 */
package com.melvatia.throwability;

import static org.junit.jupiter.api.Assertions.*;

import com.melvatia.throwability.common.capability.ThrowableCapability;
import com.melvatia.throwability.common.entity.ThrownBlazeRodEntity;
import com.melvatia.throwability.common.util.DamageSources;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ThrowabilityTest {
    /**
     * Prefixes for report lines; each test finishes them with the zombie's health and the near
     * pig's fire ticks.
     */
    private static final String ZOMBIE = "mob: zombie at (0.50, 1.00, 4.50), health ";
    private static final String PIG = "mob: pig at (2.50, 1.00, 4.50), health 20.0, fire ticks ";
    /**
     * A full line: the pig that assertReport adds six blocks over must come out unharmed.
     */
    private static final String FAR_PIG = "mob: pig at (6.50, 1.00, 4.50), health 20.0, fire ticks 0, effects []";
    /**
     * A new Host per test, since JUnit creates a new instance for each test method.
     */
    private final Host host = new Host();

    // Runs the example's throw with a pig beyond reach; its report must hold every line given.
    private static List<String> assertReport(String args, String... lines) {
        Host host = new Host();
        // Adds the far pig at (6, 1, 4) before the throw.
        host.spawn(EntityType.f_20510_, 6, 4);
        List<String> report = host.report(args.split(" "));
        // On failure the whole report is printed, one fact per line.
        assertTrue(report.containsAll(List.of(lines)), String.join("\n", report));
        return report;
    }

    // Saves the entity, loads that into a new one of its type and saves again.
    private static CompoundTag reloaded(Entity entity) {
        Entity copy = entity.m_6095_().m_20615_(entity.m_9236_());
        copy.m_20258_(entity.m_20240_(new CompoundTag()));
        // Comparing this with a direct save shows whether every saved field survives a load.
        return copy.m_20240_(new CompoundTag());
    }

    @Test
    void startRegistersEveryPart() {
        // Twelve matches the RegistryObject fields in EntityTypes; the sound registry here holds
        // only the two mod sounds.
        assertEquals(12, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(k -> k.namespace().equals("throwability")).count());
        assertEquals(2, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        assertTrue(ThrowableCapability.THROWABLE.isRegistered());
        // One key, THROW_KEY, and one renderer per mod entity type.
        assertEquals(List.of(1, 12), List.of(Host.KEYS.keyMappings.size(), Host.RENDERERS.renderers.size()));
    }

    @Test
    void chargeSetsTheSpeedAndOneHeldItemIsThrown() {
        ItemStack stack = new ItemStack(Items.f_42532_, 5);
        // 10 of 20 ticks gives 3 × 1 × 10/20 = 1.5 along z at pitch 0.
        assertEquals(1.5, this.host.throwHeld(stack, 10).m_20184_().f_82481_, 1e-9);
        // 30 ticks would be 1.5 of a charge but is clamped to 1, giving 3.0.
        assertEquals(3.0, this.host.throwHeld(stack, 30).m_20184_().f_82481_, 1e-9);
        // The two throws took one item each from the stack of five.
        assertEquals(3, stack.m_41613_());
        this.host.player.m_6858_(true);
        // With m_6858_(true) the 1.5 speed scale applies; a stick matches no rule, so it is thrown
        // as a plain item entity from the player's m_20188_ height.
        assertEquals("1 minecraft:stick item at (0.50, 2.62, 0.50)", this.host.throwHeld(new ItemStack(Items.f_42398_), 20).toString());
        // 3 × 1.5 × 1 = 4.5; index 5 comes after the zombie, the pig, the player and the two
        // earlier throws.
        assertEquals(4.5, this.host.level.entities.get(5).m_20184_().f_82481_, 1e-9);
        // The f_41583_ stack throws nothing.
        assertNull(this.host.throwHeld(ItemStack.f_41583_, 20));
    }

    @Test
    void eachItemKindIsThrownAsItsEntity() {
        // Pairs of item id and entity suffix: every bucket kind becomes thrown_bucket, a spawn egg
        // becomes thrown_spawn_egg and a sword becomes thrown_weapon.
        String[] kinds = ("blaze_powder blaze_powder blaze_rod blaze_rod water_bucket bucket powder_snow_bucket bucket ghast_tear ghast_tear "
                + "glow_ink_sac glow_ink_sac glowstone_dust glowstone_dust gunpowder gunpowder ink_sac ink_sac slime_ball slimeball "
                + "pig_spawn_egg spawn_egg spider_eye spider_eye diamond_sword weapon").split(" ");
        for (int i = 0; i < kinds.length; i += 2) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(kinds[i]));
            // The id is checked through the registry key of the returned entity's type.
            assertEquals("throwability:thrown_" + kinds[i + 1], ForgeRegistries.ENTITY_TYPES.getKey(this.host.throwHeld(new ItemStack(item), 20).m_6095_()).toString());
        }
    }

    @Test
    void blazePowderIgnitesLivingWithinThree() {
        // Thrown level at the zombie, it gives the zombie and the near pig 100 fire ticks while
        // the far pig gets none; the client replay shows 16 flame and 8 item particles.
        assertReport("minecraft:blaze_powder 20", ZOMBIE + "20.0, fire ticks 100, effects []", PIG + "100, effects []", FAR_PIG,
                "client particles: {flame=16, item=8}");
    }

    @Test
    void blazeRodTrailsThenExplodesAndSetsFireInTheBoxAroundIt() {
        ThrownBlazeRodEntity flying = new ThrownBlazeRodEntity(this.host.clientLevel, this.host.localPlayer);
        // A client-side rod ticked twice with motion must leave exactly one particle.
        flying.m_20256_(new Vec3(0, 1, 1));
        flying.m_8119_();
        flying.m_8119_();
        assertEquals(1, this.host.clientLevel.particles.size());
        // Thrown straight down, it explodes at (0.50, 2.52, 0.50) with TNT interaction.
        List<String> fire = assertReport("minecraft:blaze_rod 20 90", "explosion: strength 1.0, TNT, at (0.50, 2.52, 0.50)",
                "client particles: {flame=24, large_smoke=12}").stream().filter(line -> line.startsWith("block:")).toList();
        // Some fire must appear, and only at y 1 with x and z from -2 to 2, a five by five box
        // around the player's column.
        assertTrue(fire.size() > 0 && fire.stream().allMatch(line -> line.matches("block: \\[-?[0-2], 1, -?[0-2]] is now Block\\{minecraft:fire}")));
    }

    @Test
    void bucketsEmptyWhereTheyLandOrDropBack() {
        // Each bucket kind thrown down leaves an empty bucket item above the player.
        String dropped = "new: 1 minecraft:bucket item at (0.50, 2.52, 0.50)";
        // Water and powder snow buckets place their contents in the player's block (0, 1, 0).
        assertReport("minecraft:water_bucket 20 90", dropped, "block: [0, 1, 0] is now Block{minecraft:water}");
        assertReport("minecraft:powder_snow_bucket 20 90", dropped, "block: [0, 1, 0] is now Block{minecraft:powder_snow}");
        // An empty bucket changes no block.
        assertFalse(assertReport("minecraft:bucket 20 90", dropped).stream().anyMatch(line -> line.startsWith("block:")));
    }

    @Test
    void effectsReachLivingWithinFour() {
        // For each item, the effects string as the report prints it; the zombie and the near pig
        // must both have it, and the far pig none.
        Map.of("ghast_tear", "[regeneration x 4, Duration: 100]", "glow_ink_sac", "[night_vision x 1, Duration: 150, glowing x 1, Duration: 150]",
                "glowstone_dust", "[glowing x 1, Duration: 200]", "ink_sac", "[blindness x 1, Duration: 150]").forEach((item, effects) ->
                assertReport("minecraft:" + item + " 20", ZOMBIE + "20.0, fire ticks 0, effects " + effects, PIG + "0, effects " + effects, FAR_PIG));
    }

    @Test
    void gunpowderExplodesSmallAndBreaksNoBlock() {
        // An explosion of strength 0.8 with interaction NONE at (0.50, 2.52, 3.50), and no block
        // changes.
        assertFalse(assertReport("minecraft:gunpowder 20", "explosion: strength 0.8, NONE, at (0.50, 2.52, 3.50)").stream()
                .anyMatch(line -> line.startsWith("block:")));
    }

    @Test
    void slimeBallBouncesThreeTimesKeepsItsCountAndSlowsAMob() {
        this.host.player.m_146926_(90);
        // Thrown down at the floor beneath the player.
        Entity slime = this.host.throwHeld(new ItemStack(Items.f_42518_), 20);
        // Ticks until the first hit is logged, so the next check sees the state after exactly one
        // hit.
        while (this.host.level.hits.isEmpty()) {
            this.host.level.m_8793_(() -> true);
        }
        // The saved "Bound" value is 1 after one hit and survives a reload.
        assertEquals(1, reloaded(slime).m_128451_("Bound"));
        this.host.fly(slime);
        // Four hits in all, after which the ball is gone.
        assertEquals(List.of(4, true), List.of(this.host.level.hits.size(), slime.m_213877_()));
        // Thrown level, it slows the zombie, and the client replay shows 16 item particles.
        assertReport("minecraft:slime_ball 20", ZOMBIE + "20.0, fire ticks 0, effects [slowness x 5, Duration: 200]", "client particles: {item=16}");
    }

    @Test
    void spawnEggSpawnsItsMobOrIsDropped() {
        // Two eggs, so that one remains after the throw.
        ItemStack eggs = new ItemStack(Items.f_42630_, 2);
        this.host.player.m_146926_(90);
        this.host.fly(this.host.throwHeld(eggs, 20));
        // One egg left, and two pigs: the host's own and the spawned one.
        assertEquals(List.of(1, 2L), List.of(eggs.m_41613_(), this.host.level.entities.stream().filter(e -> e.m_6095_() == EntityType.f_20510_).count()));
        // An egg whose type factory returns null can spawn no mob.
        Item barren = new SpawnEggItem(EntityType.Builder.m_20704_((type, level) -> null, MobCategory.CREATURE).m_20712_("none"), 0, 0);
        this.host.fly(this.host.throwHeld(new ItemStack(barren), 20));
        // The thrown egg comes back as the newest entity, an item entity holding that same egg
        // item.
        assertEquals(barren, ((ItemEntity) this.host.level.entities.get(this.host.level.entities.size() - 1)).m_32055_().m_41720_());
    }

    @Test
    void spiderEyePoisonsAMobOrBurstsOnABlock() {
        // A level throw poisons the zombie and shows 16 item particles.
        assertReport("minecraft:spider_eye 20", ZOMBIE + "20.0, fire ticks 0, effects [poison x 3, Duration: 30]", "client particles: {item=16}");
        // Thrown down, it hits the top face of floor block (0, 0, 0) and shows only 8 particles.
        assertReport("minecraft:spider_eye 20 90", "hit: block [0, 0, 0] on its UP face", "client particles: {item=8}");
    }

    @Test
    void weaponHitsForItsDamageLandsAndIsPickedUpAgain() {
        ItemStack sword = new ItemStack(Items.f_42388_);
        sword.m_41663_(Enchantments.f_44977_, 2);
        Entity weapon = this.host.throwHeld(sword, 20);
        this.host.fly(weapon);
        // Health of 20 less 6 + 1 + 1.5 = 8.5 leaves 11.5.
        assertEquals(20 - (6 + 1 + 1.5F), this.host.zombie.m_21223_());
        // The hit uses the mod's thrown-weapon damage type and credits the thrower.
        assertTrue(this.host.zombie.m_21225_().m_276093_(DamageSources.THROWN_WEAPON));
        assertSame(this.host.player, this.host.zombie.m_21225_().m_7639_());
        // Hit sounds play in order: first the zombie, then the block where the sword lands.
        assertEquals("[throwability:weapon_hit_entity, throwability:weapon_hit_block]", this.host.level.sounds.toString());
        CompoundTag saved = weapon.m_20240_(new CompoundTag());
        // The landed weapon saves the same data after a reload.
        assertEquals(saved.toString(), reloaded(weapon).toString());
        // One level tick with the player on the landed weapon removes it and puts the saved
        // "weapon" stack, with the same data, into the first f_35974_ slot.
        this.host.player.m_6034_(weapon.m_20185_(), 1, weapon.m_20189_());
        this.host.level.m_8793_(() -> true);
        assertTrue(weapon.m_213877_());
        assertEquals(saved.m_128469_("weapon").toString(), this.host.player.m_150109_().f_35974_.get(0).m_41739_(new CompoundTag()).toString());
    }

    @Test
    void endermanTakesTheHitAndNothingMore() {
        // The zombie is removed so that an enderman can stand in its place at (0, 1, 4).
        this.host.zombie.m_146870_();
        this.host.spawn(EntityType.f_20566_, 0, 4);
        List<String> report = this.host.report("minecraft:diamond_sword", "20");
        // The enderman's health drops to 13.0.
        assertTrue(report.contains("mob: enderman at (0.50, 1.00, 4.50), health 13.0, fire ticks 0, effects []"));
        // No entity-hit sound is logged for it.
        assertFalse(report.contains("sound: throwability:weapon_hit_entity"));
    }
}
