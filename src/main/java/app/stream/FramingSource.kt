package app.stream

import java.io.IOException
import okhttp3.internal.http2.StreamResetException
import okio.Buffer
import io.bytes.Source
import okio.Timeout

/** A source that reads the DATA payload received on an HTTP/2 stream. */
class FramingSource(
    val stream: Http2Stream,
    val maxByteCount: Long,
    var finished: Boolean,
) : Source {
    /** Buffer for data received from the peer. */
    val receiveBuffer = Buffer()

    /** Buffer with the data that is returned to the caller. */
    val readBuffer = Buffer()

    var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        // Negative counts throw IllegalArgumentException before the stream lock is taken.
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        // Each pass takes the stream lock afresh, so the read timeout is entered and left once per
        // wait.
        while (true) {
            var tryAgain = false
            var read = -1L
            var errorExceptionToThrow: IOException? = null
            synchronized(stream) {
                stream.readTimeout.enter()
                try {
                    // Once finished is set, a later error code is ignored and the source ends with
                    // -1 instead.
                    if (stream.errorCode != null && !finished) {
                        // The error is only reported once the buffered data has been read.
                        errorExceptionToThrow = stream.errorException ?: StreamResetException(stream.errorCode!!)
                    }
                    // A closed source throws here even when a stream error is also pending.
                    if (closed) throw IOException("stream closed")

                    with(readBuffer) {
                        if (size > 0L) {
                            read = this.read(sink, minOf(byteCount, size))
                            // Window updates are batched. With an initial window of 65535, half is
                            // 32767, so reads add up in bytesRead until at least 32767 bytes are
                            // unacknowledged, and then the whole delta goes out in one update.
                            val unacknowledgedBytesRead = stream.bytesRead + read
                            stream.bytesRead = unacknowledgedBytesRead
                            val delta = unacknowledgedBytesRead - stream.bytesAcknowledged
                            // No window update is sent while an error is pending.
                            if (errorExceptionToThrow == null &&
                                delta >= stream.connection.okHttpSettings.initialWindowSize / 2
                            ) {
                                // Let the peer send more data.
                                stream.connection.writeWindowUpdateLater(stream.id, delta)
                                stream.bytesAcknowledged = stream.bytesRead
                            }
                        } else if (!finished && errorExceptionToThrow == null) {
                            // Nothing buffered yet: wait for more data and read again.
                            stream.waitForIo()
                            tryAgain = true
                        }
                    }
                } finally {
                    // Runs on every exit, including thrown exceptions, so the timeout is always
                    // left before the lock is released.
                    stream.readTimeout.exitAndThrowIfTimedOut()
                }
            }

            if (tryAgain) continue

            // Buffered data is returned before any pending error is thrown.
            if (read != -1L) {
                // Consumed bytes count towards the connection's flow control.
                stream.connection.updateConnectionFlowControl(read)
                return read
            }

            if (errorExceptionToThrow != null) {
                throw errorExceptionToThrow!!
            }

            // Reached only when finished, with nothing buffered and no error.
            return -1L
        }
    }

    override fun timeout(): Timeout = stream.readTimeout

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun close() {
        var bytesDiscardedByClose = 0L
        synchronized(stream) {
            closed = true
            // Counted under the lock, so no read can take these bytes between counting and
            // clearing.
            bytesDiscardedByClose = readBuffer.size
            readBuffer.clear()
            // Wake up the threads waiting on the stream.
            (stream as java.lang.Object).notifyAll()
        }

        // The flow-control update runs after the lock is released.
        if (bytesDiscardedByClose > 0L) {
            // Discarded bytes still count towards the connection's flow control.
            stream.connection.updateConnectionFlowControl(bytesDiscardedByClose)
        }

        // Runs on every close, also when nothing was discarded.
        stream.cancelStreamIfNecessary()
    }
}
