// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.level.storage.loot.functions.*;

public class Registries {
    /**
     * Holds a registry itself, where Minecraft's Registries holds only registry keys.
     */
    public static final Registry<LootItemFunctionType> f_257015_ = new Registry<>();
}
