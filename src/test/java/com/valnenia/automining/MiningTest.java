/*
 * Tests normal-mode mining from the printed broke, selected and action-bar lines. The checks cover
 * toggling, the messages shown, how far a target may be, which tool is chosen or swapped in, the
 * order and shape of ranged mining, per-tick limits and which blocks are skipped. Most runs build
 * a three by three stone wall at z 3 in front of the player and look at its centre.
 */
package com.valnenia.automining;

import static com.valnenia.automining.ClientRun.config;
import static com.valnenia.automining.ClientRun.lines;
import static com.valnenia.automining.ClientRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MiningTest {
    /**
     * The wall's cells run x -1 to 1 and y 64 to 66 at z 3, and its centre 0 65 3 is the looked-at
     * target.
     */
    private static final String WALL = "fill -1 64 3 1 66 3 stone";
    private static final String LOOK = "look 0 65 3 north";

    @TempDir
    Path dir;

    private String normal(String settings, String... commands) {
        // Settings are appended after a fixed speed of 0.0, so they must start with a comma.
        config(dir, "{\"mode\": \"normal\", \"speed\": 0.0" + settings + "}");
        return run(dir, commands);
    }

    private List<String> broken(String out) {
        return lines(out, "broke ");
    }

    @Test
    void toggleKeyTurnsMiningOnAndOff() {
        // Toggling twice before any tick leaves mining off, so nothing breaks in the 40 ticks.
        String out = run(dir, WALL, "give 0 iron_pickaxe", LOOK, "press n", "press n", "tick 40");

        assertEquals(List.of("[action bar] Auto mining: on", "[action bar] Auto mining: off"), lines(out, "[action bar]"));
        assertEquals(List.of(), broken(out));
    }

    @Test
    void toggleMessagesDependOnHeldItemSneakAndMode() {
        // Sneak plus toggle with a sword starts attacking; with a stick, the message asks for a
        // weapon. A plain toggle with a sword still mines but warns about the weapon.
        String out = run(dir, "give 0 iron_sword", "hold shift", "press n", "release shift", "press n",
                "give 0 stick", "hold shift", "press n", "release shift",
                "give 0 iron_sword", "press n");

        assertEquals(List.of("[action bar] Auto attacking: on", "[action bar] Auto attacking: off",
                "[action bar] Select a weapon to auto attack",
                "[action bar] Auto mining: on, holding a weapon (hold sneak while toggling to auto attack)"), lines(out, "[action bar]"));
    }

    @Test
    void saveMiningLocksTheTargetOrNeedsOne() {
        // SINGLE save mining needs a looked-at block to lock. Pressing n with none in view only
        // shows the prompt.
        String out = normal(", \"saveMining\": \"SINGLE\"", "press n");
        assertEquals(List.of("[action bar] Look at a block to lock it as the target"), lines(out, "[action bar]"));
    }

    @Test
    void singleBlockIsBrokenAloneWithActionsSpacedBySpeed() {
        // The block must not break within the first six ticks, so the state line prints before it.
        // At speed 2.0 the same still holds after 20 ticks.
        String out = normal("", WALL, "give 0 iron_pickaxe", LOOK, "press n", "tick 6", "state", "tick 40");
        assertTrue(out.indexOf("broke") > out.indexOf("selected"), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));

        out = normal(", \"speed\": 2.0", WALL, "give 0 iron_pickaxe", LOOK, "press n", "tick 20", "state", "tick");
        assertTrue(out.indexOf("broke") > out.indexOf("selected"), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));
    }

    @Test
    void blockBeyondMaxDistanceIsNotMined() {
        // With max distance 2.0, the wall at z 3 is out of range and nothing breaks.
        assertEquals(List.of(), broken(normal(", \"maxDistance\": 2.0", WALL, "give 0 iron_pickaxe", LOOK, "press n", "tick 40")));
    }

    @Test
    void betterToolIsSelectedFromHotbarOrSwappedInFromInventory() {
        // The pickaxe in hotbar slot 5 is selected over the stick in slot 0.
        String out = normal("", WALL, "give 0 stick", "give 5 iron_pickaxe", LOOK, "press n", "state", "tick 20");
        assertTrue(out.contains("selected 5 "), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));

        // From inventory index 20, the pickaxe is swapped into screen slot 36, which is hotbar
        // slot 0, and the stick goes to index 20.
        out = normal("", WALL, "give 0 stick", "give 20 iron_pickaxe", LOOK, "press n", "state", "tick 20");
        assertTrue(out.contains("sent click slot 20 button 0 SWAP changed {20=stick, 36=iron_pickaxe} cursor empty"), out);
        assertTrue(out.contains("selected 0 slots 0:iron_pickaxe"), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));
    }

    @Test
    void efficiencyWinsAndWornToolIsSavedForAnother() {
        // Efficiency 2 in slot 4 beats the two plain pickaxes.
        String out = normal("", WALL, "give 0 stick", "give 3 iron_pickaxe", "give 4 iron_pickaxe efficiency 2", "give 5 iron_pickaxe", LOOK, "press n", "state");
        assertTrue(out.contains("selected 4 "), out);

        // The worn pickaxe in slot 0 is saved: slot 5 is picked, and nothing is broken yet when
        // the state prints.
        out = normal("", WALL, "give 0 iron_pickaxe 246", "give 5 iron_pickaxe", LOOK, "press n", "state");
        assertTrue(out.contains("selected 5 "), out);
        assertEquals(List.of(), broken(out));

        String[] twoWorn = {WALL, "give 0 iron_pickaxe 246", "give 1 iron_pickaxe 246", LOOK, "press n", "state"};
        // With only worn tools, the preemptive ten-second limit fails the test instead of hanging
        // if the tool search never ends. Slot 0 stays selected and nothing breaks.
        out = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> normal(", \"miningRange\": 1.0", twoWorn));
        assertTrue(out.contains("selected 0 "), out);
        assertEquals(List.of(), broken(out));
    }

    @Test
    void blocksNeedingNoToolUseAnItemWithoutDurabilityOrTheHeldOne() {
        // Dirt needs no tool, so slot 2, which holds nothing, is used instead of either pickaxe.
        String out = normal("", WALL.replace("stone", "dirt"), "give 0 iron_pickaxe", "give 1 stone_pickaxe", LOOK, "press n", "state", "tick 30");
        assertTrue(out.contains("selected 2 "), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));

        // With BreakNonToolBlocks on, the glass is mined with the pickaxe already held.
        out = normal(", \"BreakNonToolBlocks\": true", WALL.replace("stone", "glass"), "give 0 iron_pickaxe", LOOK, "press n", "state", "tick 30");
        assertTrue(out.contains("selected 0 "), out);
        assertEquals(List.of("broke 0 65 3"), broken(out));
    }

    @Test
    void rangedMiningBreaksTheFacePlaneColumnByColumnCentreLast() {
        // The second wall behind, at z 4, stays whole. The front plane breaks column by column
        // from x -1 to 1, top to bottom, and the centre 0 65 3 is held back until last.
        String out = normal(", \"miningRange\": 1.0", WALL, "fill -1 64 4 1 66 4 stone", "give 0 iron_pickaxe", LOOK, "press n", "tick 150");

        assertEquals(List.of("broke -1 66 3", "broke -1 65 3", "broke -1 64 3", "broke 0 66 3", "broke 0 64 3",
                "broke 1 66 3", "broke 1 65 3", "broke 1 64 3", "broke 0 65 3"), broken(out));
    }

    @Test
    void shapesPickTheirCells() {
        String[] mine = {WALL, "give 0 iron_pickaxe", LOOK, "press n", "tick 150"};
        // Cross keeps the centre and its four neighbours, while Hline and Vline keep the centre
        // row or column. Each shape still ends with the centre.
        assertEquals(List.of("broke -1 65 3", "broke 0 66 3", "broke 0 64 3", "broke 1 65 3", "broke 0 65 3"),
                broken(normal(", \"miningRange\": 1.0, \"shape\": \"Cross\"", mine)));
        assertEquals(List.of("broke -1 65 3", "broke 1 65 3", "broke 0 65 3"),
                broken(normal(", \"miningRange\": 1.0, \"shape\": \"Hline\"", mine)));
        assertEquals(List.of("broke 0 66 3", "broke 0 64 3", "broke 0 65 3"),
                broken(normal(", \"miningRange\": 1.0, \"shape\": \"Vline\"", mine)));

        // Looking up at the y 63 plane with radius 2.5 keeps cells where dx² + dz² ≤ 6.25. Of the
        // five by five square, only the four corners at 8 drop out, so 25 - 4 = 21. Cell 2 63 1,
        // at 5, stays; 2 63 2, at 8, and 3 63 0, at 9, do not.
        List<String> circle = broken(normal(", \"miningRange\": 2.5, \"shape\": \"Circle\"",
                "give 0 diamond_pickaxe efficiency 5", "look 0 63 0 up", "press n", "tick 200"));
        assertEquals(21, circle.size(), circle.toString());
        assertTrue(circle.contains("broke 2 63 1") && !circle.contains("broke 2 63 2") && !circle.contains("broke 3 63 0"), circle.toString());
    }

    @Test
    void instantBreaksGoUpToBlocksPerTick() {
        // Dirt under an efficiency 5 shovel breaks at once, so three blocks break before the first
        // state and three more in the next tick.
        String out = normal(", \"miningRange\": 1.0, \"blocks_per_tick\": 3", WALL.replace("stone", "dirt"),
                "give 0 iron_shovel efficiency 5", LOOK, "press n", "state", "tick", "state");

        // Splitting on selected separates what printed before each state line.
        String[] ticks = out.split("selected");
        assertEquals(3, broken(ticks[0]).size(), out);
        assertEquals(3, broken(ticks[1]).size(), out);
    }

    @Test
    void fluidsBedrockContainersAndCellsOutOfReachAreLeftAlone() {
        // Of the nine cells, the water, bedrock and chest ones are skipped, which leaves six.
        String out = normal(", \"miningRange\": 1.0", WALL, "fill -1 66 3 -1 66 3 water", "fill 1 66 3 1 66 3 bedrock",
                "fill 1 64 3 1 64 3 chest", "give 0 iron_pickaxe", LOOK, "press n", "tick 150");
        assertEquals(List.of("broke -1 65 3", "broke -1 64 3", "broke 0 66 3", "broke 0 64 3", "broke 1 65 3", "broke 0 65 3"), broken(out));

        // Standing at y 66 with range 2 gives 25 cells on the z 4 plane. Three on the bottom row
        // at y 65 are left, so 22 break.
        out = normal(", \"miningRange\": 2.0", "player 0.5 66 0.5", "fill -2 65 4 2 69 4 stone",
                "give 0 diamond_pickaxe efficiency 5", "look 0 67 4 north", "press n", "tick 200");
        assertEquals(22, broken(out).size(), out);
        assertTrue(!out.contains("broke -2 65 4") && !out.contains("broke 2 65 4") && !out.contains("broke 0 65 4"), out);
    }

    @Test
    void saveMiningSingleStopsAfterTheLayerWhileContinuouslyKeepsTheTarget() {
        // look none after the toggle shows that the target stays locked. SINGLE ends with a Layer
        // finished message after the nine cells.
        String out = normal(", \"miningRange\": 1.0, \"saveMining\": \"SINGLE\"", WALL, "give 0 iron_pickaxe", LOOK, "press n", "look none", "tick 150");
        assertEquals(9, broken(out).size(), out);
        assertTrue(out.endsWith("[action bar] Layer finished\n"), out);

        // CONTINUOUSLY breaks the same nine cells but never reports a finished layer.
        out = normal(", \"miningRange\": 1.0, \"saveMining\": \"CONTINUOUSLY\"", WALL, "give 0 iron_pickaxe", LOOK, "press n", "look none", "tick 150");
        assertEquals(9, broken(out).size(), out);
        assertTrue(!out.contains("Layer finished"), out);
    }
}
