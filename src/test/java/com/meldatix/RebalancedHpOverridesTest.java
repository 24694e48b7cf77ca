/*
 * Posts EntityJoinLevelEvent on the Forge bus and checks the max-health base and current health it
 * leaves behind. Example.load() must run first so the handler is registered before any entity is
 * built.
 */
package com.meldatix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Example;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.solocraft.entity.*;
import org.junit.jupiter.api.*;

class RebalancedHpOverridesTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    private static void assertHealthAfterJoin(double expected, LivingEntity entity) throws Exception {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        // Both values are checked, so the join has to raise the attribute base and also refill
        // current health.
        assertEquals(expected, entity.m_21051_(Attributes.f_22276_).m_22115_());
        assertEquals(expected, entity.m_21223_());
    }

    @Test
    void listedEntityJoiningServerLevelGetsTableHealthAndKeepsDamageOnRejoin() throws Exception {
        KamishEntity kamish = new KamishEntity(null, new Level(false));
        assertHealthAfterJoin(600, kamish);
        // Damage down to 400 before rejoining shows that a second join keeps current health
        // instead of refilling it.
        kamish.m_21153_(400);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(kamish));
        assertEquals(400, kamish.m_21223_());
    }

    @Test
    void clientLevelUnlistedClassAndNonLivingEntityAreLeftAsTheyWere() throws Exception {
        assertHealthAfterJoin(20, new KamishEntity(null, new Level(true)));
        // The {} makes an anonymous subclass that is not exactly KamishEntity, so it keeps the
        // default 20.
        assertHealthAfterJoin(20, new KamishEntity(null, new Level(false)) {});
        Level level = new Level(false);
        ManaArrowEntity arrow = new ManaArrowEntity(null, Example.player(level, 0), level);
        // No assertion here: this passes only if posting the event for a non-living entity does
        // not throw.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(arrow));
    }
}
