// Stand-in for Minecraft's BlockEntity (block/entity/BlockEntity).
package net.minecraft;

public class class_2586 {
}
