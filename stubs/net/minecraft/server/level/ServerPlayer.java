// Stands in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    /**
     * Unlike the game's constructor, this one takes only the level.
     */
    public ServerPlayer(ServerLevel level) { super(level); }
}
