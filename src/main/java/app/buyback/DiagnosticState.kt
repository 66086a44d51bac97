/*
 * Holds success, warning and failure counts, plus a display flag and a PageCheck list for both
 * warnings and failures.
 */
package app.buyback

data class DiagnosticState(
    val nbSuccess: Int,
    val nbWarnings: Int,
    val displayWarnings: Boolean,
    val warnings: ArrayList<PageCheck>,
    val nbFailures: Int,
    val displayFailures: Boolean,
    val failures: ArrayList<PageCheck>
)
