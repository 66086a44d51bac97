/*
 * Presents a Packet of public key bytes as a java.security PublicKey in X.509 form, naming the
 * algorithm from the length and comparing length and bytes for equality and hashing.
 */
package app.crypto;

import app.model4.Packet;
import app.support2.ContentComposables;
import algorithms.ScreenContent;
import encoding.ShareTextBuilder;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey {
    public transient Packet data;

    @Override // java.security.Key
    public final String getAlgorithm() {
        return ScreenContent.algorithmName(this.data.length);
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return ShareTextBuilder.encode(this.data).getEncoded();
        } catch (IOException unused) {
            // An IOException during encoding gives the caller null instead of an exception.
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof X509PublicKey) {
            // The length is checked first, so keys of different lengths are unequal without
            // copying either byte array.
            return this.data.length == ((X509PublicKey) obj).data.length && Arrays.equals(ContentComposables.toByteArray(this.data.data), ContentComposables.toByteArray(((X509PublicKey) obj).data.data));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Packet packet = this.data;
        // Byte hash h and length n give h*37+n, which agrees with equals because it compares those
        // same two inputs.
        return (ContentComposables.hashCodeOf(ContentComposables.toByteArray(packet.data)) * 37) + packet.length;
    }
}
