package motion

/** No motion was detected. */
object NoMotion : MotionState
