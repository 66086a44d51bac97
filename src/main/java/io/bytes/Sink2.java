package io.bytes;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

/**
 * A sink that accepts bytes from a {@link Buffer}.
 */
public interface Sink2 extends Closeable, Flushable {
    /** Removes {@code byteCount} bytes from {@code source} and appends them to this. */
    void write2(Buffer source, long byteCount);

    /**
     * Redeclared without a throws clause, so callers of Sink2 need not catch IOException.
     */
    @Override void flush();

    /** Returns the timeout for this sink. */
    Timeout timeout();

    /** Closes this sink. */
    @Override void close();
}
