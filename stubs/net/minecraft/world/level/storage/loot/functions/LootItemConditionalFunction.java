// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootItemConditionalFunction implements BiFunction<ItemStack, LootContext, ItemStack> {
    private final LootItemCondition[] conditions;
    protected LootItemConditionalFunction(LootItemCondition[] conditions) { this.conditions = conditions; }
    public abstract LootItemFunctionType m_7162_();
    protected abstract ItemStack m_7372_(ItemStack stack, LootContext context);
    public ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition condition : conditions) if (!condition.test(context)) return stack;
        return m_7372_(stack, context);
    }
    public abstract static class Serializer<T extends LootItemConditionalFunction> {
        /**
         * Writes nothing here, where the game also writes any conditions.
         */
        public void m_6170_(JsonObject json, T function, JsonSerializationContext context) {}
        public abstract T m_6821_(JsonObject json, JsonDeserializationContext context, LootItemCondition[] conditions);
    }
}
