// Stands in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    /**
     * Unlike Forge's, this event cannot be cancelled.
     */
    public record LeftClickBlock(Player getEntity, BlockPos getPos, Direction getFace) {}
}
