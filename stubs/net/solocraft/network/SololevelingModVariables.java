// Stand-in for the other mod's player-variables capability.
package net.solocraft.network;

import net.minecraftforge.common.capabilities.Capability;

public class SololevelingModVariables {
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = new Capability<>();

    public static class PlayerVariables {
        public double Intelligence;
    }
}
