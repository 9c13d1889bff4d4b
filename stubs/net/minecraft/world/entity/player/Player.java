// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private boolean shiftKeyDown;
    private ItemStack mainHand = new ItemStack(new Item(), 0);

    public Player(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public boolean m_6144_() { return shiftKeyDown; }
    public ItemStack m_21205_() { return mainHand; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Sets only the main hand, unlike the game's setItemInHand, which also takes the hand.
     */
    public void setItemInHand(ItemStack stack) { mainHand = stack; }
}
