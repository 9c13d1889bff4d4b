/*
 * Links two events: a left-click on a block stores the clicked face for that player, and a
 * qualifying break of the same block consumes that face and passes it to PlaneMiningService. The
 * click must come before the break, and a missing or mismatched record stops the plane break.
 */
package com.cynera.planeminer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listens for player block-break events and triggers plane mining
 * through {@link PlaneMiningService}.
 */
public final class PlaneMinerEventHandler {
    private PlaneMinerEventHandler() {}

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        Direction face = event.getFace();
        if (face == null) return;
        HitFaceTracker.record(event.getEntity(), event.getPos(), face);
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        if (player.f_8941_.m_9290_() == GameType.SPECTATOR) return;
        if (!player.m_6144_()) return;
        if (!(player.m_21205_().m_41720_() instanceof PickaxeItem)) return;
        // Stops recursion when blocks broken inside execute raise this event again.
        if (PlaneMiningService.isProcessing(player)) return;

        BlockPos center = event.getPos();
        // The face is consumed only after every check passes, so a failed check leaves it
        // recorded, while a mismatched position still discards it.
        Direction face = HitFaceTracker.consume(player, center);
        if (face == null) return;

        PlaneMiningService.execute(serverLevel, player, center, face);
    }
}
