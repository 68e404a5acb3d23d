// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class Entity {
    private final EntityType<?> type;
    private double x, y, z;
    public Entity(EntityType<?> type, Level level) { this.type = type; }
    /**
     * Yaw and pitch are dropped here, where the game stores them.
     */
    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public EntityType<?> getType() { return type; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
}
