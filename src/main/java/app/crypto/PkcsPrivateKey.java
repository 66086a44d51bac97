/*
 * Presents a Frame of key material and its algorithm parameters as a java.security PrivateKey in
 * PKCS#8 form, naming the algorithm from the key length and basing equality and hashing on length
 * and bytes.
 */
package app.crypto;

import app.keyevent.ContinuationHelper;
import app.model4.Frame;
import app.support2.ContentComposables;
import algorithms.ScreenContent;
import keyinfo.AlgorithmIdentifier;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PkcsPrivateKey implements PrivateKey {
    /**
     * Both fields are transient, so default Java serialization skips them.
     */
    public transient Frame data;
    public transient AlgorithmIdentifier params;

    @Override // java.security.Key
    public final String getAlgorithm() {
        return ScreenContent.algorithmName(this.data.length);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return ContinuationHelper.encodePrivateKey(this.data, this.params).getEncoded();
        } catch (IOException unused) {
            // An encoding failure gives the caller null instead of an exception, which the Key
            // contract allows for keys without an encoding.
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PkcsPrivateKey) {
            // params is never compared, so two keys with the same length and bytes but different
            // parameters are equal.
            return this.data.length == ((PkcsPrivateKey) obj).data.length && Arrays.equals(ContentComposables.toByteArray(this.data.data), ContentComposables.toByteArray(((PkcsPrivateKey) obj).data.data));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Frame frame = this.data;
        // Multiplies the byte hash by 37 and adds the length; equal keys share both inputs, so
        // they hash alike.
        return (ContentComposables.hashCodeOf(ContentComposables.toByteArray(frame.data)) * 37) + frame.length;
    }
}
