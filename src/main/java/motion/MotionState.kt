package motion

/**
 * What the motion sensors last reported: a detected [Motion], or nothing.
 */
sealed interface MotionState
