package io.bytes;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source with an internal buffer and convenience read methods.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /** Returns this source's internal buffer. */
    Buffer buffer();

    /** Reads a string from this source, decoded with {@code charset}. */
    String readString(Charset charset);

    /** Reads the bytes of this source into a byte array. */
    byte[] readByteArray();

    /**
     * Reads and discards {@code byteCount} bytes from this source.
     */
    public void skip(long byteCount);

    /**
     * Reads all bytes from this source and writes them to {@code sink}. Returns the total byte count
     * written to {@code sink}.
     */
    public long readAll(BufferedSink sink);

    /**
     * Returns an input stream that reads from this source.
     */
    public InputStream inputStream();

    /**
     * Returns true if {@code byteCount} bytes are available to read.
     */
    public boolean request(long byteCount);

    /** Returns a source that reads the buffered bytes of this source without consuming them. */
    public DataStoreCore peek();

    /**
     * Returns the index of the option in {@code options} that matches the next bytes of this source.
     */
    public int select(SegmentList options);

    /**
     * Returns the index of the first byte in this source that is one of the bytes in
     * {@code targetByte}.
     */
    long indexOfElement(ByteString targetByte);

    /**
     * Returns true if the bytes at {@code offset} in this source equal {@code bytes}.
     */
    public boolean rangeEquals(long offset, ByteString bytes);

    /**
     * Returns the index of {@code byteString} in this source.
     */
    long indexOfByteString(ByteString byteString);
}
