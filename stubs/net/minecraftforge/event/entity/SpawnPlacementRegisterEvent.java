// Stand-in for Forge's SpawnPlacementRegisterEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Each call here writes to SpawnPlacements at once, while Forge collects the registrations
        // in the event and applies them only after the event has been posted.
        SpawnPlacements.SpawnPredicate<T> previous = (SpawnPlacements.SpawnPredicate<T>) SpawnPlacements.m_21754_(entityType, placementType, heightmap, predicate);
        if (previous == null || operation == Operation.REPLACE) return;
        SpawnPlacements.m_21754_(entityType, placementType, heightmap, operation == Operation.OR
                ? (t, l, s, p, r) -> previous.m_217080_(t, l, s, p, r) || predicate.m_217080_(t, l, s, p, r)
                : (t, l, s, p, r) -> previous.m_217080_(t, l, s, p, r) && predicate.m_217080_(t, l, s, p, r));
    }

    public enum Operation {
        REPLACE,
        OR,
        AND
    }
}
