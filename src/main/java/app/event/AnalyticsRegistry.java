/*
 * The lock and the insertion-ordered registry map are static and shared; each instance owns its
 * own EventQueue.
 */
package app.event;

import app.tracking.EventQueue;

import java.util.LinkedHashMap;

public final class AnalyticsRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final EventQueue queue = new EventQueue(1);
}
