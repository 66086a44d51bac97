package app.camera

/**
 * Which camera a diagnostic camera test uses; passed to the capture screen in its arguments
 * (":ARG_CAMERA_ID") and to CameraTestViewModel.
 */
enum class CameraFacing {
    BACK,
    FRONT,
}
