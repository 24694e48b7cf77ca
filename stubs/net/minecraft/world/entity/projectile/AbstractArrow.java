// Stand-in for Minecraft's AbstractArrow, with Projectile's owner.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Entity {
    private final Entity owner;
    private double baseDamage = 2;

    protected AbstractArrow(EntityType type, LivingEntity shooter, Level level) {
        // Unlike Minecraft, no position is copied from the shooter.
        super(type, level);
        owner = shooter;
    }

    public Entity m_19749_() { return owner; }
    public void m_36781_(double damage) { baseDamage = damage; }
    public double m_36789_() { return baseDamage; }
}
