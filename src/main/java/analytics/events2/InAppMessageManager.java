package analytics.events2;

import android.app.Application;

import app.analytics.properties.UserProperty;
import app.consent2.ConsentManager;

import continuations.Continuation;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps queued and pending messages in concurrent queues.
 */
public interface InAppMessageManager
{

    Object initialize(Application application, Continuation cont);

    void register(AnalyticsEvent evt);

    void addListener(UserProperty listener);

    void reset();

    ConsentManager getRepository();
    ConcurrentLinkedQueue getQueuedMessages();
    ConcurrentLinkedQueue getPendingMessages();
}
