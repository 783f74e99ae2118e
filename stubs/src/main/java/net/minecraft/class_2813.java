// Stand-in for Minecraft's ClickSlotC2SPacket (network/packet/c2s/play/ClickSlotC2SPacket).
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.TreeMap;

public record class_2813(int syncId, int revision, short slot, byte button, class_1713 action, Int2ObjectMap<class_10938> changed, class_10938 cursor) implements class_2596 {
    @Override
    public String toString() {
        return "click slot " + slot + " button " + button + " " + action + " changed " + new TreeMap<>(changed) + " cursor " + cursor;
    }
}
