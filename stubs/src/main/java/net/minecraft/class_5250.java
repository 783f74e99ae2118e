// Stand-in for Minecraft's MutableText (text/MutableText).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_5250 implements class_2561 {
    private final Supplier<String> content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(Supplier<String> content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(content.get());
        for (class_2561 sibling : siblings) {
            builder.append(sibling.getString());
        }
        return builder.toString();
    }

    /**
     * Takes only %s and %%, unlike Minecraft's translatable text, which also accepts numbered
     * forms such as %1$s.
     */
    static String format(String pattern, Object[] args) {
        StringBuilder builder = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            char following = i + 1 < pattern.length() ? pattern.charAt(i + 1) : 0;
            if (c == '%' && following == '%') {
                builder.append('%');
                i++;
            } else if (c == '%' && following == 's' && next < args.length) {
                Object arg = args[next++];
                builder.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
                i++;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
