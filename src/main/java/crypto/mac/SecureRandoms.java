/*
 * Fills new byte arrays from a SecureRandom taken per thread from randomPool.
 */
package crypto.mac;

import app.concurrent.IndexedThreadLocal;

import java.security.SecureRandom;

public abstract class SecureRandoms {
    public static final IndexedThreadLocal randomPool = new IndexedThreadLocal(2);

    public static byte[] randomBytes(int size) {
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        byte[] bytes = new byte[size];
        ((SecureRandom) randomPool.get()).nextBytes(bytes);
        return bytes;
    }
}
