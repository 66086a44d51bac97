/*
 * Builds the XChaCha20 block state. From the key and the first four 32-bit words of a 192-bit
 * nonce it derives an eight-word sub-key with a ChaCha20 shuffle. It then lays out the constants,
 * sub-key, counter and the last two nonce words as an ordinary ChaCha20 state.
 */
package crypto.mac;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaCha20Base {
    @Override
    public int getNonceSize() {
        return 24;
    }

    public XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public int[] initState(int counter, int[] nonce) {
        // The nonce arrives as 32-bit words, so it must have 6 words (192 bits); passing 4 words,
        // for example, reports a 128-bit nonce.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length * 32)));
        }
        int[] state = new int[16];
        // derive the sub-key from the key and the first four nonce words
        int[] subKeyState = new int[16];
        int[] key = this.key;
        int[] sigma = ChaCha20Base.SIGMA;
        System.arraycopy(sigma, 0, subKeyState, 0, sigma.length);
        System.arraycopy(key, 0, subKeyState, sigma.length, 8);
        subKeyState[12] = nonce[0];
        subKeyState[13] = nonce[1];
        subKeyState[14] = nonce[2];
        subKeyState[15] = nonce[3];
        // After the shuffle, words 0-3 and 12-15 make up the sub-key, so words 12-15 are moved
        // into 4-7 and the first eight words are copied out.
        ChaCha20Base.shuffle(subKeyState);
        subKeyState[4] = subKeyState[12];
        subKeyState[5] = subKeyState[13];
        subKeyState[6] = subKeyState[14];
        subKeyState[7] = subKeyState[15];
        int[] subKey = Arrays.copyOf(subKeyState, 8);
        System.arraycopy(sigma, 0, state, 0, sigma.length);
        System.arraycopy(subKey, 0, state, sigma.length, 8);
        state[12] = counter;
        // Word 13 is fixed at zero, so the counter uses word 12 only and nonce words 4 and 5 fill
        // words 14 and 15.
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        return state;
    }
}
