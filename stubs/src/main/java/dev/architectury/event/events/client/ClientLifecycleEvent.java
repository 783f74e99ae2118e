// Stand-in for Architectury API's ClientLifecycleEvent.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.class_310;
import net.minecraft.class_638;

public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_SETUP = new Event<>(listeners -> client -> listeners.forEach(l -> l.stateChanged(client)));
    Event<ClientLevelState> CLIENT_LEVEL_LOAD = new Event<>(listeners -> world -> listeners.forEach(l -> l.act(world)));

    interface ClientState {
        void stateChanged(class_310 instance);
    }

    interface ClientLevelState {
        void act(class_638 world);
    }
}
