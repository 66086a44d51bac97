package io.pool;

import java.io.Closeable;

/**
 * Generic recycler protocol for pooled buffers.
 */
public interface Recycler extends Closeable {
    /**
     * Counterpart of acquire; being Closeable, the recycler itself can also be closed.
     */
    void release(Object buffer);

    Object acquire();
}
