// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Minecraft's Player takes a level, position, angle and profile instead.
     */
    public Player(EntityType type, Level level) { super(type, level); }
}
