/*
 * Holds one shared lock object and one shared raw LinkedHashMap registry, plus two caches that
 * each instance creates for itself.
 */
package analytics.identity;

import app.util.ext.EventQueues;
import app.util.ext.SizedCache;

import java.util.LinkedHashMap;

public final class SharedCaches {

    public static final Object lock = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();

    public final SizedCache cache = new SizedCache(3);
    public final EventQueues bitmapCache = new EventQueues(10);
}
