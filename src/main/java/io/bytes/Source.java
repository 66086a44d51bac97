package io.bytes;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

/**
 * A source that supplies bytes into a {@link Buffer}.
 */
public interface Source extends Closeable {
    /**
     * Reads up to {@code byteCount} bytes from this and appends them to {@code sink}.
     * Returns the number of bytes read.
     */
    long read(Buffer sink, long byteCount);

    /** Returns the timeout for this source. */
    Timeout timeout();
}
