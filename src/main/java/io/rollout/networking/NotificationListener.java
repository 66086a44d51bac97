/*
 * Opens one server-sent-events stream at the push URL and keeps a map from event type to
 * registered listeners. PushEventListener receives the stream's callbacks, reads that map through
 * getListeners and sets connectionClosed through markClosed; close cancels the stream and stops
 * the client's dispatcher.
 */
package io.rollout.networking;

import io.rollout.client.IEnvironment;
import io.rollout.client.Settings;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationListener {
    private final OkHttpClient client;
    private final ConcurrentHashMap<String, ArrayList<Listener>> listeners;
    private EventSource eventSource;
    /**
     * Set by markClosed when the stream closes or fails; nothing here resets it.
     */
    private boolean connectionClosed = false;

    /**
     * Static accessors give PushEventListener the private map and flag; markClosed always returns
     * true.
     */
    public static ConcurrentHashMap getListeners(NotificationListener notificationListener) {
        return notificationListener.listeners;
    }

    public static boolean markClosed(NotificationListener notificationListener) {
        notificationListener.connectionClosed = true;
        return true;
    }

    public interface Listener {
    }

    public NotificationListener(OkHttpClient okHttpClient, IEnvironment iEnvironment, Settings settings) {
        this.client = okHttpClient;
        this.listeners = new ConcurrentHashMap<>();
        // The request goes to the push URL plus "/" plus the key from settings, with this
        // instance's PushEventListener receiving its events.
        this.eventSource = EventSources.createFactory(okHttpClient).newEventSource(new Request.Builder().get().url(iEnvironment.getPushURL().toString() + "/" + settings.getRoxKey()).build(), new PushEventListener(this));
    }

    public void close() {
        EventSource currentSource = this.eventSource;
        if (currentSource != null) {
            currentSource.cancel();
            // Shutting down the dispatcher's executor stops the passed client from running further
            // asynchronous calls.
            this.client.dispatcher().executorService().shutdown();
        }
    }

    public boolean isConnectionClosed() {
        return this.connectionClosed;
    }

    public void on(String str, Listener listener) {
        // Keys are the event types PushEventListener matches against; registering the same
        // listener twice adds it twice.
        if (!this.listeners.containsKey(str)) {
            this.listeners.putIfAbsent(str, new ArrayList());
        }
        // The lists are plain ArrayLists, so adding copies the list and swaps the copy in; a list
        // the event thread is iterating is never changed.
        this.listeners.compute(str, (key, current) -> {
            ArrayList<Listener> updated = current == null ? new ArrayList<>() : new ArrayList<>(current);
            updated.add(listener);
            return updated;
        });
    }
}
