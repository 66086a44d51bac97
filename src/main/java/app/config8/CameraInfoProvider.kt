package app.config8

/**
 * Tells which cameras the device has; [hasCameraFacing] takes a CameraCharacteristics.LENS_FACING
 * value.
 */
interface CameraInfoProvider {
    fun hasFrontCamera(): Boolean

    fun hasBackCamera(): Boolean

    fun hasCameraFacing(facing: Int): Boolean
}
