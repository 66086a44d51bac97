package motion

/** The sensors detected [motion]. */
data class MotionDetected(val motion: Motion) : MotionState
