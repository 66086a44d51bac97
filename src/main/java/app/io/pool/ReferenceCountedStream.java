/*
 * Wraps a pooled DataStream so that closing it releases one reference on its pool entry. The entry
 * is removed from the pool only when its open-stream count falls to zero and it is already flagged
 * for removal.
 */
package app.io.pool;

import java.io.IOException;

import kotlin.Unit;

import stream.DataStream;
import stream.ForwardingStream;

public final class ReferenceCountedStream extends ForwardingStream {
    public final PooledEntry entry;
    public final ConnectionPool2 pool;
    /**
     * Set on the first close, so later calls close the delegate again but never decrement the
     * count twice.
     */
    public boolean closed;

    public ReferenceCountedStream(DataStream delegate, ConnectionPool2 connectionPool, PooledEntry pooledEntry) {
        super(delegate);
        this.pool = connectionPool;
        this.entry = pooledEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (!this.closed) {
            this.closed = true;
            ConnectionPool2 connectionPool = this.pool;
            PooledEntry pooledEntry = this.entry;
            // The pool's lock guards openStreams and pendingRemoval. With two streams open, the
            // first close leaves the count at 1, and the second brings it to 0 and removes the
            // entry if pending.
            synchronized (connectionPool) {
                // Drop the entry once its last open stream closes and removal is pending.
                if (--pooledEntry.openStreams == 0 && pooledEntry.pendingRemoval) {
                    connectionPool.removeEntry(pooledEntry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
