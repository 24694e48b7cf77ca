// Stand-in for the other mod's ManaArrowEntity.
package net.solocraft.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ManaArrowEntity extends AbstractArrow {
    public ManaArrowEntity(EntityType type, LivingEntity shooter, Level level) { super(type, shooter, level); }
}
