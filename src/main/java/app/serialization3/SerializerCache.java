/*
 * Holds one thread-safe ConcurrentHashMap, created along with each instance.
 */
package app.serialization3;

import java.util.concurrent.ConcurrentHashMap;

public final class SerializerCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
