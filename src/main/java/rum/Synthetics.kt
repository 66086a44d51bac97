package rum

/**
 * Synthetics test run that produced a RUM event.
 *
 * @param injected whether the RUM SDK was injected by the synthetics test.
 */
data class Synthetics(
    val testId: String,
    val resultId: String,
    val injected: Boolean? = null,
)
