/*
 * Wraps one camera's CameraCharacteristics, caches the values read from it and lazily builds a
 * NavDeepLinkBuilder describing the camera's stream configuration. getCharacteristic is the single
 * read path, and buildCameraInfo uses it for the stream configuration map. The characteristics
 * cache is guarded by this object's monitor.
 */
package camera.compat;

import deeplink.NavDeepLinkBuilder;

import app.analytics.ActivityLaunchParams;
import app.geocode.LocationListenerWrapper;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import java.util.HashMap;

import devicesnames.DeviceNamesWrapper;

public final class CameraInfoCache {
    /**
     * Its value field holds the CameraCharacteristics passed to the constructor, and each read
     * casts it back.
     */
    public final LocationListenerWrapper characteristicsWrapper;
/**
 * Holds only non-null values, so a key the camera lacks is queried again on every call.
 */
public final HashMap<CameraCharacteristics.Key, Object> characteristicsCache;
/**
 * Null until buildCameraInfo succeeds; after that it is reused.
 */
public NavDeepLinkBuilder cameraInfo;
public final String cameraId;

public CameraInfoCache(CameraCharacteristics cameraCharacteristics, String str) {
    characteristicsWrapper = new LocationListenerWrapper(27, cameraCharacteristics);

    cameraInfo = null;
    characteristicsCache = new HashMap<>();
    cameraId = str;
}

public final Object getCharacteristic(CameraCharacteristics.Key key) {
    // Sensor orientation is always read directly, never cached
    if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
        return ((CameraCharacteristics) characteristicsWrapper.value).get(key);
    } else {
        synchronized (this) {
            // A cached hit returns without touching the platform object.
            Object get = characteristicsCache.get(key);
            if (get != null) {
                return get;
            }
            Object obj = ((CameraCharacteristics) characteristicsWrapper.value).get(key);
            // Storing only non-null results keeps a null cache lookup meaning "not yet read".
            if (obj != null)
                characteristicsCache.put(key, obj);
            return obj;

        }
    }
}


/**
 * The first successful call builds and stores the result, and later calls return the same object.
 */
public final NavDeepLinkBuilder buildCameraInfo() {
    if (cameraInfo == null)
    {
        StreamConfigurationMap streamConfigurationMap;
        try {
            streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch (NullPointerException nullPointerException) {
            throw new IllegalArgumentException(nullPointerException.getMessage());
        } catch (AssertionError assertionError) {
            throw new IllegalArgumentException(assertionError.getMessage());
        }
        if (streamConfigurationMap != null) {

            // The camera id is attached through ActivityLaunchParams, and the stream map is
            // wrapped in DeviceNamesWrapper.
            ActivityLaunchParams cameraCharacteristicsParams = new ActivityLaunchParams(cameraId);
            NavDeepLinkBuilder cameraInfoNavDeepLinkBuilder = new NavDeepLinkBuilder();
            cameraInfoNavDeepLinkBuilder.kindMap = new HashMap<>();
            cameraInfoNavDeepLinkBuilder.dataMap = new HashMap<>();
            new HashMap<>();
            cameraInfoNavDeepLinkBuilder.streamMap = new DeviceNamesWrapper(streamConfigurationMap);
            cameraInfoNavDeepLinkBuilder.cameraParams = cameraCharacteristicsParams;
            cameraInfo = cameraInfoNavDeepLinkBuilder;
        } else {
            // Nothing is stored on this path, so every later call retries the lookup and throws
            // again while the map stays null.
            throw new IllegalArgumentException("StreamConfigurationMap is null!");
        }

    }
    return cameraInfo;
}
}
