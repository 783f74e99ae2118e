/*
 * Drives the settings screen with key presses and clicks, then reads the printed widget and text
 * lines and the saved config. The tests cover which controls each mode and page shows, how the
 * mode button moves through the modes and the cheat warning, how sliders and cycle buttons set
 * values, and that closing saves them. A run without a config call reuses the file saved by the
 * earlier run in the same folder.
 */
package com.valnenia.automining;

import static com.valnenia.automining.ClientRun.config;
import static com.valnenia.automining.ClientRun.lines;
import static com.valnenia.automining.ClientRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingScreenTest {
    /**
     * The title widget is listed first on each page and cannot be clicked.
     */
    private static final String TITLE = "widget Auto mining settings [inactive]";
    private static final String DONE = "widget Done [active]";

    @TempDir
    Path dir;

    /** Opens the settings on the general page in the given mode, runs the commands and returns the widgets each `screen` shows. */
    private List<String> widgets(String settings, String... commands) {
        config(dir, "{" + settings + "}");
        // The array has two more slots than the commands, so opening the screen and choosing the
        // General page can come before them.
        String[] all = new String[commands.length + 2];
        all[0] = "press o";
        all[1] = "click General";
        System.arraycopy(commands, 0, all, 2, commands.length);
        return lines(run(dir, all), "widget ");
    }

    @Test
    void simpleModeShowsOnlyModeAndDone() {
        assertEquals(List.of(TITLE, "widget Mode: Simple mode(no cheats) [active]", DONE), widgets("", "screen"));
    }

    @Test
    void modeButtonMovesThroughTheModesAndTheWarning() {
        // From simple mode, one click gives advanced. The title, the mode button and three page
        // tabs lead the list, with General inactive as the page shown. A second click returns to
        // simple.
        String out = run(dir, "press o", "click Mode", "click General", "screen", "click Mode", "screen");
        List<String> widgets = lines(out, "widget ");
        assertEquals(List.of(TITLE, "widget Mode: Advanced mode [active]", "widget General [inactive]", "widget Mining [active]",
                "widget Combat [active]"), widgets.subList(0, 5));
        assertTrue(widgets.contains("widget Mode: Simple mode(no cheats) [active]"), out);

        // A separate folder keeps the advanced mode saved by the run above from being loaded. With
        // shift held, the mode click opens the cheat warning: Cancel returns to advanced and
        // Proceed enters cheat. Without shift, the click goes back to simple.
        out = run(dir.resolve("warning"), "press o", "click Mode", "hold shift", "click Mode", "screen", "click Cancel", "screen",
                "click Mode", "click Proceed", "screen", "release shift", "click Mode", "screen",
                "hold shift", "click Mode", "click Mode", "window 800 240", "screen", "window 1800 240", "screen");
        // Splitting on the screen prefix numbers the dumps from 1: the warning at width 427, then
        // advanced, cheat, simple, the warning at 800, and the warning at 1800.
        String[] screens = out.split("screen ");
        for (int width : new int[] {427, 800}) {
            String warning = screens[width == 427 ? 1 : 5];
            assertTrue(warning.startsWith("Warning: cheat mode"), out);
            List<String> title = lines(warning, "text ").stream().filter(t -> !t.equals("text Proceed") && !t.equals("text Cancel")).toList();
            // Leaving out the two buttons, the title must wrap onto more than one text line. Each
            // line's width, estimated from its length, must fit in the window width less 100.
            assertTrue(title.size() > 1 && title.stream().allMatch(t -> (t.length() - 6) * 6 * 3 <= width - 100), title.toString());
        }
        assertTrue(screens[2].contains("widget Mode: Advanced mode [active]"), out);
        assertTrue(screens[3].contains("widget Mode: Cheat Mode [active]"), out);
        assertTrue(screens[4].contains("widget Mode: Simple mode(no cheats) [active]"), out);
        // At width 1800, the first line of the dump appears whole as a single text line.
        assertTrue(screens[6].startsWith("Warning: cheat mode") && screens[6].contains("text " + screens[6].substring(0, screens[6].indexOf('\n')) + "\n"), out);
    }

    @Test
    void eachPageShowsItsControls() {
        // Normal mode's general page lists these seven controls from the sixth widget on, ending
        // with Done.
        assertEquals(List.of("widget Keep food: 3.0 [active]", "widget Save tool: on [active]", "widget Switch tool: on [active]",
                "widget Eat golden apples: off [active]", "widget Swing tools: on [active]", "widget Highlight targets: on [active]", DONE),
                widgets("\"mode\": \"normal\"", "screen").subList(5, 12));
        List<String> cheat = widgets("\"mode\": \"cheat\"", "screen");
        // Cheat mode adds the walking controls; with only the mode configured, walk speed shows
        // 0.0.
        assertEquals(List.of("widget Walk: on [active] tooltip: Walk while mining",
                "widget Auto walk: on [active] tooltip: Walk only once the blocks ahead are mined",
                "widget Walk speed: 0.0 blocks/sec [active]", "widget Walk direction: forward [active]", "widget Fake sneak: on [active]"),
                cheat.subList(6, 11));

        List<String> mining = widgets("\"mode\": \"normal\"", "click Mining", "screen").subList(5, 13);
        assertEquals(List.of("widget Mining speed: fast [active]", "widget Blocks per tick: 10 [active]", "widget Mining range: 0.0 [active]",
                "widget Max distance: 4.0 [active]", "widget Break non-tool blocks: off [active]",
                "widget Shape: Square [active]", "widget Save mining: OFF [active]", DONE), mining);
        // In cheat mode, the mining page ends with Nuker before Done.
        assertEquals(List.of("widget Nuker: on [active]", DONE), widgets("\"mode\": \"cheat\"", "click Mining", "screen").subList(10, 12));

        assertEquals(List.of("widget Combat [inactive]", "widget Attack speed: 20 ticks = 1.0 sec [active]", DONE),
                widgets("\"mode\": \"normal\"", "click Combat", "screen").subList(4, 7));
    }

    @Test
    void togglesAndSlidersSetTheirOptionAndShowIt() {
        // Each slider click gives a fraction of the slider's width. 0.01 turns keep food off, 0.5
        // gives a walk speed of 2.81 blocks a second, 0.51 a mining range of 4.0, 0.99 turns max
        // distance off and 0.7 gives a slow mining speed. Attack speed shows automatic at 0 and 30
        // ticks at 0.5.
        List<String> widgets = widgets("\"mode\": \"cheat\"", "click Save tool", "click Keep food 0.01", "click Walk speed 0.5",
                "click Mining", "click Mining range 0.51", "click Max distance 0.99", "click Mining speed 0.7",
                "click Combat", "click Attack speed 0", "screen", "click Attack speed 0.5", "click General", "screen");

        assertTrue(widgets.contains("widget Attack speed: automatic [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Keep food: off [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Save tool: off [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Walk speed: 2.81 blocks/sec [active]"), widgets.toString());
        // A second run that writes no config reads the values back from the file the first run
        // saved.
        String out = run(dir, "press o", "click Mining", "screen", "click Combat", "screen");
        assertTrue(out.contains("widget Mining range: 4.0 [active]") && out.contains("widget Max distance: off [active]")
                && out.contains("widget Mining speed: slow [active]") && out.contains("widget Attack speed: 30 ticks = 1.5 sec [active]"), out);
    }

    @Test
    void cycleButtonsStepForwardOnLeftAndBackOnRightClicks() throws IOException {
        // A left click steps a cycle forward and a right click steps it back. Walk direction goes
        // from forward to backward, then two steps back to right. Shape goes from Square to Cross,
        // then back to Horizontal line. Save mining goes from OFF to SINGLE, then back to
        // CONTINUOUSLY.
        List<String> widgets = widgets("\"mode\": \"cheat\", \"useNuker\": false", "click Walk direction", "screen",
                "click Walk direction right", "click Walk direction right", "screen", "click Mining",
                "click Shape", "screen", "click Shape right", "click Shape right", "screen",
                "click Save mining", "screen", "click Save mining right", "click Save mining right", "screen", "click Done");

        assertTrue(widgets.contains("widget Walk direction: backward [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Walk direction: right [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Shape: Cross [active]") && widgets.contains("widget Shape: Horizontal line [active]"), widgets.toString());
        assertTrue(widgets.contains("widget Save mining: SINGLE [active]") && widgets.contains("widget Save mining: CONTINUOUSLY [active]"), widgets.toString());
        // Done saved the last values, with the horizontal line stored as Hline.
        assertEquals("Hline", ClientRun.savedConfig(dir).get("shape").getAsString());
        assertEquals("right", ClientRun.savedConfig(dir).get("walkDirection").getAsString());
    }

    @Test
    void doneAndEscapeCloseTheScreenAndSaveTheOptions() throws IOException {
        // Advanced mode is saved as normal, and Done closes the screen and saves swing tools as
        // off.
        String out = run(dir, "press o", "click Mode", "click General", "click Swing tools", "click Done", "screen");
        assertTrue(out.endsWith("no screen\n"), out);
        assertEquals("normal", ClientRun.savedConfig(dir).get("mode").getAsString());
        assertEquals(false, ClientRun.savedConfig(dir).get("swingTools").getAsBoolean());

        // The second run shows swing tools off, read from the saved file. Escape also saves,
        // storing Highlight targets as renderTarget false.
        out = run(dir, "press o", "click General", "screen", "click Highlight targets", "press escape", "screen");
        assertTrue(out.contains("widget Swing tools: off [active]") && out.endsWith("no screen\n"), out);
        assertEquals(false, ClientRun.savedConfig(dir).get("renderTarget").getAsBoolean());
    }
}
