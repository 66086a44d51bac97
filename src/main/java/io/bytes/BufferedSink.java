package io.bytes;

import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

/**
 * A sink with an internal buffer and convenience write methods.
 */
public interface BufferedSink extends Sink2, WritableByteChannel {
    /** Returns this sink's internal buffer. */
    Buffer buffer();

    /** Writes all bytes of {@code source} to this sink. */
    BufferedSink write(byte[] source);

    /**
     * Removes all bytes from {@code source} and appends them to this sink. Returns the number of
     * bytes read.
     */
    long writeAll(Source source);

    /**
     * Writes byteCount bytes of source starting at offset; it returns a BufferedSink, so further
     * writes can be chained in one expression.
     */
    BufferedSink write(byte[] source, int offset, int byteCount);

    /**
     * Writes {@code byteString} to this sink.
     */
    BufferedSink writeByteString(ByteString byteString);

    /** Writes {@code b} to this sink. */
    BufferedSink writeByte(int b);

    /**
     * Encodes {@code string} in UTF-8 and writes the result to this sink.
     */
    BufferedSink writeUtf8(String string);

    /**
     * Writes the decimal text representation of {@code value} to this sink.
     */
    BufferedSink writeDecimalLong(long value);

}
