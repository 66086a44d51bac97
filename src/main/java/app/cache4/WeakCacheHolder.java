/*
 * Holds one static WeakHashMap shared across the process, whose entries drop out once their keys
 * are no longer reachable.
 */
package app.cache4;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();
}
