// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(entries.get(id)); }
    /**
     * A repeated id overwrites the old entry here; the game's registries reject duplicates.
     */
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public ResourceLocation getKey(T value) {
        for (var e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
