// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    /**
     * All numbers share one tag with id 99 and print bare, whereas the game gives int, float and
     * byte tags their own ids and prints 6.0f or 0b.
     */
    private record Numeric(Number value) implements Tag {
        public byte m_7060_() { return 99; }
        public Tag m_6426_() { return this; }
        public String toString() { return value.toString(); }
    }
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, new Numeric(value)); }
    public void m_128405_(String key, int value) { tags.put(key, new Numeric(value)); }
    public void m_128379_(String key, boolean value) { tags.put(key, new Numeric((byte) (value ? 1 : 0))); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public Set<String> m_128431_() { return tags.keySet(); }
    private Number number(String key) { return tags.get(key) instanceof Numeric n ? n.value() : 0; }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && l.elementType() == type ? l : new ListTag();
    }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public void m_128391_(CompoundTag other) {
        other.tags.forEach((k, v) -> {
            if (v instanceof CompoundTag c && tags.get(k) instanceof CompoundTag mine) mine.m_128391_(c);
            else tags.put(k, v.m_6426_());
        });
    }
    public String toString() {
        StringJoiner out = new StringJoiner(",", "{", "}");
        tags.forEach((k, v) -> out.add(k + ":" + v));
        return out.toString();
    }
}
