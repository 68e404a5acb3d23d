// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

/**
 * Extends java.util.Random, where Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public int m_188503_(int bound) { return nextInt(bound); }
    public double m_188500_() { return nextDouble(); }
    public float m_188501_() { return nextFloat(); }
}
