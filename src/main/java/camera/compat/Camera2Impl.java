/*
 * Forwards camera lookups and camera opening to the CameraManager held in the inherited target
 * field. It turns each platform CameraAccessException into CameraAccessExceptionCompat, so callers
 * handle a single exception type. Both overrides are final, so Camera2ConcurrentImpl inherits them
 * as they are. CameraCompatFactory picks this class on SDK 29.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import app.helpers.AppHelpers;
import app.helpers.AttachStateListener;
import app.holder.ProxyAdapter;

public class Camera2Impl extends ProxyAdapter {
    public Camera2Impl(Context context, AppHelpers executorWrapper) {
        super(context, executorWrapper);
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristicsCompat(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            // The cast assumes target holds a CameraManager; the characteristics come straight
            // from the platform, and CameraInfoCache caches them.
            return ((CameraManager) target).getCameraCharacteristics(cameraId);
        }
        catch (CameraAccessException cameraAccessException) {
            throw new CameraAccessExceptionCompat(cameraAccessException);
        }
    }

    @Override
    public final void openCameraCompat(String str, AttachStateListener stateListener, CameraDevice.StateCallback stateCallback)
            throws CameraAccessExceptionCompat {
        // The listener and callback go to openCamera unchanged; the outcome of opening arrives
        // through stateCallback, not as a return value.
        try {
            ((CameraManager) target).openCamera(str, stateListener, stateCallback);
        }
        catch (CameraAccessException cameraAccessException) {
            throw new CameraAccessExceptionCompat(cameraAccessException);
        }
    }
}
