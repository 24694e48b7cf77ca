// Stand-in for Minecraft's Entity, with Forge's capabilities (Optional stands in for LazyOptional).
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;

public class Entity {
    public final Map<Capability<?>, Object> capabilities = new HashMap<>();
    public double x, y, z;
    private final Level level;

    public Entity(EntityType type, Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    /**
     * The side is ignored here; Forge hands it to each capability provider.
     */
    public <T> Optional<T> getCapability(Capability<T> cap, Direction side) {
        return Optional.ofNullable((T) capabilities.get(cap));
    }
}
