/*
 * Computes and checks fixed-size message tags with a Prf. computeTag asks the Prf for tagSize
 * bytes over the data. verify recomputes the tag and compares it with the supplied one through
 * DateFormatter.bytesEqual. The constructor rejects short tags and calls the Prf once on empty
 * input, so a Prf that fails for this tag size makes construction throw instead of a later call.
 */
package crypto.mac;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.format.DateFormatter;
import crypto.api.MessageAuthenticator;
import crypto.prf.Prf;

public final class TagAuthenticator implements MessageAuthenticator {
    public final Prf cipher;
    public final int tagSize;

    public TagAuthenticator(Prf prf, int tagSize) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.cipher = prf;
        this.tagSize = tagSize;
        // Sizes 0 through 9 are rejected, and 10 is the smallest size accepted.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // probe the PRF once with the requested tag size
        prf.compute(tagSize, new byte[0]);
    }

    @Override
    public void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        byte[] computed = computeTag(data);
        // On a mismatch it throws without handing the computed tag back to the caller.
        if (!DateFormatter.bytesEqual(computed, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] computeTag(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return this.cipher.compute(this.tagSize, data);
    }
}
