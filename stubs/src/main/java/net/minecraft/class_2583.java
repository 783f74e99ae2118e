// Stand-in for Minecraft's Style (text/Style).
package net.minecraft;

public record class_2583(class_124 formatting) {
    public static final class_2583 field_24360 = new class_2583(null);

    /**
     * Keeps only the new formatting; Minecraft's Style merges it into its other properties.
     */
    public class_2583 method_27706(class_124 formatting) {
        return new class_2583(formatting);
    }
}
