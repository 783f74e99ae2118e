// Stand-in for Architectury API's Event, built on the Fabric API stand-in as Architectury is on Fabric.
package dev.architectury.event;

import java.util.List;
import java.util.function.Function;

public class Event<T> extends net.fabricmc.fabric.api.event.Event<T> {
    public Event(Function<List<T>, T> invokerFactory) {
        super(invokerFactory);
    }
}
