// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7060_() { return 9; }
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : this) copy.add(t.m_6426_());
        return copy;
    }
    int elementType() { return isEmpty() ? 0 : get(0).m_7060_(); }
    /**
     * An out-of-range index throws here, where the game returns an empty string.
     */
    public String m_128778_(int i) { return get(i) instanceof StringTag s ? s.value() : ""; }
}
