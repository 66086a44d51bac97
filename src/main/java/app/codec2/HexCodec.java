/*
 * Encodes bytes as hex text by splitting each byte into two 4-bit halves and looking each half up
 * in the shared encoder's table. The output is built in chunks on a growing stream, and any
 * failure is rethrown as an EncoderException.
 */
package app.codec2;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexCodec {
    public static final AddressFieldMapper encoder = new AddressFieldMapper(0);

    /**
     * Reads data[0..length). A length of zero or less gives an empty array, and a length past the
     * end of data surfaces as an EncoderException.
     */
    public static byte[] encodeHex(int length, byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            AddressFieldMapper addressFieldMapper = encoder;
            addressFieldMapper.getClass();
            byte[] buffer = new byte[72];
            int offset = 0;
            while (length > 0) {
                // At most 36 input bytes fill the 72-byte buffer per pass, so a length of 80 runs
                // as 36, 36 and 8 and yields 160 output bytes.
                int min = Math.min(36, length);
                int end = offset + min;
                int outIndex = 0;
                while (offset < end) {
                    int value = 255 & data[offset];
                    int next = outIndex + 1;
                    Object obj = addressFieldMapper.table;
                    // The high half is written first: byte 0xAB gives value 171, so table[10] is
                    // written and then table[11].
                    buffer[outIndex] = ((byte[]) obj)[value >>> 4];
                    outIndex += 2;
                    buffer[next] = ((byte[]) obj)[value & 15];
                    offset++;
                }
                byteArrayOutputStream.write(buffer, 0, outIndex);
                length -= min;
                offset = end;
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            EncoderException encoderException = new EncoderException("exception encoding Hex string: " + e.getMessage());
            encoderException.a = e;
            throw encoderException;
        }
    }
}
