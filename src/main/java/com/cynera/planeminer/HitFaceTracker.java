package com.cynera.planeminer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

/**
 * Temporarily stores the face of the last block hit by the player
 * so that {@link PlaneMiningService} can determine the mining plane.
 */
public final class HitFaceTracker {
    /**
     * One entry per player UUID. A newer hit replaces the older one, so only the latest face is
     * kept.
     */
    private static final Map<UUID, HitData> LAST_HIT = new ConcurrentHashMap<>();

    private HitFaceTracker() {}

    public static void record(Player player, BlockPos pos, Direction face) {
        LAST_HIT.put(player.m_20148_(), new HitData(pos.m_7949_(), face));
    }

    /**
     * Consume the recorded hit face (removes it from the map).
     * Returns null if no hit was recorded or the position doesn't match.
     */
    public static Direction consume(Player player, BlockPos pos) {
        HitData data = LAST_HIT.remove(player.m_20148_());
        if (data == null) return null;
        // A mismatched hit has already been removed above, so it can never apply to a later break.
        if (!data.pos.equals(pos)) return null;
        return data.face;
    }

    private record HitData(BlockPos pos, Direction face) {}
}
