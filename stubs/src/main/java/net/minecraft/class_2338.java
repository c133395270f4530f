// Stand-in for Minecraft's class_2338 (BlockPos).
package net.minecraft;

/**
 * Unlike Minecraft, equal coordinates here do not make equal positions.
 */
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
