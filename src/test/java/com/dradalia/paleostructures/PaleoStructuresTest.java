/*
 * Loads the mod once and drives it through ExampleServer's helpers. The tests check that the
 * spawner block, its block entity type and saga_dna are registered, that the spawner fires once
 * near a player, that its settings survive a save and load, and how saga_dna edits item tags. All
 * tests share the registries filled by load(), and each builds its own Level so spawners and
 * players stay separate.
 */
package com.dradalia.paleostructures;

import static example.ExampleServer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dradalia.paleostructures.block.entity.*;
import com.dradalia.paleostructures.registry.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class PaleoStructuresTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * SAGA_DNA leaves the JSON object open, so each test closes it with "}" or adds fields before
     * closing it.
     */
    static final String SAGA_DNA = "{\"function\":\"paleostructures:saga_dna\"", QUALITY = "js.genetic_data.quality.base";

    @BeforeAll
    static void load() throws Exception {
        // Registration happens here; RegistryObject.get() throws before it, and repeat calls do
        // nothing.
        FMLJavaModLoadingContext.load(PaleoStructures.class);
    }

    @Test
    void startRegistersTheSpawnerAndSagaDna() {
        var spawner = new ResourceLocation("paleostructures", "dino_ambush_spawner");
        assertSame(ModBlocks.DINO_AMBUSH_SPAWNER.get(), ForgeRegistries.BLOCKS.m_6612_(spawner).get());
        assertSame(ModBlockEntities.DINO_AMBUSH_SPAWNER.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.m_6612_(spawner).get());
        assertSame(ModLootFunctions.SAGA_DNA.get(), Registries.f_257015_.m_6612_(new ResourceLocation("paleostructures", "saga_dna")).get());
        var level = new Level();
        placeSpawner(level, POS, 1, 4f);
        assertInstanceOf(DinoAmbushSpawnerBlockEntity.class, level.getBlockEntity(POS));
    }

    @Test
    void trapFiresOnceOnTheTenthTickWithAPlayerInRange() {
        var level = new ServerLevel();
        // The spawner sits at the origin with three spawns and range 4, and the player at x 3 is
        // inside that range.
        placeSpawner(level, POS, 3, 4f, "minecraft:zombie", "minecraft:skeleton");
        addPlayer(level, 3, 64, 0);
        tick(level, 9);
        // Index 0 is the player, so nine ticks spawn nothing and the tenth tick adds all three
        // mobs, for a total of 4.
        assertEquals(1, level.entities().size());
        tick(level, 1);
        assertEquals(4, level.entities().size());
        for (var e : level.entities().subList(1, 4)) {
            assertTrue(BuiltInRegistries.f_256780_.getKey(e.getType()).toString().matches("minecraft:(zombie|skeleton)"));
            // Each mob stands at y 64 and within one block of the spawner block's centre, 0.5, on
            // both x and z.
            assertTrue(e.getY() == 64 && e.getX() >= -0.5 && e.getX() < 1.5 && e.getZ() >= -0.5 && e.getZ() < 1.5);
        }
        // The block entity is gone after firing, and the later ticks add nothing, so the trap
        // fires only once.
        assertNull(level.getBlockEntity(POS));
        tick(level, 30);
        assertEquals(4, level.entities().size());
    }

    @Test
    void trapStaysArmedWithThePlayerOutOfRangeOrOnAClient() {
        for (Level level : new Level[] {new ServerLevel(), new Level()}) {
            placeSpawner(level, POS, 3, 4f, "minecraft:zombie");
            // On the server the player at x 6 is beyond range 4, while on the client the player at
            // x 3 is in range, so a client level stays armed even with a player nearby.
            addPlayer(level, level instanceof ServerLevel ? 6 : 3, 64, 0);
            tick(level, 30);
            assertEquals(1, level.entities().size());
            assertNotNull(level.getBlockEntity(POS));
        }
    }

    @Test
    void settingsSurviveASaveAndLoadAndBadIdsUseUpTheirSlots() {
        var level = new ServerLevel();
        placeSpawner(level, POS, 2, 6f, "minecraft:spider", "minecraft:zombie");
        var saved = level.getBlockEntity(POS).saveWithoutMetadata();
        // The expected string fixes the saved key order, the float 6.0, and Triggered false
        // written as 0.
        assertEquals("{Entities:[\"minecraft:spider\", \"minecraft:zombie\"],TriggerRange:6.0,SpawnCount:2,Triggered:0}", saved.toString());
        // A fresh spawner given no ids is expected to list minecraft:zombie.
        placeSpawner(level, POS, 1, 4f);
        var spawner = level.getBlockEntity(POS);
        assertEquals("[\"minecraft:zombie\"]", spawner.saveWithoutMetadata().m_128423_("Entities").toString());
        spawner.m_142466_(saved);
        assertEquals(saved.toString(), spawner.saveWithoutMetadata().toString());
        // Loading the tag with Triggered true leaves the spawner disarmed, so the player added
        // next at (1,64,1), well inside range 6, sets nothing off in 30 ticks.
        saved.m_128379_("Triggered", true);
        spawner.m_142466_(saved);
        addPlayer(level, 1, 64, 1);
        tick(level, 30);
        assertEquals(1, level.entities().size());
        // The new spawner starts untriggered, and neither id names a registered entity type. With
        // the earlier player still in range, it fires on its tenth tick, spawns nothing and still
        // removes its block.
        placeSpawner(level, POS, 3, 4f, "Bad Id!", "minecraft:nope");
        tick(level, 10);
        assertEquals(1, level.entities().size());
        assertNull(level.getBlockState(POS));
    }

    @Test
    void sagaDnaSetsEveryNestedQualityOnACopyAndMergesTheStackTag() {
        CompoundTag defaults = new CompoundTag(), gene = new CompoundTag(), own = new CompoundTag();
        gene.m_128405_(QUALITY, 5);
        // inner is copied before it is inserted, so it is a separate tag holding 5.
        gene.m_128365_("inner", gene.m_6426_());
        defaults.m_128365_("gene", gene);
        own.m_128405_("own", 1);
        var stack = new ItemStack(new Item() {
            public ItemStack m_7968_() {
                var defaultStack = new ItemStack(this);
                defaultStack.m_41751_(defaults);
                return defaultStack;
            }
        });
        stack.m_41751_(own);
        LootItemFunctionType.read(SAGA_DNA + ",\"quality\":42}").apply(stack, null);
        // The expected order puts the default tag's gene first and the stack's own:1 after it.
        assertEquals("{gene:{" + QUALITY + ":42,inner:{" + QUALITY + ":42}},own:1}", stack.m_41783_().toString());
        // The item's default tag still holds 5, so saga_dna edits a copy and leaves the default
        // alone.
        assertEquals(5, gene.m_128451_(QUALITY));
    }

    @Test
    void sagaDnaWithoutTagsOrQualityPutsQuality100UnderGeneData() {
        var function = LootItemFunctionType.read(SAGA_DNA + "}");
        // With no quality field the value is 100, and a stack without tags gets it under
        // jsGeneData.
        assertEquals("{jsGeneData:{" + QUALITY + ":100}}", function.apply(new ItemStack(new Item()), null).m_41783_().toString());
        var written = new JsonObject();
        ((LootItemConditionalFunction.Serializer) ModLootFunctions.SAGA_DNA.get().getSerializer()).m_6170_(written, function, null);
        assertEquals(100, written.get("quality").getAsInt());
    }

    @Test
    void onlyTheDinosaurModsDeclaredOnTheClassPathAreLoaded() {
        // Which mods count as loaded comes from the mods.toml files on the test class path; among
        // the dinosaur mods only saga is expected.
        assertTrue(ModCompat.isSagaLoaded() && ModCompat.anyDinoModLoaded());
        assertFalse(ModCompat.isFossilLoaded() || ModCompat.isRefreshedLoaded() || ModCompat.isReturnedLoaded() || ModCompat.isExpandedLoaded());
    }
}
