/*
 * A block that carries a DinoAmbushSpawnerBlockEntity at its position and has the level run that
 * entity's DinoAmbushSpawnerBlockEntity.serverTick as its ticker.
 */
package com.dradalia.paleostructures.block;

import com.dradalia.paleostructures.block.entity.DinoAmbushSpawnerBlockEntity;
import com.dradalia.paleostructures.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class DinoAmbushSpawnerBlock extends BaseEntityBlock {

    public DinoAmbushSpawnerBlock() {
        super(Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DinoAmbushSpawnerBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Gives serverTick only when the requested type is the registered spawner type, and null
        // for any other type; the ModBlockEntities entry must be registered by then, or get()
        // throws.
        return m_152132_(type, ModBlockEntities.DINO_AMBUSH_SPAWNER.get(), DinoAmbushSpawnerBlockEntity::serverTick);
    }
}
