/*
 * Renders a frame after the given commands and reads the printed box and line records, all in
 * coordinates relative to the camera. The tests cover the outlined cells of the mining shape,
 * their colour by distance, the nuker's cube, entity hitboxes and when nothing is drawn.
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

class RenderTest {
    /**
     * The colour is given as red, green, blue and alpha fractions, and each box record ends with
     * it.
     */
    private static final String GREEN = "colour 0.00 1.00 0.00 1.00";
    private static final String[] WALL = {"fill -1 64 3 1 66 3 stone", "look 0 65 3 north", "render"};

    @TempDir
    Path dir;

    private String render(String settings, String... commands) {
        config(dir, "{\"miningRange\": 1.0" + settings + "}");
        return run(dir, commands);
    }

    private static List<String> drawn(String out) {
        return out.lines().filter(l -> l.startsWith("box ") || l.startsWith("line ")).toList();
    }

    @Test
    void outlinesEachBlockOfTheShapeRelativeToTheCamera() {
        String out = render(", \"mode\": \"normal\"", WALL);

        List<String> boxes = drawn(out);
        assertEquals(9, boxes.size(), out);
        assertTrue(boxes.stream().allMatch(b -> b.endsWith(GREEN)), out);
        // The camera sits at x 0.5, eye y 65.62 and z 0.5. So block 0 65 3 becomes -0.5, -0.62,
        // 2.5 to 0.5, 0.38, 3.5.
        assertTrue(boxes.contains("box -0.50 -0.62 2.50 to 0.50 0.38 3.50 " + GREEN), out);
        assertTrue(boxes.contains("box 0.50 0.38 2.50 to 1.50 1.38 3.50 " + GREEN), out);
        assertTrue(out.contains("vanilla outline kept"), out);
    }

    @Test
    void airCellsAreSkippedCrossLimitsTheShapeAndFarCellsAreRed() {
        assertEquals(5, drawn(render(", \"mode\": \"normal\", \"shape\": \"Cross\"", WALL)).size());
        // Air set into one cell after the wall is filled drops its box: 9 - 1 = 8.
        assertEquals(8, drawn(render(", \"mode\": \"normal\"", "fill 1 66 3 1 66 3 air", WALL[0], WALL[1], "fill 1 66 3 1 66 3 air", "render")).size());

        // A wall at z 5 lies beyond the default max distance of 4, so all nine of its boxes are
        // red.
        List<String> far = drawn(render(", \"mode\": \"normal\"", "fill -1 64 5 1 66 5 stone", "look 0 65 5 north", "render"));
        assertEquals(9, far.size());
        assertTrue(far.stream().allMatch(b -> b.endsWith("colour 1.00 0.00 0.00 1.00")), far.toString());
    }

    @Test
    void nukerCentresTheShapeOnTheEyesInAllThreeAxes() {
        List<String> boxes = drawn(render(", \"mode\": \"cheat\"", "fill -2 63 -2 2 67 2 stone", "fill 0 64 0 0 65 0 air", "look 0 66 0 down", "render"));

        assertEquals(25, boxes.size());
        // The listed boxes are the nuker cube's corner blocks, -1 64 -1 and 1 66 1, relative to
        // the eyes. The cube's 27 cells minus the two air ones give 25.
        assertTrue(boxes.contains("box -1.50 -1.62 -1.50 to -0.50 -0.62 -0.50 " + GREEN), boxes.toString());
        assertTrue(boxes.contains("box 0.50 0.38 0.50 to 1.50 1.38 1.50 " + GREEN), boxes.toString());
    }

    @Test
    void nothingIsOutlinedWhenSwitchedOffInSimpleModeOrWithoutABlock() {
        assertEquals(List.of(), drawn(render(", \"mode\": \"normal\", \"renderTarget\": false", WALL)));
        assertEquals(List.of(), drawn(render("", WALL)));
        // Looking at nothing, and then at an empty cell, draws no box but keeps the vanilla
        // outline each time.
        String out = render(", \"mode\": \"normal\"", "look none", "render", "look 0 66 4 north", "render");
        assertEquals(List.of(), drawn(out));
        assertEquals(2, ClientRun.count(out, "vanilla outline kept"));
    }

    @Test
    void entityHitboxEyeSlabAndLookLine() {
        String out = render(", \"mode\": \"normal\"", "entity 0.5 64 2.5", "render");

        // An entity at 0.5 64 2.5 gets a white hitbox 0.6 wide and 1.8 tall, a thin red slab 1.62
        // above its feet, and a blue line at eye height from z 2 to 4.
        assertEquals(List.of("box -0.30 -1.62 1.70 to 0.30 0.18 2.30 colour 1.00 1.00 1.00 1.00",
                "box -0.30 -0.01 1.70 to 0.30 0.01 2.30 colour 1.00 0.00 0.00 1.00",
                "line 0.00 0.00 2.00 to 0.00 0.00 4.00 colour 0 0 255 255"), drawn(out));
    }

    @Test
    void dragonPartsAreBoxedGreen() {
        List<String> drawn = drawn(render(", \"mode\": \"normal\"", "entity 0.5 64 12.5 dragon", "render"));

        // The dragon draws six records, three of which are part boxes in this green.
        assertEquals(6, drawn.size(), drawn.toString());
        assertEquals(3, drawn.stream().filter(l -> l.endsWith("colour 0.25 1.00 0.00 1.00")).count(), drawn.toString());
        assertTrue(drawn.contains("box -1.50 -0.62 10.50 to 1.50 2.38 13.50 colour 0.25 1.00 0.00 1.00"), drawn.toString());
    }

    @Test
    void noHitboxInSimpleModeWhenSwitchedOffOrOnABlock() {
        assertEquals(List.of(), drawn(render("", "entity 0.5 64 2.5", "render")));
        assertEquals(List.of(), drawn(render(", \"mode\": \"normal\", \"renderTarget\": false", "entity 0.5 64 2.5", "render")));
        // When a block is targeted, only green shape boxes may appear and no hitbox is drawn.
        assertEquals(List.of(), drawn(render(", \"mode\": \"normal\"", "fill 0 66 4 0 66 4 glass", "look 0 66 4 north", "render")).stream()
                .filter(l -> !l.endsWith(GREEN)).toList());
    }
}
