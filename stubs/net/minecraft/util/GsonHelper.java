// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    public static int m_13824_(JsonObject json, String key, int fallback) {
        // Also accepts numeric strings, which the game rejects.
        return json.has(key) ? json.get(key).getAsInt() : fallback;
    }
}
