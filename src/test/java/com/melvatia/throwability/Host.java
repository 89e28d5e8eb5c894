/*
 * Test harness standing in for the game and Forge around the mod. A static block loads the mod
 * once and posts its registration events, so every Host shares those registries. Each instance
 * builds fresh server and client levels, then drives throws as a player would: key ticks on the
 * client, the message to the server, level ticks, client replays, then a text report.
 */
package com.melvatia.throwability;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

// The game's and Forge's part: the mod, loaded once; a level with a floor, a player, a zombie, a pig and a client.
public class Host {
    /**
     * Kept so tests can count what the mod registered: one key mapping and twelve renderers.
     */
    public static final RegisterKeyMappingsEvent KEYS = new RegisterKeyMappingsEvent();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        // Constructing the mod adds its deferred registers and listeners; the events below must be
        // posted after that.
        new Throwability();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Entity types must be registered before RENDERERS is posted, since registerRenderers
        // calls get() on each entry.
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(KEYS);
        modBus.post(RENDERERS);
    }

    /**
     * Field initializers run before the constructor body, so the zombie and pig are spawned before
     * the floor exists and before the player is added.
     */
    public final ServerLevel level = new ServerLevel();
    public final ClientLevel clientLevel = new ClientLevel();
    public final ServerPlayer player = new ServerPlayer(this.level);
    public final LocalPlayer localPlayer = new LocalPlayer(this.clientLevel, this.player);
    /**
     * The zombie at block (0,1,4) ends up at (0.50, 1.00, 4.50), in line with the player's throws
     * along z; the pig sits two blocks to the side.
     */
    public final Zombie zombie = this.spawn(EntityType.f_20501_, 0, 4);
    public final Pig pig = this.spawn(EntityType.f_20510_, 2, 4);

    public Host() {
        // 4096 blocks at y 0: x is i % 64 - 32 and z is i / 64 - 32, both spanning -32..31, so i =
        // 65 gives (-31, 0, -31).
        for (int i = 0; i < 64 * 64; i++) {
            this.level.m_46597_(new BlockPos(i % 64 - 32, 0, i / 64 - 32), Blocks.f_50069_.m_49966_());
        }
        // The player stands on the floor in the middle of block (0, 1, 0), where throws start.
        this.player.m_6034_(0.5, 1, 0.5);
        this.level.m_7967_(this.player);
    }

    public <T extends Entity> T spawn(EntityType<T> type, int x, int z) {
        return type.m_20592_(this.level, ItemStack.f_41583_, null, new BlockPos(x, 1, z), MobSpawnType.SPAWN_EGG, false, false);
    }

    // Holds the throw key for the given client ticks with the stack in hand; returns the new server entity.
    public Entity throwHeld(ItemStack stack, int ticks) {
        // ClientEvents skips ticks while this field is null, so it is set before the key is
        // pressed.
        Minecraft.m_91087_().f_91074_ = this.localPlayer;
        this.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Entities added after this count belong to the throw, and the first of them is returned.
        int before = this.level.entities.size();
        // Runs ticks + 1 client ticks: the key is down for the first ticks of them and up on the
        // last, so ticks 20 sends a ThrowMessage with chargeTick 20. Index 0 works because
        // THROW_KEY is the only mapping registered.
        for (int i = 0; i <= ticks; i++) {
            KEYS.keyMappings.get(0).m_7249_(i < ticks);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        // Relies on the message having been handled before this line; null means nothing was
        // thrown, as with an empty stack.
        return this.level.entities.size() > before ? this.level.entities.get(before) : null;
    }

    // Ticks the level until the entity is gone or stops, 1000 ticks at most.
    public void fly(Entity entity) {
        // Ends early when m_213877_ holds, or when one level tick leaves x, y and z exactly
        // unchanged, which also stops at an entity lying still.
        for (int i = 0; i < 1000 && !entity.m_213877_(); i++) {
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            this.level.m_8793_(() -> true);
            if (x == entity.m_20185_() && y == entity.m_20186_() && z == entity.m_20189_()) {
                return;
            }
        }
    }

    // Replays the server's entity events on copies in the client level, as the game sends them.
    public void replayOnClient() {
        for (Level.EntityEvent event : this.level.entityEvents) {
            // A fresh copy of the entity's type in the client level, loaded from the server
            // entity's saved data and moved to its position, so the event handler sees its current
            // state.
            Entity copy = event.entity().m_6095_().m_20615_(this.clientLevel);
            copy.m_20258_(event.entity().m_20240_(new CompoundTag()));
            copy.m_6034_(event.entity().m_20185_(), event.entity().m_20186_(), event.entity().m_20189_());
            // Events run in the order the server recorded them; the particles they spawn collect
            // in clientLevel.particles, which report counts.
            copy.m_7822_(event.id());
        }
    }

    // Throws the named item (id, ticks held, pitch) and tells what happened, one fact a line.
    public List<String> report(String... args) {
        // Fewer than two arguments, or an id the lookup answers with null or Items.f_41852_,
        // throws IllegalArgumentException.
        Item item = args.length < 2 ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[0]));
        if (item == null || item == Items.f_41852_) {
            throw new IllegalArgumentException();
        }
        // The third argument sets the pitch, 0 when missing; the tests use 90 to throw at the
        // floor.
        this.player.m_146926_(args.length > 2 ? Float.parseFloat(args[2]) : 0);
        // Snapshots taken so that only changes made by this throw are reported as blocks and new
        // entities.
        Map<BlockPos, BlockState> blocks = Map.copyOf(this.level.blocks);
        List<Entity> before = List.copyOf(this.level.entities);
        Entity thrown = this.throwHeld(new ItemStack(item), Integer.parseInt(args[1]));
        // The motion is read right after the throw, before any level tick moves the entity.
        List<String> lines = new ArrayList<>(List.of("thrown: " + thrown + ", motion " + thrown.m_20184_()));
        this.fly(thrown);
        this.replayOnClient();
        this.level.hits.forEach(hit -> lines.add("hit: " + hit));
        for (Entity entity : this.level.entities) {
            // Every living non-player entity is listed, touched or not, so tests can assert that a
            // mob was left alone.
            if (entity instanceof LivingEntity mob && !(entity instanceof Player)) {
                lines.add("mob: " + mob + ", health " + mob.m_21223_() + ", fire ticks " + mob.m_20094_() + ", effects " + mob.m_21220_());
            }
            // Entities present before, and the thrown one itself, are skipped, leaving what the
            // throw produced, such as a dropped bucket or a spawned mob.
            if (!before.contains(entity) && entity != thrown) {
                lines.add("new: " + entity);
            }
        }
        // States are compared by reference against the snapshot; a position absent from the
        // snapshot counts as changed, since get returns null.
        this.level.blocks.entrySet().stream().filter(e -> blocks.get(e.getKey()) != e.getValue())
                .forEach(e -> lines.add("block: " + e.getKey() + " is now " + e.getValue()));
        this.level.explosions.forEach(e -> lines.add("explosion: strength " + e.radius() + ", " + e.interaction() + ", at " + e.center()));
        this.level.sounds.forEach(sound -> lines.add("sound: " + sound));
        // TreeMap sorts the particle type names so the line has a fixed order, for example
        // {flame=16, item=8}.
        lines.add("client particles: " + this.clientLevel.particles.stream()
                .collect(Collectors.groupingBy(p -> p.m_6012_().toString(), TreeMap::new, Collectors.counting())));
        return lines;
    }
}
