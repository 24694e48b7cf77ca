package com.meldatix;

import net.minecraftforge.fml.common.Mod;

/** The mod's entry point; Forge registers {@link RebalancedHpOverrides} itself. */
@Mod("addonv2")
public class AddonV2 {
}
