/*
 * Contract for a named byte source and sink with buffered reads, slice and single-byte writes, and
 * a size.
 */
package stream;

public interface ByteStream {
    /**
     * Takes the offset before the buffer, the reverse of write's argument order.
     */
    int read(int offset, byte[] buffer);
    void write(byte[] buffer, int offset, int length);
    void writeByte(byte value);
    String getName();
    int size();
}
