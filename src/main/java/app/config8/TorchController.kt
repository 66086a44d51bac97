/*
 * Turns the device flashlight on or off through Camera2. setTorch first asks findFlashCameraId for
 * a camera that has a flash, then sets torch mode on it, returning false when none exists or the
 * call fails.
 */
package app.config8

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.diagnostic4.DiagnosticSection
import context.ContextProvider

class TorchController(
    private val context: Context
): ConfigMarker, ContextProvider {
    override fun getContext(): Context = context

    fun findFlashCameraId(): String? {
        val cameraManager = context.getSystemService(CameraManager::class.java) as CameraManager
        // Takes the first id that reports FLASH_INFO_AVAILABLE, skipping cameras whose
        // characteristics throw. Null means no camera has a flash.
        return cameraManager.cameraIdList.firstOrNull { cameraId ->
            kotlin.runCatching {
                val characteristics = (context.getSystemService(CameraManager::class.java) as CameraManager)
                    .getCameraCharacteristics(cameraId)
                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }.getOrElse {
                false
            }
        }
    }



    fun setTorch(enabled: Boolean): Boolean {
        return kotlin.runCatching {
            // runCatching is inline, so this return leaves setTorch and returns false without
            // logging.
            val cameraId = findFlashCameraId() ?: return false
            val cameraManager = context.getSystemService(CameraManager::class.java) as CameraManager
            cameraManager.setTorchMode(cameraId, enabled)
            true
        }.getOrElse {
            DiagnosticSection.diagnostic.error("Unable to set torch mode", it)
            false
        }
    }
}
