// Stands in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50752_ = new Block(), AIR = new Block(), STONE = new Block(), DIRT = new Block();
}
