// Stand-in for Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_239;

import org.jetbrains.annotations.Nullable;

public final class WorldRenderEvents {
    public static final Event<BeforeBlockOutline> BEFORE_BLOCK_OUTLINE = new Event<>(listeners -> (context, hitResult) -> {
        for (BeforeBlockOutline listener : listeners) {
            if (!listener.beforeBlockOutline(context, hitResult)) {
                return false;
            }
        }
        return true;
    });
    public static final Event<AfterEntities> AFTER_ENTITIES = new Event<>(listeners -> context -> listeners.forEach(l -> l.afterEntities(context)));

    public interface BeforeBlockOutline {
        boolean beforeBlockOutline(WorldRenderContext context, @Nullable class_239 hitResult);
    }

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
