// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>();
    static {
        // Only three mobs are registered, each built as a plain Entity, unlike the game's full
        // entity type list.
        for (String mob : new String[] {"zombie", "skeleton", "spider"})
            f_256780_.register(new ResourceLocation("minecraft", mob), new EntityType<>(Entity::new));
    }
}
