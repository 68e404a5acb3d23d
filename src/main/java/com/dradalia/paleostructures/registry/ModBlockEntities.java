/*
 * Registers the dino ambush spawner's block entity type under the "paleostructures" namespace
 * through a deferred register; the type constructs DinoAmbushSpawnerBlockEntity and is tied to the
 * ModBlocks.DINO_AMBUSH_SPAWNER block.
 */
package com.dradalia.paleostructures.registry;

import com.dradalia.paleostructures.block.entity.DinoAmbushSpawnerBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "paleostructures");

    /**
     * The supplier runs only when the deferred register fires, so the block is looked up then;
     * calling get() on this object any earlier would fail.
     */
    public static final RegistryObject<BlockEntityType<DinoAmbushSpawnerBlockEntity>> DINO_AMBUSH_SPAWNER =
            BLOCK_ENTITIES.register("dino_ambush_spawner", () ->
                    BlockEntityType.Builder.m_155273_(DinoAmbushSpawnerBlockEntity::new,
                            ModBlocks.DINO_AMBUSH_SPAWNER.get()).m_58966_(null));
}
