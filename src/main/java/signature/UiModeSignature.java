/*
 * Cache key that combines an app version key with the night-mode bits of the current
 * configuration, so cached entries differ per app version and per light or dark mode. obtain
 * builds the version key once per package name and keeps it in SignatureCache.signatureMap for
 * later calls.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import util.Hashing;

public final class UiModeSignature implements CacheKey {

    public final int uiMode;

    public final CacheKey versionKey;

    public static UiModeSignature obtain(Context context) {
        ConcurrentHashMap concurrentHashMap = SignatureCache.signatureMap;
        String packageName = context.getPackageName();
        CacheKey cacheKey = (CacheKey) concurrentHashMap.get(packageName);
        if (cacheKey == null) {
            PackageInfo packageInfo = null;
            try {
                // A failed lookup is logged, not thrown; packageInfo then stays null.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e10) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e10);
            }
            // Without package info a random UUID stands in for the version; once cached it stays
            // for the life of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey objectKey = new ObjectKey(version);
            // putIfAbsent settles a race between threads: if another thread stored a key first,
            // that key is used, so all callers share one instance per package.
            CacheKey cacheKey2 = (CacheKey) concurrentHashMap.putIfAbsent(packageName, objectKey);
            cacheKey = cacheKey2 == null ? objectKey : cacheKey2;
        }
        // The mask 48 (0x30, the Configuration night-mode mask) keeps only the night bits, e.g.
        // uiMode 0x21 becomes 0x20.
        return new UiModeSignature(context.getResources().getConfiguration().uiMode & 48, cacheKey);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.versionKey.updateDigest(messageDigest);
        // Writes the version key's digest first, then uiMode as 4 big-endian bytes; keeping this
        // order keeps digests stable.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) obj;
        return this.uiMode == uiModeSignature.uiMode && this.versionKey.equals(uiModeSignature.versionKey);
    }

    @Override
    public int hashCode() {
        return Hashing.combine(this.uiMode, this.versionKey);
    }

    public UiModeSignature(int i10, CacheKey cacheKey) {
        this.uiMode = i10;
        this.versionKey = cacheKey;
    }
}
