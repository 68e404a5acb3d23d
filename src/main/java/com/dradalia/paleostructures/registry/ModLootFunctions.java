/*
 * Registers the "saga_dna" loot function type in the paleostructures namespace; its serializer
 * reads and writes SagaDnaFunction's quality.
 */
package com.dradalia.paleostructures.registry;

import com.dradalia.paleostructures.loot.SagaDnaFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry for custom loot functions.
 */
public class ModLootFunctions {
    public static final DeferredRegister<LootItemFunctionType> LOOT_FUNCTIONS =
            DeferredRegister.create(Registries.f_257015_, "paleostructures");

    /**
     * SagaDnaFunction returns this object's value as its type, so the function can only be used
     * after registration.
     */
    public static final RegistryObject<LootItemFunctionType> SAGA_DNA =
            LOOT_FUNCTIONS.register("saga_dna", () -> new LootItemFunctionType(new SagaDnaFunction.Serializer()));
}
