// Stand-in for Minecraft's StringVisitable (text/StringVisitable).
package net.minecraft;

public interface class_5348 {
    String getString();

    static class_5348 method_29433(class_5348... parts) {
        return () -> {
            StringBuilder builder = new StringBuilder();
            for (class_5348 part : parts) {
                builder.append(part.getString());
            }
            return builder.toString();
        };
    }
}
