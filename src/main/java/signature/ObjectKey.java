/*
 * Glide Key that wraps one non-null object, taking equals and hashCode from it. The disk cache
 * digest uses the object's toString bytes in Key.CHARSET, so unequal objects with identical text
 * give the same disk key.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null here so later equals, hashCode and toString calls cannot fail on it.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
