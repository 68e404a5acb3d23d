package com.dradalia.paleostructures.block.entity;

import com.dradalia.paleostructures.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Block entity for the dino ambush spawner.
 * <p>
 * Every {@link #CHECK_INTERVAL_TICKS} server ticks, checks for players within {@link #triggerRange}.
 * When a player enters, spawns {@link #spawnCount} entities from {@link #entityIds} around the block position
 * and removes the block (one-shot trigger).
 */
public class DinoAmbushSpawnerBlockEntity extends BlockEntity {

    // ── Configurable fields (persisted in NBT) ────────────────────────────────

    /** Entity registry IDs to spawn from when triggered. */
    private List<String> entityIds = new ArrayList<>(List.of("minecraft:zombie"));

    /** Radius in blocks to detect a triggering player. */
    private float triggerRange = 10f;

    /** Number of entities to spawn when triggered. */
    private int spawnCount = 1;

    // ── Runtime state ─────────────────────────────────────────────────────────

    /** Has this trap been triggered yet? (persisted in NBT) */
    private boolean triggered = false;

    /** Tick counter to throttle entity checks. */
    private int tickCounter = 0;

    /** Check for player proximity every N ticks. */
    private static final int CHECK_INTERVAL_TICKS = 10;

    // ── Constructor ───────────────────────────────────────────────────────────

    public DinoAmbushSpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DINO_AMBUSH_SPAWNER.get(), pos, state);
    }

    // ── Tick ──────────────────────────────────────────────────────────────────

    public static void serverTick(Level level, BlockPos pos, BlockState state, DinoAmbushSpawnerBlockEntity be) {
        // Skips client levels, and skips for good once triggered; the flag is saved, so a reloaded
        // trap stays spent.
        if (be.triggered || !(level instanceof ServerLevel serverLevel)) return;

        be.tickCounter++;
        // Checks run once every 10 ticks. The counter is not saved, so after a load the first
        // check can wait up to 10 ticks.
        if (be.tickCounter < CHECK_INTERVAL_TICKS) return;
        be.tickCounter = 0;

        // Check for player in range
        AABB checkBox = new AABB(pos).m_82400_(be.triggerRange);
        // The search box is a cube, not a sphere. With range 10 it spans 21 blocks per axis around
        // the block, so its corners reach farther than 10.
        boolean playerNear = !level.m_45976_(Player.class, checkBox).isEmpty();
        if (!playerNear) return;

        // Trigger!
        be.triggered = true;
        // The flag is set and marked changed before spawning and removal, so a failure later in
        // this tick cannot let the trap fire again.
        be.m_6596_();

        // Spawning runs before removal while this entity's fields are still in place.
        be.spawnAmbush(serverLevel, pos);

        // Remove the block
        level.m_7471_(pos, false);
    }

    // ── Spawn logic ───────────────────────────────────────────────────────────

    private void spawnAmbush(ServerLevel level, BlockPos pos) {
        // Guards the random index below, which cannot pick from an empty list.
        if (entityIds.isEmpty()) return;

        // A zero or negative count spawns nothing.
        for (int i = 0; i < spawnCount; i++) {
            // Each spawn picks independently, so the same type can repeat.
            String entityId = entityIds.get(level.m_213780_().m_188503_(entityIds.size()));
            ResourceLocation rl = ResourceLocation.m_135820_(entityId);
            // A malformed id is skipped but still uses up one of the spawnCount slots, so fewer
            // entities can appear.
            if (rl == null) continue;

            EntityType<?> type = BuiltInRegistries.f_256780_.m_6612_(rl).orElse(null);
            // Ids not found in the entity registry are skipped the same way.
            if (type == null) continue;

            Entity entity = type.m_20615_(level);
            if (entity == null) continue;

            // Scatter spawn slightly around the block position
            double offsetX = (level.m_213780_().m_188500_() - 0.5) * 2.0;
            // Each offset is in [-1, 1), so with the +0.5 centring, x falls in [pos.x - 0.5, pos.x
            // + 1.5).
            double offsetZ = (level.m_213780_().m_188500_() - 0.5) * 2.0;
            // Y is the block's own height; yaw is random in 0 to 360 degrees and pitch is level.
            entity.m_7678_(
                pos.m_123341_() + 0.5 + offsetX,
                pos.m_123342_(),
                pos.m_123343_() + 0.5 + offsetZ,
                level.m_213780_().m_188501_() * 360f,
                0f
            );

            level.m_7967_(entity);
        }
    }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ListTag list = new ListTag();
        for (String id : entityIds) {
            list.add(StringTag.m_129297_(id));
        }
        // These key names must match the ones read in the load method below.
        tag.m_128365_("Entities",      list);
        tag.m_128350_("TriggerRange", triggerRange);
        tag.m_128405_("SpawnCount", spawnCount);
        tag.m_128379_("Triggered", triggered);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("Entities")) {
            List<String> loaded = new ArrayList<>();
            // Type 8 keeps only string lists; a list of any other type reads as empty.
            ListTag list = tag.m_128437_("Entities", 8); // 8 = TAG_String
            for (int i = 0; i < list.size(); i++) {
                loaded.add(list.m_128778_(i));
            }
            // An empty or wrong-typed list keeps the current ids, so the zombie default survives.
            if (!loaded.isEmpty()) entityIds = loaded;
        }
        // Absent keys leave the current value in place.
        if (tag.m_128441_("TriggerRange")) triggerRange = tag.m_128457_("TriggerRange");
        if (tag.m_128441_("SpawnCount"))   spawnCount   = tag.m_128451_("SpawnCount");
        // A missing key reads as false, so the trap is armed.
        triggered = tag.m_128471_("Triggered");
    }
}
