// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public record LootItemFunctionType(LootItemConditionalFunction.Serializer<?> getSerializer) {
    public static LootItemConditionalFunction read(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // Passes no conditions and a null context, so any conditions in the JSON are ignored.
        return Registries.f_257015_.m_6612_(ResourceLocation.m_135820_(object.get("function").getAsString())).orElseThrow().getSerializer().m_6821_(object, null, new LootItemCondition[0]);
    }
}
