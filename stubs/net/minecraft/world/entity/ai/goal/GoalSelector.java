// Stand-in for Minecraft's GoalSelector, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void m_25373_() {
        for (Entry entry : entries) {
            if (entry.running && !entry.goal.m_8045_()) entry.stop();
        }
        for (Entry entry : entries) {
            if (entry.running || !entry.goal.m_8036_()) continue;
            // A running goal sharing a flag with equal or lower priority blocks this one;
            // Minecraft also lets non-interruptible running goals block, which is ignored here.
            boolean blocked = entries.stream().anyMatch(other -> other.running && other.priority <= entry.priority
                    && !Collections.disjoint(other.goal.m_7684_(), entry.goal.m_7684_()));
            if (blocked) continue;
            entries.stream().filter(other -> other.running && !Collections.disjoint(other.goal.m_7684_(), entry.goal.m_7684_()))
                    .forEach(Entry::stop);
            entry.running = true;
            entry.goal.m_8056_();
        }
        for (Entry entry : entries) {
            if (entry.running) entry.goal.m_8037_();
        }
    }

    private static class Entry {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
