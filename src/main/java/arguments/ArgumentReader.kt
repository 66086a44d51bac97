package arguments

import android.os.Bundle
import app.camera.CameraFacing

/**
 * Typed reads of screen arguments with the API 33 Bundle.getSerializable(key, class) form (callers
 * use the untyped form below API 33).
 */
object ArgumentReader {
    /** The camera id of the camera test screen, stored under ":ARG_CAMERA_ID". */
    fun readCameraId(bundle: Bundle): CameraFacing? =
        bundle.getSerializable(":ARG_CAMERA_ID", CameraFacing::class.java)
}
