// Stand-in for Minecraft's LivingEntity: max health 20.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(20);
    private float health = 20;

    public LivingEntity(EntityType type, Level level) { super(type, level); }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }

    /**
     * Unclamped here; Minecraft clamps health between zero and max health.
     */
    public void m_21153_(float health) { this.health = health; }
    public float m_21223_() { return health; }
}
