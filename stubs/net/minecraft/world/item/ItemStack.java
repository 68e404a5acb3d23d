// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

/**
 * Keeps no count, unlike Minecraft's ItemStack.
 */
public class ItemStack {
    private final Item item;
    private CompoundTag tag;
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
}
