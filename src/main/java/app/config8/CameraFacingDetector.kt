/*
 * Reports whether the device has a camera facing a given direction by reading each camera's
 * Camera2 characteristics. The front and back checks both delegate to hasCameraFacing, which turns
 * any failure into false.
 */
package app.config8

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import provider.ContextProvider

class CameraFacingDetector(
    override val context: Context
): CameraInfoProvider, ContextProvider {
    override fun hasFrontCamera(): Boolean {
        return hasCameraFacing(CameraCharacteristics.LENS_FACING_FRONT)
    }

    override fun hasBackCamera(): Boolean {
        return hasCameraFacing(CameraCharacteristics.LENS_FACING_BACK)
    }

    override fun hasCameraFacing(facing: Int): Boolean {
        // This outer runCatching covers getting the manager and listing ids. A failure there is
        // logged and yields false.
        return kotlin.runCatching {
            val manager = context.getSystemService(CameraManager::class.java) as CameraManager
            manager.cameraIdList.any { cameraId ->
                kotlin.runCatching {
                    val characteristics = manager.getCameraCharacteristics(cameraId)
                    characteristics.get(CameraCharacteristics.LENS_FACING) == facing
                }.getOrDefault(false)
            }
        }.getOrElse {
            BaseLogger.log(LogLevel.ERROR, "can't access facing camera", it)
            false
        }
    }
}
