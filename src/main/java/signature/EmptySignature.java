package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Adds no bytes to the digest, so all uses of it share the same key.
 */
public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
