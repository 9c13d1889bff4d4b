package com.cynera.planeminer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Performs plane mining by letting the player's game mode destroy
 * each of the 8 neighboring blocks in the same plane as the center block.
 */
public final class PlaneMiningService {
    /**
     * Holds players whose plane mining is in progress. An entry exists only while execute runs.
     */
    private static final Set<UUID> PROCESSING = ConcurrentHashMap.newKeySet();

    private PlaneMiningService() {}

    public static boolean isProcessing(ServerPlayer player) {
        return PROCESSING.contains(player.m_20148_());
    }

    public static void execute(ServerLevel level, ServerPlayer player, BlockPos center, Direction face) {
        // Added before any block breaks so re-entrant break events see the player as busy. Removed
        // in finally so an exception cannot leave the player stuck.
        PROCESSING.add(player.m_20148_());
        try {
            BlockState centerState = level.m_8055_(center);
            // Captured once so every neighbour is compared with the centre's original block type.
            Block centerBlock = centerState.m_60734_();

            List<BlockPos> targets = getPlanePositions(center, face);
            // The centre is broken by the event that called this, so it is dropped, leaving 8
            // targets.
            targets.removeIf(p -> p.equals(center));

            for (BlockPos pos : targets) {
                // Abort if the tool is broken
                ItemStack tool = player.m_21205_();
                // Checked before every block because each break can wear the tool down.
                if (tool.m_41619_()) break;

                if (!isValidTarget(level, pos, centerBlock)) continue;

                // Use the game's own mining logic for this block.
                player.f_8941_.m_9280_(pos);
            }
        } finally {
            PROCESSING.remove(player.m_20148_());
        }
    }

    /**
     * Generate the 9 positions forming a 3x3 plane parallel to the clicked face.
     * All positions are in a single axis-aligned plane: varying on the two axes
     * perpendicular to the clicked face's normal axis, fixed on the normal axis.
     */
    static List<BlockPos> getPlanePositions(BlockPos center, Direction face) {
        // Example: an UP or DOWN face (axis Y) with centre (10, 64, 5) gives x 9..11 and z 4..6,
        // all at y 64.
        List<BlockPos> positions = new ArrayList<>(9);
        Direction.Axis axis = face.m_122434_();
        int cx = center.m_123341_(), cy = center.m_123342_(), cz = center.m_123343_();

        switch (axis) {
            case Y -> {
                for (int dx = -1; dx <= 1; dx++)
                    for (int dz = -1; dz <= 1; dz++)
                        positions.add(new BlockPos(cx + dx, cy, cz + dz));
            }
            case Z -> {
                for (int dx = -1; dx <= 1; dx++)
                    for (int dy = -1; dy <= 1; dy++)
                        positions.add(new BlockPos(cx + dx, cy + dy, cz));
            }
            case X -> {
                for (int dy = -1; dy <= 1; dy++)
                    for (int dz = -1; dz <= 1; dz++)
                        positions.add(new BlockPos(cx, cy + dy, cz + dz));
            }
        }
        return positions;
    }

    /**
     * Check whether a position is a valid mining target:
     * non-air, same block type, no fluid, not bedrock, no block entity.
     */
    private static boolean isValidTarget(ServerLevel level, BlockPos pos, Block centerBlock) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (!state.m_60819_().m_76178_()) return false;
        if (state.m_60734_() == Blocks.f_50752_) return false;
        if (state.m_60734_() != centerBlock) return false;
        if (level.m_7702_(pos) != null) return false;
        return true;
    }
}
