// Stands in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int uses;

    /**
     * Unlike the game's count, uses here also serves as durability, which wear lowers.
     */
    public ItemStack(Item item, int uses) {
        this.item = item;
        this.uses = uses;
    }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return uses <= 0; }
    public void wear() { uses--; }
}
