// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (androidx.camera:camera-core, not
// in the pom): a picture that could not be taken or saved.
package androidx.camera.core

class ImageCaptureException(
    val imageCaptureError: Int,
    message: String,
    cause: Throwable?,
) : Exception(message, cause) {
    /** The form without an error code (unknown error). */
    constructor(message: String, cause: Throwable?) : this(ImageCapture.ERROR_UNKNOWN, message, cause)
}
