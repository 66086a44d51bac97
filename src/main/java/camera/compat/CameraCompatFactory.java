/*
 * Chooses a camera access implementation by SDK level and caches one CameraInfoCache per camera
 * id. create picks the implementation once. getCameraInfo then serves repeat lookups from the map
 * and asks cameraImpl for characteristics only on the first lookup of each id.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import app.helpers.AppHelpers;
import app.holder.ProxyAdapter;

public final class CameraCompatFactory {
    /**
     * Fixed at construction; every characteristics fetch made by getCameraInfo goes through it.
     */
    public final ProxyAdapter cameraImpl;

    /**
     * Keyed by camera id and guarded by locking on the map itself; the initial capacity is 4.
     */
    public final ArrayMap<String, CameraInfoCache> cameraInfoCache = new ArrayMap<>(4);

public CameraCompatFactory(ProxyAdapter cameraCompatCamera2Impl) {
    cameraImpl = cameraCompatCamera2Impl;
}




public static CameraCompatFactory create(Context context) {
    int sdk = Build.VERSION.SDK_INT;
    // For example, SDK 31 gives Camera2ConcurrentImpl, SDK 29 gives Camera2Impl and SDK 28 falls
    // back to the base ProxyAdapter; each is passed a null AppHelpers.
    ProxyAdapter impl = (sdk >= 30 ? new Camera2ConcurrentImpl(context, (AppHelpers) null) : (sdk >= 29 ? new Camera2Impl(context, (AppHelpers) null) : new ProxyAdapter(context, (AppHelpers) null)));
    return new CameraCompatFactory(impl);
}


/**
 * Returns the same CameraInfoCache instance for repeated calls with one id; a
 * CameraAccessExceptionCompat from the fetch reaches the caller unchanged.
 */
public final CameraInfoCache getCameraInfo(final String cameraId)
        throws CameraAccessExceptionCompat {
    // The lock is held during the platform fetch, so lookups for other ids wait until it finishes.
    synchronized (this.cameraInfoCache) {
        CameraInfoCache cameraInfo = this.cameraInfoCache.get(cameraId);
        // Nothing is stored when the fetch fails, so the next call for that id tries again.
        if (cameraInfo == null) {
            try {
                CameraCharacteristics cameraCharacteristicsCompat = this.cameraImpl.getCameraCharacteristicsCompat(cameraId);
                CameraInfoCache cache = new CameraInfoCache(cameraCharacteristicsCompat, cameraId);
                this.cameraInfoCache.put(cameraId, cache);
                cameraInfo = cache;
            } catch (AssertionError assertionError) {
                // An AssertionError from the fetch is rethrown as the checked compat exception,
                // keeping its message and the error as cause.
                throw new CameraAccessExceptionCompat(assertionError.getMessage(), assertionError);
            }
        }
        return cameraInfo;
    }

}
}
