/*
 * Wraps a response body source so that every chunk read is also copied into a cache sink. The
 * closed flag makes the cache entry finish at most once. It is committed by closing the sink at
 * end of stream, or abandoned through the cache request when a read fails or close cannot drain
 * the body.
 */
package net.dralafen;

import io.rollout.okhttp3.b_2;
import io.rollout.okhttp3.internal.Util;
import io.rollout.okhttp3.internal.cache.CacheRequest;
import io.rollout.okio.Buffer;
import io.rollout.okio.BufferedSink;
import io.rollout.okio.BufferedSource;
import io.rollout.okio.Source;
import io.rollout.okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CacheWritingSource implements Source {
    public boolean closed;
    public final BufferedSource upstream;
    public final CacheRequest cacheRequest;
    public final BufferedSink cacheSink;

    public CacheWritingSource(BufferedSource bufferedSource, CacheRequest cacheRequest, BufferedSink bufferedSink) {
        this.upstream = bufferedSource;
        this.cacheRequest = cacheRequest;
        this.cacheSink = bufferedSink;
    }

    @Override
    public void close() throws IOException {
        // abort the cache entry if the rest of the body could not be discarded in time
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            ((b_2) this.cacheRequest).a();
        }
        this.upstream.close();
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.upstream.read(buffer, byteCount);
        } catch (IOException e) {
            // A failed upstream read leaves only part of the body, so the cache entry is abandoned
            // once, and the exception still reaches the caller.
            if (!this.closed) {
                this.closed = true;
                ((b_2) this.cacheRequest).a();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.cacheSink;
        if (bytesRead == -1L) {
            // Further end-of-stream reads return -1 without closing the sink again.
            if (this.closed) {
                return -1L;
            }
            this.closed = true;
            bufferedSink.close();
            return -1L;
        }
        // mirror the bytes just read into the cache sink
        buffer.copyTo(bufferedSink.buffer(), buffer.size() - bytesRead, bytesRead);
        // The copy above takes the tail of buffer at offset size - bytesRead; for example, a size
        // of 120 after reading 20 copies bytes 100-119. Emitting only complete segments keeps a
        // partial one buffered until later reads or close.
        bufferedSink.emitCompleteSegments();
        return bytesRead;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
