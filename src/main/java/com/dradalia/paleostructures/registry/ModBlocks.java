/*
 * Holds the block register for the paleostructures namespace and its spawner block, named
 * dino_ambush_spawner. The block is built only when the block registry is filled, so
 * DINO_AMBUSH_SPAWNER.get() throws before then.
 */
package com.dradalia.paleostructures.registry;

import com.dradalia.paleostructures.block.DinoAmbushSpawnerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "paleostructures");

    public static final RegistryObject<Block> DINO_AMBUSH_SPAWNER =
            BLOCKS.register("dino_ambush_spawner", DinoAmbushSpawnerBlock::new);
}
