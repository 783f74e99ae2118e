/*
 * Tests auto attacking and eating in normal mode by typing commands into a fresh client and
 * reading the printed attack, selection, food and action-bar lines. Attack runs spawn a living
 * entity in front of the player and toggle with sneak held, which starts attacking rather than
 * mining. Food runs lower the food level, then check which slot is picked, when the use key is
 * held and when mining resumes.
 */
package com.valnenia.automining;

import static com.valnenia.automining.ClientRun.config;
import static com.valnenia.automining.ClientRun.lines;
import static com.valnenia.automining.ClientRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombatFoodTest {

    @TempDir
    Path dir;

    private String normal(String settings, String... commands) {
        config(dir, "{\"mode\": \"normal\"" + settings + "}");
        return run(dir, commands);
    }

    /** The given items, then sneak and toggle while an entity is under the crosshair, then the rest. */
    private static String[] attack(String items, String... after) {
        // Items come as one semicolon-separated string so that several give commands can precede
        // the fixed entity, sneak and toggle steps. The whole sequence is then split back into
        // single commands.
        return (items + ";entity 0.5 64 2.5;hold shift;press n;release shift;" + String.join(";", after)).split(";");
    }

    private static List<String> attacks(String out) {
        return lines(out, "attacked ");
    }

    @Test
    void attacksAtOnceThenEveryAttackSpeedPlusOneTicks() {
        // With the default 20-tick delay, attacks come at once and then every 21 ticks: ticks 0,
        // 21 and 42 fall within 59, while the next one, at 63, does not.
        String out = normal("", attack("give 0 iron_sword", "tick 59"));
        assertEquals(3, attacks(out).size(), out);
        assertTrue(out.contains("attacked living entity at 0.500 64.000 2.500 holding iron_sword"), out);

        String noDelay = normal(", \"attackSpeed\": 0", attack("give 0 iron_sword", "tick 10", "state", "tick 29"));
        // Only the text before the first state line is searched, so with attackSpeed 0 no attack
        // may happen in the first ten ticks, yet three follow within 39 more.
        assertEquals(List.of(), attacks(noDelay.substring(0, noDelay.indexOf("selected"))), noDelay);
        assertEquals(3, attacks(noDelay).size(), noDelay);
    }

    @Test
    void sharpestSwordIsChosen() {
        // The stick never counts, and the sharpness sword in slot 4 beats the plain iron one in
        // slot 3.
        String out = normal("", attack("give 0 stick;give 3 iron_sword;give 4 diamond_sword sharpness 2", "state", "tick"));
        assertTrue(out.contains("selected 4 "), out);
        assertEquals(List.of("attacked living entity at 0.500 64.000 2.500 holding diamond_sword sharpness 2"), attacks(out));
    }

    @Test
    void noWeaponStopsAttackingAndAWornSwordIsSwapped() {
        // A stick is no weapon, so the second action-bar message, after the toggle one, reports
        // that attacking stopped.
        String out = normal("", attack("give 0 stick", "tick 5"));
        assertEquals("[action bar] No weapon left, auto attacking stopped", lines(out, "[action bar]").get(1));
        assertEquals(List.of(), attacks(out));

        // The worn sword in slot 0 is passed over for the fresh one in slot 1. When both are worn,
        // attacking stops and slot 0 stays selected.
        out = normal("", attack("give 0 iron_sword 246;give 1 iron_sword", "state", "tick"));
        assertTrue(out.contains("selected 1 "), out);
        assertEquals(List.of("attacked living entity at 0.500 64.000 2.500 holding iron_sword"), attacks(out));

        out = normal("", attack("give 0 iron_sword 246;give 1 iron_sword 246", "tick", "state"));
        assertTrue(out.contains("[action bar] No weapon left, auto attacking stopped") && out.contains("selected 0 "), out);
    }

    @Test
    void miningAtALivingEntityAsksForTheSword() {
        String out = normal("", "entity 0.5 64 2.5", "give 0 iron_pickaxe", "press n");
        assertEquals("[action bar] Looking at a living entity: hold sneak while toggling to auto attack", lines(out, "[action bar]").get(1));
    }

    @Test
    void hungryPlayerEatsThenGoesBackToTheToolAndMining() {
        // At food 5 the player eats before mining. The bread in slot 7 is selected at once, and
        // the use key is held after 11 ticks. 33 ticks later the pickaxe in slot 0 is back at food
        // 10, five up, and after that the target breaks.
        String out = normal(", \"speed\": 0.0", "fill -1 64 3 1 66 3 stone", "give 0 iron_pickaxe", "give 7 bread", "food 5",
                "look 0 65 3 north", "press n", "state", "tick 11", "state", "tick 33", "state", "tick 10");

        // Splitting on the state prefix gives the text after each state in order, so index 1
        // belongs to the first state.
        String[] states = out.split("selected ");
        assertTrue(states[1].startsWith("7 ") && states[1].contains("use key released"), out);
        assertTrue(states[2].startsWith("7 ") && states[2].contains("food 5 use key held"), out);
        assertTrue(states[3].startsWith("0 ") && states[3].contains("food 10 use key released"), out);
        assertTrue(out.contains("ate bread, food 10"), out);
        assertEquals(List.of("broke 0 65 3"), lines(states[3], "broke "));
    }

    @Test
    void mostNutritiousFoodIsChosenAndGoldenApplesOnlyWhenAllowed() {
        String[] hungry = {"give 0 iron_pickaxe", "give 2 golden_apple", "give 3 bread", "give 4 cooked_beef", "food 5", "look 0 63 0 up", "press n", "state"};
        // Cooked beef wins over both the bread and the golden apple.
        assertTrue(normal("", hungry).contains("selected 4 "));

        String[] onlyGolden = {"give 0 iron_pickaxe", "give 5 enchanted_golden_apple", "food 5", "look 0 63 0 up", "press n", "state"};
        // The only food is an enchanted golden apple, which is skipped unless epicFood is on. So
        // mining stops and slot 0 stays selected.
        String out = normal("", onlyGolden);
        assertTrue(out.contains("[action bar] No food left, auto mining stopped") && out.contains("selected 0 "), out);
        assertTrue(normal(", \"epicFood\": true", onlyGolden).contains("selected 5 "));
    }

    @Test
    void foodInTheInventoryIsSwappedIntoTheHotbar() {
        String out = normal("", "give 0 iron_pickaxe", "give 20 bread", "food 5", "look 0 63 0 up", "press n", "state");
        // The bread at inventory index 20 is swapped into screen slot 36, the first hotbar slot,
        // and the pickaxe takes its place.
        assertTrue(out.contains("sent click slot 20 button 0 SWAP changed {20=iron_pickaxe, 36=bread} cursor empty"), out);
        assertTrue(out.contains("selected 0 slots 0:bread"), out);

        // With switchTool off, bread given at index 40 appears as screen slot 45 in the swap
        // click. After eating, the pickaxe is back in hotbar slot 0.
        out = normal(", \"switchTool\": false", "give 0 iron_pickaxe", "give 40 bread", "food 5", "look 0 63 0 up", "press n", "tick 45", "state");
        assertTrue(out.contains("sent click slot 45 button 0 SWAP changed {36=bread, 45=iron_pickaxe} cursor empty"), out);
        assertTrue(out.contains("selected 0 slots 0:iron_pickaxe"), out);
    }

    @Test
    void noFoodReleasesTheUseKeyAndStops() {
        // With no food item at all, mining stops and the use key is released rather than left
        // held.
        String out = normal("", "give 0 iron_pickaxe", "food 5", "look 0 63 0 up", "press n", "tick 20", "state");
        assertTrue(out.contains("[action bar] No food left, auto mining stopped"), out);
        assertTrue(out.contains("use key released"), out);
    }

    @Test
    void eatingIsPutOffAtAChestAndNeverHappensInSimpleMode() {
        // The player toggles while looking at a chest, then looks away. 39 ticks later eating has
        // not begun; one tick more and the use key is held.
        String out = normal("", "fill 0 64 2 0 64 2 chest", "give 0 bread", "food 5", "look 0 64 2 north", "press n",
                "look 0 63 0 up", "tick 39", "state", "tick", "state");
        String[] states = out.split("selected ");
        assertTrue(states[1].contains("food 5 use key released"), out);
        assertTrue(states[2].contains("food 5 use key held"), out);

        // A config without a mode key loads in simple mode, where the use key stays released even
        // when the player is hungry.
        config(dir, "{\"keepFood\": 3.0}");
        out = run(dir, "give 0 bread", "food 5", "look 0 63 0 up", "press n", "tick 40", "state");
        assertTrue(out.contains("food 5 use key released"), out);
    }
}
