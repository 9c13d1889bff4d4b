// Stands in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public GameType m_9290_() { return gameType; }
    public void changeGameModeForPlayer(GameType gameType) { this.gameType = gameType; }

    /**
     * Unlike the game, this clears pos and returns true in every game type.
     */
    public boolean m_9280_(BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.m_9236_(), pos, player));
        player.m_9236_().setBlock(pos, Blocks.AIR.m_49966_());
        player.m_21205_().wear();
        return true;
    }
}
