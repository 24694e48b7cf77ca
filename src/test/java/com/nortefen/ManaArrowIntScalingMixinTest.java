/*
 * Checks the arrow code woven in by Mixin: building a ManaArrowEntity sets its base damage from
 * the shooter's Intelligence capability. On a server level only, it also plays a sound at the
 * shooter's position.
 */
package com.nortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Example;
import java.util.List;
import net.minecraft.world.level.Level;
import net.solocraft.entity.*;
import org.junit.jupiter.api.*;

class ManaArrowIntScalingMixinTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    @Test
    void arrowShotOnServerTakesDamageFromShootersIntelligence() {
        Level level = new Level(false);
        assertEquals(6.0, new ManaArrowEntity(null, Example.player(level, 50), level).m_36789_());
        assertEquals(List.of("f_12520_ at 10.0 64.0 -5.0"), level.sounds);
    }

    @Test
    void clientLevelPlaysNoSoundAndShooterWithoutCapabilityKeepsDamage() {
        Level client = new Level(true);
        // On a client level the damage still scales, but no sound is recorded.
        assertEquals(6.0, new ManaArrowEntity(null, Example.player(client, 50), client).m_36789_());
        assertEquals(List.of(), client.sounds);
        Level server = new Level(false);
        // Without the capability the default 2.0 stays, though the sound still plays at the
        // shooter's position.
        assertEquals(2.0, new ManaArrowEntity(null, new GoblinArcherEntity(null, server), server).m_36789_());
        assertEquals(List.of("f_12520_ at 0.0 0.0 0.0"), server.sounds);
    }
}
