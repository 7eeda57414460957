// Stand-in for Minecraft. It holds its players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public boolean f_46443_;
    private final List<Player> players = new ArrayList<>();

    public List<Player> m_6907_() { return players; }

    /**
     * This stub searches players only; Minecraft's Level searches every entity of the class in the
     * box.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return players.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }
}
