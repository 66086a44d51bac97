/*
 * Map that evicts its least recently accessed entry once its size exceeds the maxSize held by the
 * SpanRenderer it was given.
 */
package app.cache.lru;

import app.task.SpanRenderer;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCacheMap extends LinkedHashMap {
    public final SpanRenderer config;

    public LruCacheMap(SpanRenderer spanRenderer, int i) {
        // The final true selects access order, so a get moves an entry to the tail and the head is
        // always the least recently used entry.
        super(i, 0.75f, true);
        this.config = spanRenderer;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insert; with maxSize 2, adding a third key makes the
        // size 3, so the eldest entry is dropped.
        return size() > this.config.maxSize;
    }
}
