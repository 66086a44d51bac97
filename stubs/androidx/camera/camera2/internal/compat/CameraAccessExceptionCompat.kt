// Stand-in for CameraX's androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
// (androidx.camera:camera-camera2, not in the pom): a camera that could not be reached.
package androidx.camera.camera2.internal.compat

class CameraAccessExceptionCompat(val reason: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
