// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected final Map<Attribute, Double> attributeBaseValues = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = 20;
    private int invulnerableTime;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public void m_8119_() {
        super.m_8119_();
        if (invulnerableTime > 0) { invulnerableTime--; }
    }

    /**
     * In the cooldown any hit is refused, where Minecraft applies the excess; no armor or death
     * here.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (invulnerableTime > 10) { return false; }
        health -= amount;
        lastDamageSource = source;
        invulnerableTime = 20;
        return true;
    }

    public float m_21223_() { return health; }

    // getLastDamageSource
    public DamageSource m_21225_() { return lastDamageSource; }

    /**
     * Replaces any existing instance; Minecraft merges them.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    // getActiveEffects
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    /**
     * Base value only, no modifiers.
     */
    public double m_21172_(Attribute attribute) {
        return attributeBaseValues.getOrDefault(attribute, attribute.m_22082_());
    }

    public ItemStack m_21205_() { return hands.getOrDefault(InteractionHand.MAIN_HAND, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public MobType m_6336_() { return MobType.f_21640_; }
}
