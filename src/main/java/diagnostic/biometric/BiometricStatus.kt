package diagnostic.biometric

/**
 * Result of the biometric sensor test, stored in the test's extras under "biometricStatus".
 */
enum class BiometricStatus {
    SUCCEED,
    FAILED,
    LOCKED_OUT,
    NOT_ENROLLED,
    NOT_AVAILABLE,
}
