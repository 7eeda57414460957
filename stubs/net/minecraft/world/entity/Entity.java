// Stand-in for Minecraft. Its box is a player's.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    protected final Level level;
    public double f_19854_, f_19855_, f_19856_;
    private double x, y, z;
    public boolean spectator;
    public String team;

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }

    public void moveTo(double x, double y, double z) {
        this.f_19854_ = this.x = x;
        this.f_19855_ = this.y = y;
        this.f_19856_ = this.z = z;
    }

    public int m_19879_() { return id; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20206_() { return 1.8F; }
    public Vec3 m_146892_() { return new Vec3(x, y + 1.62, z); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public boolean m_5833_() { return spectator; }
    /**
     * Compares plain team strings, with null meaning no team, whereas Minecraft resolves teams
     * through the scoreboard.
     */
    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
}
