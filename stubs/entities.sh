# Generates the net.solocraft.entity stand-ins that RebalancedHpOverrides imports: living entities, no body.
d=target/generated-sources/entities/net/solocraft/entity
mkdir -p $d
for c in $(sed -n 's/^import net.solocraft.entity.\(.*\);/\1/p' src/main/java/com/meldatix/RebalancedHpOverrides.java); do
    echo "package net.solocraft.entity; import net.minecraft.world.entity.*; import net.minecraft.world.level.Level;
public class $c extends LivingEntity { public $c(EntityType t, Level l) { super(t, l); } }" > $d/$c.java
done
