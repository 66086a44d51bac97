package motion

/**
 * A movement of the phone detected by its sensors.
 */
enum class Motion {
    SHAKING,
}
