/*
 * A CacheKey shared through INSTANCE whose digest update writes no bytes, so adding it leaves any
 * digest unchanged.
 */
package signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
