/*
 * Extends Camera2Impl with the concurrent-camera query and keeps its characteristics and
 * open-camera calls unchanged. It wraps the platform's checked CameraAccessException in
 * CameraAccessExceptionCompat. CameraCompatFactory creates this class only on SDK 30 and above.
 */
package camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import app.helpers.AppHelpers;

import java.util.Set;

public final class Camera2ConcurrentImpl extends Camera2Impl {
    public Camera2ConcurrentImpl(Context context, AppHelpers executorWrapper) {
        super(context, executorWrapper);
    }

    @Override
    public final Set<Set<String>> getCameraIdsCompat() throws CameraAccessExceptionCompat {
        try {
            // target comes from ProxyAdapter and is cast to CameraManager; getConcurrentCameraIds
            // returns the sets of camera ids that the platform allows to run together.
            return ((CameraManager) target).getConcurrentCameraIds();
        } catch (CameraAccessException cameraAccessException) {
            throw new CameraAccessExceptionCompat(cameraAccessException);
        }
    }
}
