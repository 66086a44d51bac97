/*
 * Presents SPHINCS-256 private key material, a KeyIdentifier, a ByteStringValue and KeyAttributes,
 * as a JCA PrivateKey. Equality and hashing both use the identifier and the key bytes. Encoding
 * builds a key-info object from keyInfo and attributes and returns its encoded bytes, and the
 * format reported is PKCS#8.
 */
package app.crypto2;

import app.keyevent.ContinuationHelper;

import app.keys.KeyAttributes;
import app.keys.KeyIdentifier;

import app.params.KeyParameters;

import app.serialization.bytes.ByteStringValue;

import app.support2.ContentComposables;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SphincsPrivateKey implements PrivateKey, Key {

    /**
     * These fields are transient, so default Java serialization of the key, which Key allows, does
     * not write them.
     */
    public transient KeyIdentifier params;
    public transient ByteStringValue keyInfo;
    public transient KeyAttributes attributes;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPrivateKey) {
            SphincsPrivateKey sphincsPrivateKey = (SphincsPrivateKey) obj;
            // Two keys are equal only when their identifiers match and their key bytes are equal
            // element by element.
            if (params.matches(sphincsPrivateKey.params)) {
                return Arrays.equals(ContentComposables.copyBytes(keyInfo.bytes), ContentComposables.copyBytes(sphincsPrivateKey.keyInfo.bytes));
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
            // keyInfo is passed as KeyParameters together with attributes to build the encoded
            // form.
            KeyParameters keyParameters = keyInfo;
            String name = keyParameters.name;
            return ContinuationHelper.createKeyInfo(keyParameters, attributes).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int hash = params.id.hashCode();
        // Mixes both parts as bytesHash * 37 + idHash; e.g. bytesHash 2 and idHash 5 give 79,
        // matching the parts equals compares.
        return ContentComposables.hashBytes(ContentComposables.copyBytes(keyInfo.bytes)) * 37 + hash;
    }

}
