/*
 * Built by the mod loader for the id paleostructures, it attaches the block, block entity type and
 * loot function registers to the mod event bus. That bus creates their entries when each registry
 * is filled.
 */
package com.dradalia.paleostructures;

import com.dradalia.paleostructures.registry.*;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("paleostructures")
public class PaleoStructures {

    public PaleoStructures() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModLootFunctions.LOOT_FUNCTIONS.register(modBus);
    }
}
