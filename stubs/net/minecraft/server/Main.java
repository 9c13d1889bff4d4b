// Stands in for the game server: loads the mod as Forge does and plays one player's left-click and break.
package net.minecraft.server;

import com.cynera.planeminer.PlaneMiner;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public final class Main {
    /**
     * Unlike the game's server entry point, this only replays one click and break on a 5x5x5 stone
     * cube and prints the air.
     */
    public static void main(String[] args) {
        new PlaneMiner();
        ServerLevel level = new ServerLevel();
        List<BlockPos> cube = new ArrayList<>();
        for (int i = 0; i < 125; i++) cube.add(new BlockPos(i / 25 - 2, i / 5 % 5 - 2, i % 5 - 2));
        cube.forEach(p -> level.setBlock(p, Blocks.STONE.m_49966_()));
        ServerPlayer player = new ServerPlayer(level);
        player.setShiftKeyDown(true);
        player.setItemInHand(new ItemStack(new PickaxeItem(), 100));
        BlockPos center = new BlockPos(0, 0, 0);
        Direction face = Direction.valueOf(args.length > 0 ? args[0] : "UP");
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, center, face));
        player.f_8941_.m_9280_(center);
        for (BlockPos p : cube)
            if (level.m_8055_(p).m_60795_()) System.out.println(p.m_123341_() + " " + p.m_123342_() + " " + p.m_123343_());
    }
}
