package app.motion;

/**
 * Represents a user preference regarding transition motion.
 **/
public enum MotionPreference {
  /**
   * STANDARD_MOTION and REDUCED_MOTION are the only two values; callers choose between full and
   * reduced motion.
   */
  STANDARD_MOTION,
  REDUCED_MOTION
}
