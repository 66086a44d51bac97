/*
 * Forwards writes to a wrapped okio Sink while keeping a running total of the bytes passed
 * through.
 */
package app.io.counting;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ByteCountingSink extends ForwardingSink {
    public long bytesWritten;

    public ByteCountingSink(Sink sink) {
        super(sink);
    }

    @Override // okio.ForwardingSink, okio.Sink
    public final void write(Buffer buffer, long j) throws java.io.IOException {
        super.write(buffer, j);
        // Added after the forward, so a write that throws leaves the total unchanged.
        this.bytesWritten += j;
    }
}
