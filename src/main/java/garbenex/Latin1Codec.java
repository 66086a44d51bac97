/*
 * Holds a byte-to-string conversion that maps each byte to one char, and a flag that the static
 * block sets to 0.
 */
package garbenex;

import java.security.AccessController;

public abstract class Latin1Codec {

    public static final int flag;

    static {
        flag = 0;
        try {
            // Reads the line separator through PropertyAction with selector 2; if that throws,
            // String.format is tried instead, and its failure is ignored too.
            String str = (String) AccessController.doPrivileged(new PropertyAction(2));
        } catch (Exception unused) {
            try {
                String.format("%n");
            } catch (Exception unused2) {
            }
        }
    }

    // Maps each byte to the char with the same code point (ISO-8859-1)
    public static String fromBytes(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        for (int i = 0; i != length; i++) {
            // Masking with 255 removes sign extension: byte -1 becomes char 255 rather than 65535.
            chars[i] = (char) (bytes[i] & 255);
        }
        return new String(chars);
    }
}
