package com.dradalia.paleostructures.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.dradalia.paleostructures.registry.ModLootFunctions;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Loot function for gene items: copies the default stack's NBT,
 * applies any existing NBT from the loot-table stack, then sets the gene base quality to {@link #quality}
 * (default 100).
 */
public class SagaDnaFunction extends LootItemConditionalFunction {

    /**
     * These keys must match what the gene item reads. When the quality key is absent, it is placed
     * under jsGeneData.
     */
    private static final String GENE_DATA_KEY    = "jsGeneData";
    private static final String QUALITY_KEY      = "js.genetic_data.quality.base";

    private final int quality;

    protected SagaDnaFunction(LootItemCondition[] conditions, int quality) {
        super(conditions);
        this.quality = quality;
    }

    @Override
    public LootItemFunctionType m_7162_() {
        return ModLootFunctions.SAGA_DNA.get();
    }

    @Override
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        // Start from the item's default NBT
        ItemStack defaults = stack.m_41720_().m_7968_();

        // Works on a copy so the default stack's tag is not changed.
        CompoundTag geneTag = defaults.m_41782_()
                ? defaults.m_41783_().m_6426_()
                : new CompoundTag();

        // Merge in any NBT already present on the loot-spawned stack
        if (stack.m_41782_()) {
            // Values from the loot stack overwrite defaults on matching keys, and nested compounds
            // are merged.
            geneTag.m_128391_(stack.m_41783_());
        }

        // If no quality key exists anywhere in the tag, add it inside jsGeneData
        if (!setQuality(geneTag)) {
            // A missing compound comes back detached, which is why it is put back below.
            CompoundTag outerGene = geneTag.m_128469_(GENE_DATA_KEY);
            outerGene.m_128405_(QUALITY_KEY, quality);
            geneTag.m_128365_(GENE_DATA_KEY, outerGene);
        }

        // Replaces the stack's whole tag with the merged result.
        stack.m_41751_(geneTag);
        return stack;
    }

    /**
     * Recursively walk the tag looking for the gene base-quality key and override it.
     *
     * @return true if the key was found and updated somewhere in the tree
     */
    private boolean setQuality(CompoundTag tag) {
        // Updates every occurrence of the key in the tree, not just the first.
        boolean found = false;

        if (tag.m_128441_(QUALITY_KEY)) {
            tag.m_128405_(QUALITY_KEY, quality);
            found = true;
        }

        // Iterates over a copy of the keys so writes during the walk cannot disturb the loop.
        for (String key : new ArrayList<>(tag.m_128431_())) {
            Tag child = tag.m_128423_(key);
            // Only compound children are searched; compounds inside lists are not.
            if (child instanceof CompoundTag childTag) {
                found |= setQuality(childTag);
            }
        }

        return found;
    }

    // ── Serializer ────────────────────────────────────────────────────────────

    public static class Serializer extends LootItemConditionalFunction.Serializer<SagaDnaFunction> {

        @Override
        public void m_6170_(JsonObject json, SagaDnaFunction function, JsonSerializationContext ctx) {
            super.m_6170_(json, function, ctx);
            json.addProperty("quality", function.quality);
        }

        @Override
        public SagaDnaFunction m_6821_(JsonObject json, JsonDeserializationContext ctx,
                                           LootItemCondition[] conditions) {
            // A missing "quality" falls back to 100, the same key written above.
            int quality = GsonHelper.m_13824_(json, "quality", 100);
            return new SagaDnaFunction(conditions, quality);
        }
    }
}
