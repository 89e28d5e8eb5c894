/*
 * Defines a thrown projectile that leaves a particle trail while f_46443_ is true, and handles
 * block hits when f_46443_ is false. A block hit calls m_254849_ with power 1 and
 * ExplosionInteraction.TNT at the entity's position. It then places fire at random positions in a
 * box around the entity, sends event byte 3 and removes itself. The client-only m_7822_ reacts
 * only to byte 3, with two scattered bursts.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.client.particle.ParticleUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBlazeRodEntity extends ThrowableItemProjectile {
    public ThrownBlazeRodEntity(EntityType<? extends ThrownBlazeRodEntity> type, Level world) {
        super(type, world);
    }

    public ThrownBlazeRodEntity(Level world, LivingEntity livingBase) {
        super(EntityTypes.THROWN_BLAZE_ROD.get(), livingBase, world);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // The modulo halves the trail: f_19797_ values 0, 2 and 4 each request one particle,
            // and 1 and 3 request none.
            if (this.f_19797_ % 2 == 0) {
                ParticleUtils.spawnScatteringParticle(
                        ParticleTypes.f_123744_,
                        this.m_9236_(),
                        this.m_20182_(),
                        this.f_19796_,
                        0.3,
                        0.08,
                        1,
                        this.m_20184_()

                );
            }
        }
    }


    @Override
    protected void m_8060_(BlockHitResult blockResult) {
        super.m_8060_(blockResult);
        if (!this.m_9236_().f_46443_) {
            // Each range is a half-width, so range 2 covers offsets -2 to 2, which is five blocks.
            int xRange = 2;
            int yRange = 2;
            int zRange = 2;
            // The axis of the hit face cuts that axis to -1 to 1. For example, a face on axis Y
            // gives a 5 x 3 x 5 box of 75 candidate positions.
            switch (blockResult.m_82434_().m_122434_()) {
                case X:
                    xRange = 1;
                    break;
                case Y:
                    yRange = 1;
                    break;
                case Z:
                    zRange = 1;
                    break;
            }
            // m_254849_ runs before the fire loop, so fire placement checks the blocks as they are
            // after that call.
            this.m_9236_().m_254849_(
                    this,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    1,
                    Level.ExplosionInteraction.TNT
            );
            for (int y = -yRange; y <= yRange; y++) {
                for (int x = -xRange; x <= xRange; x++) {
                    for (int z = -zRange; z <= zRange; z++) {
                        // A draw from m_188500_ above 0.65 skips the position, so only part of the
                        // box is tried, and a different part each time.
                        if (this.f_19796_.m_188500_() > 0.65) continue;
                        // Offsets are applied to the entity's own m_20183_ position, not to the
                        // hit block.
                        BlockPos blockPos = this.m_20183_().m_7918_(x, y, z);
                        // A position is set only when m_46749_ holds for it and FireBlock.m_49255_
                        // accepts it for the hit face. The state placed comes from
                        // FireBlock.m_49245_ for that spot.
                        if (this.m_9236_().m_46749_(blockPos) && FireBlock.m_49255_(this.m_9236_(), blockPos, blockResult.m_82434_())) {
                            this.m_9236_().m_46597_(blockPos, FireBlock.m_49245_(this.m_9236_(), blockPos));
                        }
                    }
                }
            }
            // 3 is the only code m_7822_ answers, so the two values must match.
            this.m_9236_().m_7605_(this, (byte) 3);
            // Removal comes last, after the explosion, the fire and the event byte.
            this.m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Ids other than 3 return without spawning anything.
        if(id!=3)return;
        // No direction is passed here: 24 f_123744_ particles with spread 0.3, then 12 f_123755_
        // particles with spread 0.22, both with 0.08.
        ParticleUtils.spawnScatteringParticle(
                ParticleTypes.f_123744_,
                this.m_9236_(),
                this.m_20182_(),
                this.f_19796_,
                0.3,
                0.08,
                24
        );
        ParticleUtils.spawnScatteringParticle(
                ParticleTypes.f_123755_,
                this.m_9236_(),
                this.m_20182_(),
                this.f_19796_,
                0.22,
                0.08,
                12
        );

    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses a NetworkHooks spawn packet, as the other thrown entities do.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42585_;
    }
}
