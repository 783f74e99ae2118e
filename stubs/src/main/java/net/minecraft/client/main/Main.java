// Stand-in for Minecraft's client main class: plays the host, loads the mod the way Fabric does and runs typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.event.events.client.ClientLifecycleEvent;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.platform.Platform;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, Integer> KEYS = Map.of("n", GLFW.GLFW_KEY_N, "o", GLFW.GLFW_KEY_O, "escape", GLFW.GLFW_KEY_ESCAPE, "shift", GLFW.GLFW_KEY_LEFT_SHIFT);
    private final class_310 client;

    private Main(class_310 client) {
        this.client = client;
    }

    public static void main(String[] args) throws IOException {
        // Takes the game directory as a bare first argument, defaulting to run, and then runs one
        // command per line from standard input until it ends, unlike Minecraft's main, which
        // parses named options and runs the game loop.
        Main main = start(Path.of(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            main.run(line);
        }
    }

    public static Main start(Path gameDir) {
        ClientLifecycleEvent.CLIENT_SETUP.clear();
        ClientLifecycleEvent.CLIENT_LEVEL_LOAD.clear();
        ClientTickEvent.CLIENT_POST.clear();
        WorldRenderEvents.BEFORE_BLOCK_OUTLINE.clear();
        WorldRenderEvents.AFTER_ENTITIES.clear();
        class_310 client = new class_310(gameDir);
        loadMods();
        ClientLifecycleEvent.CLIENT_SETUP.invoker().stateChanged(client);
        class_638 world = new class_638();
        class_746 player = new class_746();
        player.setPos(0.5, 64, 0.5);
        client.joinWorld(world, player);
        Main main = new Main(client);
        // Lays a 17 by 17 stone floor at y 63, since the bounds run inclusively from -8 to 8,
        // where Minecraft would load a saved or server world.
        main.fill(-8, 63, -8, 8, 63, 8, class_2246.STONE);
        main.lookNowhere();
        ClientLifecycleEvent.CLIENT_LEVEL_LOAD.invoker().act(world);
        return main;
    }

    private static void loadMods() {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Runs only the main entrypoints, with no client entrypoints and none of the
            // dependency checks that Fabric Loader performs.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
            System.out.println("loaded mod " + mod.get("id").getAsString());
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
    }

    public void run(String line) {
        String[] a = line.replaceAll("#.*", "").trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> { }
                case "fill" -> fill(i(a[1]), i(a[2]), i(a[3]), i(a[4]), i(a[5]), i(a[6]), class_2246.ALL.stream().filter(b -> b.toString().equals(a[7])).findFirst().orElseThrow());
                case "player" -> {
                    client.field_1724.setPos(d(a[1]), d(a[2]), d(a[3]));
                    if (a.length > 5) {
                        client.field_1724.setRotation((float) d(a[4]), (float) d(a[5]));
                    }
                }
                case "creative" -> client.field_1724.setCreative(a[1].equals("on"));
                case "food" -> client.field_1724.method_7344().setFoodLevel(i(a[1]));
                case "give" -> give(a);
                case "select" -> client.field_1724.method_31548().method_61496(i(a[1]));
                case "look" -> look(a);
                case "entity" -> {
                    class_1297 entity = a.length > 4 && a[4].equals("dragon") ? new class_1510() : new class_1309(0.6, 1.8, 1.62F);
                    entity.setPos(d(a[1]), d(a[2]), d(a[3]));
                    client.field_1765 = new class_3966(entity);
                }
                case "press" -> {
                    // Key presses come from typed names rather than GLFW callbacks as in
                    // Minecraft; only n, o, escape and shift are mapped, and any other name gets
                    // null from the map.
                    client.pressKey(KEYS.get(a[1]));
                    client.tick();
                }
                case "hold", "release" -> client.holdKey(KEYS.get(a[1]), a[0].equals("hold"));
                case "tick" -> {
                    for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
                        client.tick();
                    }
                }
                case "window" -> client.resizeWindow(i(a[1]), i(a[2]));
                case "screen" -> screen();
                case "click" -> click(a);
                case "render" -> render();
                case "state" -> state();
                default -> System.out.println("unknown command: " + a[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("error in '" + line.trim() + "': " + e);
        }
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2248 block) {
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++) {
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++) {
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) {
                    client.field_1687.setBlockState(new class_2338(x, y, z), block.getDefaultState());
                }
            }
        }
    }

    private void give(String[] a) {
        class_1792 item = class_1802.ALL.stream().filter(it -> it.toString().equals(a[2])).findFirst().orElseThrow();
        class_1799 stack = new class_1799(item, 1);
        int next = 3;
        if (a.length > next && a[next].matches("\\d+")) {
            stack.setDamage(i(a[next++]));
        }
        if (a.length > next + 1) {
            stack.enchant(a[next].equals("efficiency") ? class_1893.field_9131 : class_1893.field_9118, i(a[next + 1]));
        }
        client.field_1724.method_31548().setStack(i(a[1]), stack);
    }

    private void look(String[] a) {
        if (a[1].equals("none")) {
            lookNowhere();
            return;
        }
        class_2338 pos = new class_2338(i(a[1]), i(a[2]), i(a[3]));
        class_2350 side = class_2350.valueOf(a[4].toUpperCase(Locale.ROOT));
        class_243 face = new class_243(side.method_62675().method_10263(), side.method_62675().method_10264(), side.method_62675().method_10260());
        client.field_1765 = new class_3965(pos.method_46558().method_1019(face.method_1021(0.5)), side, pos, false);
    }

    private void lookNowhere() {
        // The crosshair target is set directly here, both by look commands and by this miss,
        // instead of coming from Minecraft's per-frame raycast.
        class_243 end = client.field_1724.method_33571().method_1019(client.field_1724.method_5828(1).method_1021(client.field_1724.method_55754()));
        client.field_1765 = new class_3965(end, class_2350.UP, new class_2338((int) Math.floor(end.field_1352), (int) Math.floor(end.field_1351), (int) Math.floor(end.field_1350)), true);
    }

    private void screen() {
        class_437 screen = client.field_1755;
        if (screen == null) {
            System.out.println("no screen");
            return;
        }
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        System.out.println("screen " + screen.getTitle().getString());
        context.drawnText.forEach(text -> System.out.println("text " + text));
        for (class_364 child : screen.children()) {
            if (child instanceof class_339 widget) {
                String tooltip = widget.getTooltip() == null ? "" : widget.getTooltip().text().getString();
                System.out.println("widget " + widget.getMessage().getString() + (widget.field_22763 ? " [active]" : " [inactive]")
                        + (tooltip.isEmpty() ? "" : " tooltip: " + tooltip));
            }
        }
    }

    private void click(String[] a) {
        class_437 screen = client.field_1755;
        String last = a[a.length - 1];
        boolean option = a.length > 2 && (last.equals("right") || last.matches("[0-9.]+"));
        String label = String.join(" ", Arrays.copyOfRange(a, 1, option ? a.length - 1 : a.length));
        class_339 widget = screen.children().stream().filter(c -> c instanceof class_339 w && w.getMessage().getString().startsWith(label))
                .map(c -> (class_339) c).findFirst().orElseThrow(() -> new IllegalArgumentException("no widget " + label));
        double fraction = option && !last.equals("right") ? d(last) : 0.5;
        boolean taken = screen.method_25402(widget.method_46426() + widget.method_25368() * fraction, widget.method_46427() + widget.method_25364() / 2.0, last.equals("right") ? 1 : 0);
        System.out.println((taken ? "clicked " : "click not taken: ") + label);
    }

    private void render() {
        WorldRenderContext context = new WorldRenderContext(new class_4587(), layer -> new VertexPrinter(), new class_4184(client.field_1724), new class_9779());
        // Fires only these two render events, once per render command with a printing consumer,
        // unlike Fabric, which fires them from the world renderer each frame.
        boolean outline = WorldRenderEvents.BEFORE_BLOCK_OUTLINE.invoker().beforeBlockOutline(context, client.field_1765);
        System.out.println("vanilla outline " + (outline ? "kept" : "cancelled"));
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(context);
    }

    private void state() {
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();
        System.out.println("position " + player.method_30950(1) + " velocity " + player.method_18798() + " on ground " + player.method_24828());
        StringBuilder slots = new StringBuilder();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (slot < 9 || !inventory.method_5438(slot).method_7960()) {
                slots.append(' ').append(slot).append(':').append(inventory.method_5438(slot));
            }
        }
        System.out.println("selected " + inventory.method_67532() + " slots" + slots);
        System.out.println("food " + player.method_7344().method_7586() + " use key " + (client.field_1690.field_1904.method_1434() ? "held" : "released"));
        System.out.println("config " + Platform.getConfigFolder().resolve("automining.json"));
    }
}
