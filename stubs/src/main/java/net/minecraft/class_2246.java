// Stand-in for Minecraft's Blocks (block/Blocks).
package net.minecraft;

import java.util.List;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", 0, null, false, 0, false, false);
    public static final class_2248 STONE = new class_2248("stone", 1.5F, "mineable/pickaxe", true, 0, true, false);
    public static final class_2248 DIRT = new class_2248("dirt", 0.5F, "mineable/shovel", false, 0, true, false);
    public static final class_2248 GLASS = new class_2248("glass", 0.3F, null, false, 0, true, false);
    public static final class_2248 OAK_LOG = new class_2248("oak_log", 2, "mineable/axe", false, 0, true, false);
    public static final class_2248 OBSIDIAN = new class_2248("obsidian", 50, "mineable/pickaxe", true, 3, true, false);
    public static final class_2248 field_9987 = new class_2248("bedrock", -1, null, false, 0, true, false);
    public static final class_2248 WATER = new class_2404("water");
    public static final class_2248 CHEST = new class_2248("chest", 2.5F, "mineable/axe", false, 0, false, true);
    public static final List<class_2248> ALL = List.of(AIR, STONE, DIRT, GLASS, OAK_LOG, OBSIDIAN, field_9987, WATER, CHEST);
}
