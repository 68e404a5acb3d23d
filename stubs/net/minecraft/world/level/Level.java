// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    private final RandomSource random = new RandomSource();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    public RandomSource m_213780_() { return random; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Tests each entity's position point against the box, where the game checks its bounding box
     * for overlap.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.getX(), e.getY(), e.getZ())).map(type::cast).toList();
    }
    public boolean m_7471_(BlockPos pos, boolean moving) {
        blockEntities.remove(pos);
        tickers.remove(pos);
        return blocks.remove(pos) != null;
    }
    public void setBlock(BlockPos pos, BlockState state) {
        m_7471_(pos, false);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            blockEntities.put(pos, entity);
            BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) entity.getType());
            if (ticker != null) tickers.put(pos, () -> ticker.tick(this, pos, state, entity));
        }
    }
    /**
     * An empty position gives null here, where the game gives air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public List<Entity> entities() { return entities; }
    public void tick() { new ArrayList<>(tickers.values()).forEach(Runnable::run); }
}
