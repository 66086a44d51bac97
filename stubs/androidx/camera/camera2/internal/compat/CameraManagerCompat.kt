// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraManagerCompat
// (androidx.camera:camera-camera2, not in the pom): reads a camera's characteristics from the
// platform CameraManager.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class CameraManagerCompat(private val cameraManager: CameraManager) {
    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristicsCompat(cameraId: String): CameraCharacteristics =
        try {
            cameraManager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e.reason, e.message, e)
        }
}
