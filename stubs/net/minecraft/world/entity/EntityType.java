// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.level.*;

/**
 * Wraps only the factory, unlike Minecraft's EntityType class.
 */
public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
    public T m_20615_(Level level) { return factory.apply(this, level); }
}
