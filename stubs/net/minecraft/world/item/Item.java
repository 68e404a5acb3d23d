// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Has a no-argument constructor, unlike Minecraft's Item, which takes properties.
 */
public class Item {
    public ItemStack m_7968_() { return new ItemStack(this); }
}
