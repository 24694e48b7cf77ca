// Example: Forge's part, then a player (Intelligence args[0]) and the named entities join, and the player shoots.
package host;

import com.meldatix.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.solocraft.entity.ManaArrowEntity;
import net.solocraft.network.SololevelingModVariables;

public class Example {
    /** Forge's loader: Mixin, the @Mod class, its FORGE-bus subscriber. */
    public static void load() throws Exception {
        MixinHost.start();
        new AddonV2();
        // Forge's loader registers event subscriber classes by scanning their annotations; here
        // the class is registered by an explicit call.
        MinecraftForge.EVENT_BUS.register(RebalancedHpOverrides.class);
    }

    /** A player at (10, 64, -5) with the other mod's player variables. */
    public static Player player(Level level, double intelligence) {
        Player player = new Player(null, level);
        player.x = 10;
        player.y = 64;
        player.z = -5;
        var variables = new SololevelingModVariables.PlayerVariables();
        variables.Intelligence = intelligence;
        player.capabilities.put(SololevelingModVariables.PLAYER_VARIABLES_CAPABILITY, variables);
        return player;
    }

    public static void main(String[] args) throws Exception {
        load();
        Level level = new Level(false);
        Player player = player(level, Double.parseDouble(args[0]));
        join(player);
        for (int i = 1; i < args.length; i++)
            join((LivingEntity) Class.forName("net.solocraft.entity." + args[i])
                    .getConstructor(EntityType.class, Level.class).newInstance(null, level));
        double damage = new ManaArrowEntity(null, player, level).m_36789_();
        System.out.println("ManaArrowEntity: base damage " + damage + ", sounds played " + level.sounds);
    }

    private static void join(LivingEntity entity) throws Exception {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        System.out.println(entity.getClass().getSimpleName() + ": max health "
                + entity.m_21051_(Attributes.f_22276_).m_22115_() + ", health " + entity.m_21223_());
    }
}
