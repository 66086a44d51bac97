package hex;

/**
 * Writes a long as lowercase hexadecimal ASCII digits into a byte buffer.
 */
public final class HexWriter {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private HexWriter() {
    }

    /**
     * Fills buffer[offset, offset + length) with the low bits of value, right-aligned and padded
     * with '0' on the left.
     */
    public static void write(long value, byte[] buffer, int offset, int length) {
        long rest = value;
        for (int i = offset + length - 1; i >= offset; i--) {
            buffer[i] = DIGITS[(int) (rest & 0xF)];
            rest >>>= 4;
        }
    }
}
