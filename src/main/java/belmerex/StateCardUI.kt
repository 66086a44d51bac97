/*
 * Immutable summary-card text, with visibility flags for warnings and failures.
 */
package belmerex

data class StateCardUI(
    val successCountTitle: String,
    val warningsVisible: Boolean,
    val warningsCountTitle: String,
    val warningsDetail: String,
    val failuresVisible: Boolean,
    val failuresCountTitle: String,
    val failuresDetail: String
)
