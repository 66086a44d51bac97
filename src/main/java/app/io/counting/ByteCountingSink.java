package app.io.counting;

import io.rollout.okio.Buffer;
import io.rollout.okio.ForwardingSink;
import io.rollout.okio.Sink;

public final class ByteCountingSink extends ForwardingSink {
    public long bytesWritten;

    public ByteCountingSink(Sink sink) {
        super(sink);
    }

    @Override // io.rollout.okio.ForwardingSink, io.rollout.okio.Sink
    public final void write(Buffer buffer, long j) {
        super.write(buffer, j);
        // The count grows only after the delegate write returns, so a write that throws adds
        // nothing.
        this.bytesWritten += j;
    }
}
