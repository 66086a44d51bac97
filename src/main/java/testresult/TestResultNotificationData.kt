/*
 * Pairs a test's success flag with its result message.
 */
package testresult

data class TestResultNotificationData(
    val isSuccess: Boolean,
    val testResultMessage: String,
)
