package app.timeout

/**
 * Which diagnostic test a timeout sheet is shown for; it picks the sheet's title, instructions and
 * buttons. Passed between screens as a Serializable argument (":ARG_TIMEOUT_VAR").
 * The order is the one the instruction lookup relies on (by ordinal).
 */
enum class AccelerometerTestVariant {
    MULTITOUCH,
    VIBRATOR,
    TORCH,
    PHYSICAL_BUTTONS,
    TOUCH_SCREEN,
    ACCELEROMETER_FULL,
    ACCELEROMETER_NO_GYROSCOPE,
    GYROSCOPE_ONLY,
    PROXIMITY_SENSOR,
    CONNECTIVITY,
    BRIGHTNESS,
    CAMERA_BACK,
    CAMERA_FRONT,
    SPEAKERS_MAIN,
    SPEAKERS_EAR,
    MICROPHONE,
    SCREEN_COLORS,
    PHYSICAL_CASE,
    PHYSICAL_SCREEN,
    GRADE_PHYSICAL_CASE,
    GRADE_PHYSICAL_SCREEN,
    DALROBEX,
    FUNCTIONAL,
    WATER,
    BIOMETRIC,
}
