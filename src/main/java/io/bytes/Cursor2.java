package io.bytes;

import okio.Buffer;

import java.io.Closeable;

/**
 * A cursor attached to a {@link Buffer}.
 */
public final class Cursor2 implements Closeable {

    public Buffer segment;

    @Override public final void close() {
        // A second close throws, because the first one clears segment.
        if (segment == null) {
            throw new IllegalStateException("not attached to a buffer");
        }

        segment = null;

    }
}
