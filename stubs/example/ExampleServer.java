// Example: plays the game server on the Minecraft and Forge stand-in.
package example;

import com.dradalia.paleostructures.*;
import com.dradalia.paleostructures.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraftforge.fml.javafmlmod.*;

public class ExampleServer {
    public static void placeSpawner(Level level, BlockPos pos, int spawnCount, float triggerRange, String... entityIds) {
        level.setBlock(pos, ModBlocks.DINO_AMBUSH_SPAWNER.get().m_49966_());
        ListTag ids = new ListTag();
        for (String id : entityIds) ids.add(StringTag.m_129297_(id));
        CompoundTag settings = new CompoundTag();
        settings.m_128365_("Entities", ids);
        settings.m_128405_("SpawnCount", spawnCount);
        settings.m_128350_("TriggerRange", triggerRange);
        level.getBlockEntity(pos).m_142466_(settings);
    }

    public static void addPlayer(Level level, double x, double y, double z) {
        Player player = new Player(level);
        player.m_7678_(x, y, z, 0f, 0f);
        level.m_7967_(player);
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load(PaleoStructures.class);
        var level = new ServerLevel();
        var pos = new BlockPos(0, 64, 0);
        placeSpawner(level, pos, 3, 4f, "minecraft:zombie", "minecraft:skeleton");
        addPlayer(level, 3, 64, 0);
        tick(level, 10);
        for (var e : level.entities().subList(1, level.entities().size()))
            System.out.println("spawned " + BuiltInRegistries.f_256780_.getKey(e.getType()) + " at " + e.getX() + " " + e.getY() + " " + e.getZ());
        System.out.println("spawner block gone: " + (level.getBlockState(pos) == null));
        var stack = new ItemStack(new Item());
        LootItemFunctionType.read("{\"function\":\"paleostructures:saga_dna\",\"quality\":80}").apply(stack, null);
        System.out.println("saga_dna tag: " + stack.m_41783_());
    }
}
