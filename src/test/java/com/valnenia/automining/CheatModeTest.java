/*
 * Runs the client in cheat mode with settings written as JSON, then reads the printed position,
 * velocity and broke lines. The tests cover how the player walks while mining, how fake sneak
 * holds the walk at a floor edge, that vertical speed is kept, and which cells the nuker breaks.
 * Each run starts a fresh client in the temporary folder, so no mod state carries over between
 * runs.
 */
package com.valnenia.automining;

import static com.valnenia.automining.ClientRun.config;
import static com.valnenia.automining.ClientRun.lines;
import static com.valnenia.automining.ClientRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CheatModeTest {
    /**
     * Settings go after the mode key, so they start with a comma; a walk speed of 2.806 blocks a
     * second shows as 0.140 per tick, since 2.806 / 20 is about 0.1403.
     */
    private static final String WALK = ", \"useNuker\": false, \"miningRange\": 1.0, \"walkSpeed\": 2.806, \"speed\": 0.0";
    /** A target in the air: nothing around it to mine, so the walk starts at once. */
    private static final String[] OPEN = {"look 0 66 3 north", "press n", "tick 2", "state"};

    @TempDir
    Path dir;

    /**
     * The config is written before the run because the client reads it at start.
     */
    private String cheat(String settings, String... commands) {
        config(dir, "{\"mode\": \"cheat\"" + settings + "}");
        return run(dir, commands);
    }

    private static List<String> positions(String out) {
        return lines(out, "position ");
    }

    @Test
    void walksAlongTheLookOnceTheBlocksAroundTheTargetAreGone() {
        String out = cheat(WALK, "fill -1 64 3 1 66 3 stone", "give 0 iron_pickaxe efficiency 5", "look 0 65 3 north", "press n",
                "tick 10", "state", "tick 10", "state");

        List<String> states = positions(out);
        assertEquals("position 0.500 64.000 0.500 velocity 0.000 0.000 0.000 on ground true", states.get(0));
        // The second sample must have left z 0.500 at full walk speed along the look, which
        // happens only once the nine stone cells around the target are broken.
        assertTrue(states.get(1).matches("position 0\\.500 64\\.000 [0-9.]+ velocity 0\\.000 0\\.000 0\\.140 on ground true")
                && !states.get(1).contains(" 0.500 velocity"), out);
        assertEquals(9, lines(out, "broke ").size(), out);
    }

    @Test
    void directionTurnsTheWalkAndSlowsItToAThird() {
        // Yaw 90 turns the forward walk onto negative x.
        assertTrue(cheat(WALK, "player 0.5 64 0.5 90 0", OPEN[0], OPEN[1], OPEN[2], OPEN[3]).contains("velocity -0.140 0.000 0.000"));
        // Sideways and backward walks run at a third of the speed: 0.140 / 3 is about 0.047. With
        // autoWalk off, the left walk in the last case keeps the full 0.140.
        assertTrue(cheat(WALK + ", \"walkDirection\": \"left\"", OPEN).contains("velocity 0.047 0.000 -0.000"));
        assertTrue(cheat(WALK + ", \"walkDirection\": \"right\"", OPEN).contains("velocity -0.047 0.000 -0.000"));
        assertTrue(cheat(WALK + ", \"walkDirection\": \"backward\"", OPEN).contains("velocity -0.000 0.000 -0.047"));
        assertTrue(cheat(WALK + ", \"walkDirection\": \"left\", \"autoWalk\": false", OPEN).contains("velocity 0.140 0.000 -0.000"));
    }

    @Test
    void noWalkWithoutDoWalkOrSpeedAndStoppingClearsTheVelocity() {
        String still = "velocity 0.000 0.000 0.000";
        assertTrue(cheat(WALK + ", \"doWalk\": false", OPEN).contains(still));
        assertTrue(cheat(WALK + ", \"walkSpeed\": 0.0", OPEN).contains(still));

        // A second press of n switches mining off, and the state printed after it must show zero
        // velocity.
        String out = cheat(WALK, "look 0 66 3 north", "press n", "tick 2", "press n", "state");
        assertTrue(out.contains("[action bar] Auto mining: off") && positions(out).get(0).contains(still), out);
    }

    @Test
    void fakeSneakStopsAtTheEdgeOfTheFloor() {
        // Starting at z 6.5 and walking toward positive z for 40 ticks, the walk halts on ground
        // at 9.296. Without fake sneak it keeps 0.140 and leaves the ground.
        String out = cheat(WALK, "player 0.5 64 6.5", "look 0 66 3 north", "press n", "tick 40", "state");
        assertEquals("position 0.500 64.000 9.296 velocity 0.000 0.000 0.000 on ground true", positions(out).get(0));

        out = cheat(WALK + ", \"fakeSneak\": false", "player 0.5 64 6.5", "look 0 66 3 north", "press n", "tick 40", "state");
        assertTrue(positions(out).get(0).endsWith("velocity 0.000 0.000 0.140 on ground false"), out);
    }

    @Test
    void verticalVelocityIsKept() {
        // The client is left running after the run, so it can be reached through
        // class_310.method_1551() and ticked by hand.
        cheat(WALK, OPEN);
        class_310 client = class_310.method_1551();
        client.field_1724.method_18799(new class_243(0, 0.25, 0));
        client.tick();

        // An upward speed of 0.25, set before the tick, survives it while the walk still adds 0.14
        // on z.
        assertEquals(0.25, client.field_1724.method_18798().field_1351);
        assertEquals(0.14, client.field_1724.method_18798().field_1350, 0.001);
    }

    @Test
    void nukerClearsAroundTheEyesButNotTheFloorAndOnlyInCheatMode() {
        String[] enclosed = {"fill -2 63 -2 2 67 2 stone", "fill 0 64 0 0 65 0 air", "give 0 iron_pickaxe efficiency 5", "look none", "press n", "tick 80"};
        // The cube is three by three by three cells around the eyes, minus the two air cells the
        // player stands in: 27 - 2 = 25. The floor layer at y 63 never matches the pattern.
        List<String> broken = lines(cheat(", \"miningRange\": 1.0, \"speed\": 0.0", enclosed), "broke ");

        assertEquals(25, broken.size(), broken.toString());
        assertTrue(broken.stream().allMatch(l -> l.matches("broke -?[01] 6[456] -?[01]")), broken.toString());

        config(dir, "{\"mode\": \"normal\", \"miningRange\": 1.0, \"speed\": 0.0}");
        // The same commands in normal mode must break nothing.
        assertEquals(List.of(), lines(run(dir, enclosed), "broke "));
    }
}
