/*
 * Assigns fixed maximum-health values to particular living entity types when they enter a level. A
 * static table keyed by exact runtime class is filled once when the class loads and is only read
 * afterwards, and the Forge event bus calls onJoin for each join event. onJoin skips non-living
 * entities, the side where f_46443_ is set, unlisted classes and entities without the attribute.
 * Otherwise it writes the table value into the attribute base and into current health, unless the
 * base already equals it.
 */
package com.meldatix;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solocraft.entity.AncientGolemEntity;
import net.solocraft.entity.BaekYoonhoEntity;
import net.solocraft.entity.BarukaEntity;
import net.solocraft.entity.BeruBossEntity;
import net.solocraft.entity.BeruShadowEntity;
import net.solocraft.entity.BloodRedComIgrisEntity;
import net.solocraft.entity.CentipedeEntity;
import net.solocraft.entity.ChaHaeInEntity;
import net.solocraft.entity.ChoijongEntity;
import net.solocraft.entity.DKnight1Entity;
import net.solocraft.entity.DKnight2Entity;
import net.solocraft.entity.DKnight3Entity;
import net.solocraft.entity.ElderBeastEntity;
import net.solocraft.entity.FangedKasakaEntity;
import net.solocraft.entity.FuturisticGolemEntity;
import net.solocraft.entity.GemGolemEntity;
import net.solocraft.entity.GoblinArcherEntity;
import net.solocraft.entity.GoblinArcherShadowEntity;
import net.solocraft.entity.GoblinClubEntity;
import net.solocraft.entity.GoblinClubShadowEntity;
import net.solocraft.entity.GoblinKingEntity;
import net.solocraft.entity.GoblinMageEntity;
import net.solocraft.entity.GoblinMageShadowEntity;
import net.solocraft.entity.GreenOrcEntity;
import net.solocraft.entity.HighOrcEntity;
import net.solocraft.entity.IceElfEntity;
import net.solocraft.entity.IgrisShadowEntity;
import net.solocraft.entity.KamishEntity;
import net.solocraft.entity.KamishShadowEntity;
import net.solocraft.entity.KargalganEntity;
import net.solocraft.entity.KasakaEntity;
import net.solocraft.entity.MiniGemGolemEntity;
import net.solocraft.entity.MutatedEntity;
import net.solocraft.entity.OrcEntity;
import net.solocraft.entity.OrcShadowEntity;
import net.solocraft.entity.PolarBearEntity;
import net.solocraft.entity.RedAntsEntity;
import net.solocraft.entity.ShadowGreenOrcEntity;
import net.solocraft.entity.ShadowHighOrcEntity;
import net.solocraft.entity.ShadowIgrisEntity;
import net.solocraft.entity.ShadowPolarBearEntity;
import net.solocraft.entity.ShadowSold1Entity;
import net.solocraft.entity.SpiderBossEntity;
import net.solocraft.entity.SteelFangWolfEntity;
import net.solocraft.entity.SteelFangWolfShadowEntity;
import net.solocraft.entity.SteelFangedLycanEntity;
import net.solocraft.entity.StoneGolemEntity;
import net.solocraft.entity.SungJinWooEntity;
import net.solocraft.entity.ThomasAndreEntity;
import net.solocraft.entity.TuskShadowEntity;

/**
 * Sets fixed max health values for listed entity classes when they join a
 * server level. The lookup uses the exact runtime class; unlisted entities are
 * left unchanged.
 */
