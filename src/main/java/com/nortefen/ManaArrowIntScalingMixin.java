/*
 * Runs at the end of the mana arrow constructor that takes an entity type, a living entity and a
 * level. When the owner is living, it plays a sound at the owner and sets the arrow's base damage
 * from the owner's Intelligence.
 */
package com.nortefen;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.solocraft.entity.ManaArrowEntity;
import net.solocraft.network.SololevelingModVariables;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After a mana arrow is constructed with a living owner, plays a shot sound on
 * the server and sets the arrow's base damage from the owner's Intelligence.
 */
@Mixin(ManaArrowEntity.class)
public class ManaArrowIntScalingMixin {

    /**
     * Damage before any Intelligence is added: a shooter with Intelligence 0 gets 3.0.
     */
    @Unique
    private static final double ADDONV2_BASE_DAMAGE = 3d;
    /**
     * Added for each Intelligence point: Intelligence 50 gives 3 + 50 × 0.06 = 6.0, and 100 gives
     * 9.0.
     */
    @Unique
    private static final double ADDONV2_PER_INT = 0.06d;

    @Inject(method = "<init>(Lnet/minecraft/world/entity/EntityType;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/level/Level;)V", at = @At("TAIL"), remap = false)
    private void addonv2_scaleManaArrowDamage(CallbackInfo ci) {
        ManaArrowEntity self = (ManaArrowEntity) (Object) this;
        // A null or non-living owner returns before both the sound and the damage change.
        if (!(self.m_19749_() instanceof LivingEntity shooter))
            return;
        Level lvl = self.m_9236_();
        if (!lvl.f_46443_) {
            lvl.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), SoundEvents.f_12520_,
                    SoundSource.PLAYERS, 1, 1.2f);
        }
        // Shooters without this capability skip the callback and keep the damage the constructor
        // set. Unlike the sound, this step runs whatever the value of f_46443_.
        shooter.getCapability(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
            double base = ADDONV2_BASE_DAMAGE + cap.Intelligence * ADDONV2_PER_INT;
            self.m_36781_(base);
        });
    }
}
