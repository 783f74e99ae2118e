// Stand-in for Minecraft's SlotActionType (screen/slot/SlotActionType).
package net.minecraft;

public enum class_1713 {
    field_7791;

    @Override
    public String toString() {
        return "SWAP";
    }
}
