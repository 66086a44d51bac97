package teststatus

/**
 * State of a diagnostic test: passed, aborted by the user, or unavailable on this device.
 */
enum class TestStatus {
    SUCCESS,
    ABORTED,
    DISABLED,
}
