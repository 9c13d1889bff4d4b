/*
 * Tests plane mining end to end on a 3x3x3 stone cube around O. Each case posts a left-click
 * through click and breaks through the player's game mode in breakAt. It then compares the air
 * left in the cube with cells built from PlaneMiningService.getPlanePositions or by hand. fill
 * rebuilds level and player for every test, so cases share only the static event bus.
 */
package com.cynera.planeminer;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.*;

public class PlaneMinerTest {
    private static final BlockPos O = new BlockPos(0, 0, 0);
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeClass
    public static void loadMod() {
        new PlaneMiner();
    }

    /** A 3x3x3 stone cube around O, and a sneaking survival player with a pickaxe. */
    @Before
    public void reset() {
        fill(Blocks.STONE);
    }

    /**
     * The 100 uses keep tool wear out of every case except stopsOnceTheToolIsWornOut.
     */
    private void fill(Block block) {
        level = new ServerLevel();
        for (BlockPos p : cube(O)) level.setBlock(p, block.m_49966_());
        player = new ServerPlayer(level);
        player.setShiftKeyDown(true);
        player.setItemInHand(new ItemStack(new PickaxeItem(), 100));
    }

    private static Set<BlockPos> cube(BlockPos c) {
        Set<BlockPos> cube = new HashSet<>();
        // Offsets run from -1 to 1 on each axis: x = i % 3 - 1, y = i / 3 % 3 - 1, z = i / 9 - 1,
        // so i = 14 gives c plus (1, 0, 0).
        for (int i = 0; i < 27; i++) cube.add(new BlockPos(c.m_123341_() + i % 3 - 1, c.m_123342_() + i / 3 % 3 - 1, c.m_123343_() + i / 9 - 1));
        return cube;
    }

    private void click(Player by, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(by, pos, Direction.UP));
    }

    /** Breaks pos through the game mode; answers the cube's air. */
    private Set<BlockPos> breakAt(BlockPos pos) {
        player.f_8941_.m_9280_(pos);
        Set<BlockPos> air = cube(O);
        air.removeIf(p -> !level.m_8055_(p).m_60795_());
        return air;
    }

    private static Set<BlockPos> plane(BlockPos center, Direction face) {
        return new HashSet<>(PlaneMiningService.getPlanePositions(center, face));
    }

    @Test
    public void sneakingWithPickaxeBreaksThePlaneAcrossTheClickedFace() {
        click(player, O);
        Set<BlockPos> air = plane(O, Direction.UP);
        assertEquals(air, breakAt(O));
        // The second break is one layer up, and the blocks the first break cleared stay air, so
        // the expected set is both planes together.
        BlockPos next = new BlockPos(0, 1, 0);
        click(player, next);
        air.addAll(plane(next, Direction.UP));
        assertEquals(air, breakAt(next));
    }

    @Test
    public void planeHoldsTheFaceAxisFixed() {
        BlockPos c = new BlockPos(10, 64, 5);
        for (Direction face : Direction.values()) {
            Set<BlockPos> expected = cube(c);
            int axis = face.m_122434_().ordinal();
            // The axis ordinal (X 0, Y 1, Z 2) picks the offset on the face's axis, and keeping
            // only the zeros leaves the nine cells through c, such as z = 5 for NORTH.
            expected.removeIf(p -> new int[] {p.m_123341_() - 10, p.m_123342_() - 64, p.m_123343_() - 5}[axis] != 0);
            assertEquals(face.name(), expected, plane(c, face));
        }
    }

    /** by hits (none when null), only O goes, and the world is set up anew. */
    private void assertOnlyCentre(Player by, BlockPos hit) {
        if (hit != null) click(by, hit);
        assertEquals(Set.of(O), breakAt(O));
        // Because reset swaps in a new player, each case below changes one condition from the
        // default setup.
        reset();
    }

    @Test
    public void onlyTheCentreBreaksUnlessEveryRuleHolds() {
        player.setShiftKeyDown(false);
        assertOnlyCentre(player, O);
        player.setItemInHand(new ItemStack(new Item(), 100));
        assertOnlyCentre(player, O);
        player.f_8941_.changeGameModeForPlayer(GameType.SPECTATOR);
        assertOnlyCentre(player, O);
        assertOnlyCentre(player, null);
        assertOnlyCentre(player, new BlockPos(1, 0, 0));
        assertOnlyCentre(new ServerPlayer(level), O);
        // A click followed by a break elsewhere must not carry over to a later break at O.
        click(player, O);
        player.f_8941_.m_9280_(new BlockPos(9, 9, 9));
        assertOnlyCentre(player, null);
    }

    @Test
    public void targetsOfAnotherKindStay() {
        level.setBlock(new BlockPos(1, 0, 0), Blocks.DIRT.m_49966_());
        level.setBlock(new BlockPos(-1, 0, 0), new BlockState(Blocks.STONE, true));
        level.setBlockEntity(new BlockPos(0, 0, 1), new BlockEntity());
        level.setBlock(new BlockPos(0, 0, -1), Blocks.AIR.m_49966_());
        click(player, O);
        Set<BlockPos> broken = plane(O, Direction.UP);
        // Of the nine cells in the y = 0 layer, this drops the four side neighbours of O, where
        // exactly one of x and z is zero, which leaves O and the corners.
        broken.removeIf(p -> p.m_123341_() == 0 ^ p.m_123343_() == 0);
        // This cell was set to air beforehand, so it counts as air without being broken.
        broken.add(new BlockPos(0, 0, -1));
        assertEquals(broken, breakAt(O));
        fill(Blocks.f_50752_);
        assertOnlyCentre(player, O);
    }

    @Test
    public void stopsOnceTheToolIsWornOut() {
        player.setItemInHand(new ItemStack(new PickaxeItem(), 3));
        click(player, O);
        // With only 3 uses, the test expects four cells of air instead of the plane's nine.
        assertEquals(4, breakAt(O).size());
    }
}
