/*
 * Presents SPHINCS-256 public key material, a KeyIdentifier and a ByteArrayValue, as a JCA
 * PublicKey. Equality and hashing use the identifier and the key bytes. Encoding builds a key-info
 * object from keyInfo alone and returns its bytes, and the format reported is X.509.
 */
package app.crypto2;

import app.share.ShareTextBuilder;

import app.keys.KeyIdentifier;

import app.params.KeyParameters;

import app.serialization.bytes.ByteArrayValue;

import app.support2.ContentComposables;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {

    public transient KeyIdentifier params;
    /**
     * Both fields are transient, so default serialization of the key skips them.
     */
    public transient ByteArrayValue keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey sphincsPublicKey = (SphincsPublicKey) obj;
            // Keys are equal only when their identifiers match and their key byte arrays hold the
            // same contents.
            if (params.matches(sphincsPublicKey.params)) {
                return Arrays.equals(ContentComposables.copyBytes(keyInfo.bytes), ContentComposables.copyBytes(sphincsPublicKey.keyInfo.bytes));
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            KeyParameters keyParameters = keyInfo;
            String name = keyParameters.name;
            return ShareTextBuilder.createKeyInfo(keyParameters).getEncoded();
        } catch (IOException e) {
            // When encoding fails with IOException, the caller gets null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int hash = params.id.hashCode();
        // bytesHash * 37 + idHash; e.g. 3 and 4 give 115, so keys that are equal hash the same.
        return ContentComposables.hashBytes(ContentComposables.copyBytes(keyInfo.bytes)) * 37 + hash;
    }

}
