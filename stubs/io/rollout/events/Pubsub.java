// Stand-in for the io.rollout.rox SDK's in-process event channel (the SDK is not served here): listeners
// added for a channel name receive every event published on that channel.
package io.rollout.events;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Pubsub<T> {
    public interface Listener<T> {
        void onEventReceived(String channel, T event);
    }

    private final Map<String, List<Listener<T>>> listeners = new ConcurrentHashMap<>();

    public void addListener(String channel, Listener<T> listener) {
        listeners.computeIfAbsent(channel, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void publish(String channel, T event) {
        List<Listener<T>> channelListeners = listeners.get(channel);
        if (channelListeners != null) {
            for (Listener<T> listener : channelListeners) {
                listener.onEventReceived(channel, event);
            }
        }
    }
}
