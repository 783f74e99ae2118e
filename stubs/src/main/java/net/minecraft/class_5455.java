// Stand-in for Minecraft's DynamicRegistryManager (registry/DynamicRegistryManager).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_5455 {
    /**
     * Unlike Minecraft, only a two-entry enchantment registry exists.
     */
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41265,
            new class_2378<>(List.of(class_1893.field_9131, class_1893.field_9118)));

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_46759(class_5321<class_2378<E>> key) {
        return Optional.ofNullable((class_2378<E>) registries.get(key));
    }
}
