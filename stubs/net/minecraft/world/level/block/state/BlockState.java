// Stands in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block m_60734_, boolean waterlogged) {
    public boolean m_60795_() { return m_60734_ == Blocks.AIR; }
    /**
     * Unlike the game, only the waterlogged flag decides whether the fluid is empty.
     */
    public FluidState m_60819_() { return new FluidState(!waterlogged); }
}
