/*
 * Starts the client and checks that the mod loads, that defaults are saved on the first start, and
 * that an empty, null or saved config is read back correctly.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    @TempDir
    Path dir;

    @Test
    void clientLoadsTheModThroughFabricModJson() throws IOException {
        // No config is written first, so the saved file holds the defaults: simple mode, a max
        // distance of 4.0 and 10 blocks per tick.
        String out = ClientRun.run(dir, "look 0 63 0 up", "press n");

        assertTrue(out.contains("Automining Main Init"), out);
        assertTrue(out.contains("Automining Client Init"), out);
        assertTrue(out.contains("loaded mod automining"), out);
        assertTrue(out.contains("[action bar] Auto mining: on"), out);
        JsonObject config = ClientRun.savedConfig(dir);
        assertEquals("simple", config.get("mode").getAsString());
        assertEquals(4.0, config.get("maxDistance").getAsDouble());
        assertEquals(10, config.get("blocks_per_tick").getAsInt());
    }

    @Test
    void emptyOrNullConfigIsReplacedByDefaults() throws IOException {
        // An empty file and a file holding JSON null both fall back to defaults, which shows in
        // the default Square shape.
        for (String broken : new String[]{"", "null"}) {
            ClientRun.config(dir, broken);
            ClientRun.run(dir);
            assertEquals("Square", ClientRun.savedConfig(dir).get("shape").getAsString(), "config was: " + broken);
        }
    }

    @Test
    void savedValueIsReadBackAtNextStart() throws IOException {
        ClientRun.config(dir, "{\"mode\": \"normal\", \"keepFood\": 5.5}");
        // Leaving the settings with escape saves the options, so the file read afterwards holds
        // the values loaded at start.
        String out = ClientRun.run(dir, "press o", "click General", "screen", "press escape");

        assertTrue(out.contains("widget Keep food: 5.5 [active]"), out);
        assertEquals("normal", ClientRun.savedConfig(dir).get("mode").getAsString());
        assertEquals(5.5, ClientRun.savedConfig(dir).get("keepFood").getAsDouble());
    }
}