@Mod.EventBusSubscriber(modid = "addonv2", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RebalancedHpOverrides {

    /**
     * Keys are exact classes, so an entity whose class only extends a listed class gets no
     * override unless its own class is also put here. A second put for the same class would
     * silently replace the first value. Values are whole health points, for example 150 for
     * GoblinKingEntity.
     */
    private static final Map<Class<?>, Double> MAX_HP = new HashMap<>();
    static {
        // ── bosses ──
        MAX_HP.put(GoblinKingEntity.class, 150d);
        // The group headings are only for reading: the map has no notion of groups, so the order
        // of entries within or across groups has no effect.
        MAX_HP.put(KasakaEntity.class, 150d);
        MAX_HP.put(FangedKasakaEntity.class, 150d);
        MAX_HP.put(SpiderBossEntity.class, 200d);
        MAX_HP.put(BloodRedComIgrisEntity.class, 220d);
        MAX_HP.put(BarukaEntity.class, 240d);
        MAX_HP.put(KargalganEntity.class, 300d);
        MAX_HP.put(BeruBossEntity.class, 400d);
        MAX_HP.put(KamishEntity.class, 600d);

        // ── shadows ──
        MAX_HP.put(ShadowSold1Entity.class, 60d);
        MAX_HP.put(IgrisShadowEntity.class, 180d);
        MAX_HP.put(ShadowIgrisEntity.class, 180d);
        MAX_HP.put(TuskShadowEntity.class, 250d);
        MAX_HP.put(BeruShadowEntity.class, 300d);
        MAX_HP.put(KamishShadowEntity.class, 500d);

        // ── low-mid shadows ──
        MAX_HP.put(SteelFangWolfShadowEntity.class, 40d);
        // The goblin shadows share 20 with the plain goblins below, while the wolf shadow at 40
        // sits above the plain wolf at 30.
        MAX_HP.put(GoblinClubShadowEntity.class, 20d);
        MAX_HP.put(GoblinArcherShadowEntity.class, 20d);
        MAX_HP.put(GoblinMageShadowEntity.class, 20d);
        MAX_HP.put(OrcShadowEntity.class, 60d);
        MAX_HP.put(ShadowGreenOrcEntity.class, 50d);
        MAX_HP.put(ShadowHighOrcEntity.class, 60d);
        MAX_HP.put(ShadowPolarBearEntity.class, 60d);

        // ── goblins and knights ──
        MAX_HP.put(GoblinClubEntity.class, 20d);
        MAX_HP.put(GoblinArcherEntity.class, 20d);
        MAX_HP.put(GoblinMageEntity.class, 20d);
        MAX_HP.put(DKnight1Entity.class, 32d);
        MAX_HP.put(DKnight2Entity.class, 32d);
        MAX_HP.put(DKnight3Entity.class, 32d);

        // ── mid/low monsters ──
        MAX_HP.put(SteelFangWolfEntity.class, 30d);
        MAX_HP.put(SteelFangedLycanEntity.class, 45d);
        MAX_HP.put(StoneGolemEntity.class, 95d);
        MAX_HP.put(RedAntsEntity.class, 36d);
        MAX_HP.put(MutatedEntity.class, 65d);
        MAX_HP.put(MiniGemGolemEntity.class, 80d);
        MAX_HP.put(IceElfEntity.class, 55d);
        MAX_HP.put(PolarBearEntity.class, 65d);
        MAX_HP.put(ElderBeastEntity.class, 95d);

        // ── orcs ──
        MAX_HP.put(OrcEntity.class, 50d);
        MAX_HP.put(GreenOrcEntity.class, 55d);
        MAX_HP.put(HighOrcEntity.class, 70d);

        // ── golems ──
        MAX_HP.put(GemGolemEntity.class, 120d);
        MAX_HP.put(AncientGolemEntity.class, 140d);
        MAX_HP.put(FuturisticGolemEntity.class, 160d);

        // This entry sits outside any group heading but is handled exactly like every other entry.
        MAX_HP.put(CentipedeEntity.class, 90d);

        // ── NPCs ──
        MAX_HP.put(ChaHaeInEntity.class, 260d);
        MAX_HP.put(BaekYoonhoEntity.class, 300d);
        MAX_HP.put(ThomasAndreEntity.class, 500d);
        MAX_HP.put(ChoijongEntity.class, 300d);
        // At 1800 this is the largest value in the table, and it still goes through the float
        // conversion in onJoin exactly, because whole numbers of this size fit a float with no
        // rounding.
        MAX_HP.put(SungJinWooEntity.class, 1800d);
    }

    /**
     * This runs on every join event for an entity, not just the first. Once the base is set, a later
     * join changes nothing, so current health keeps any damage taken.
     */
    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Non-living entities, such as dropped items, return here before any table lookup.
        if (!(event.getEntity() instanceof LivingEntity living))
            return;
        // Returns when the level's f_46443_ flag is true, so the attribute write happens only on
        // the side where that flag is false.
        if (living.m_9236_().f_46443_)
            return;
        Double hp = MAX_HP.get(living.getClass());
        // A null lookup means the class is not in the table, and such entities keep whatever
        // health they were built with.
        if (hp == null)
            return;

        AttributeInstance base = living.m_21051_(Attributes.f_22276_);
        // If the entity has no instance of this attribute there is nothing to set, and current
        // health is left alone too.
        if (base == null)
            return;

        // A base already at the table value means a rejoin: current health is kept.
        if (base.m_22115_() == hp)
            return;
        // Replace the base max health and set current health to it.
        base.m_22100_(hp);
        // Trace for a KamishEntity joining with a base other than 600: the base becomes 600 and
        // current health becomes 600.0f, and on a later join the base check matches and returns.
        // If anything changes the base between joins, the next join resets it to 600 and refills
        // current health, which discards any damage taken.
        living.m_21153_(hp.floatValue());
    }
}
