/*
 * Receives the push stream's callbacks for one NotificationListener: open, close and failure are
 * logged, close and failure mark the connection closed, and each event runs the listeners
 * registered for its type. Logging.setLogger must have run first, since every callback logs.
 */
package io.rollout.networking;

import push.NotificationChangedListener;

import io.rollout.logging.Logging;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class PushEventListener extends EventSourceListener {
    public final NotificationListener notificationListener;

    public PushEventListener(NotificationListener notificationListener) {
        super();
        this.notificationListener = notificationListener;
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onClosed(EventSource eventSource) {
        NotificationListener.markClosed(this.notificationListener);
        Logging.getLogger().debug("Push updates connection closed");
        super.onClosed(eventSource);
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onEvent(EventSource eventSource, String str, String str2, String str3) {
        // In OkHttp's signature the three strings are id, type and data; only the type is used, to
        // pick the listener list.
        super.onEvent(eventSource, str, str2, str3);
        // An event type with no registered listeners yields null and is ignored.
        ArrayList arrayList = (ArrayList) NotificationListener.getListeners(this.notificationListener).get(str2);
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                NotificationListener.Listener listener = (NotificationListener.Listener) it.next();
                // Every registered listener must be a NotificationChangedListener, or the cast
                // throws ClassCastException.
                NotificationChangedListener notificationChangedListener = (NotificationChangedListener) listener;
                // Throws NullPointerException if the list holds a null entry.
                notificationChangedListener.getClass();
                Logging.getLogger().debug("Push Updates event - will fetch configuration");
                // Each matching listener triggers its own configuration fetch, so two listeners on
                // one type fetch twice.
                notificationChangedListener.fetcher.fetch(true);
            }
        }
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onFailure(EventSource eventSource, Throwable th, okhttp3.Response response) {
        // A failure marks the connection closed just as onClosed does; response may be null when
        // no reply arrived.
        NotificationListener.markClosed(this.notificationListener);
        Logging.getLogger().error("Push updates connection failed", th);
        super.onFailure(eventSource, th, response);
    }

    @Override // okhttp3.sse.EventSourceListener
    public final void onOpen(EventSource eventSource, okhttp3.Response response) {
        Logging.getLogger().debug("Push updates connection is on!");
        super.onOpen(eventSource, response);
    }
}
