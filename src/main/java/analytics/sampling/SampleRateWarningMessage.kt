/*
 * Builds one of two sample-rate warning texts, chosen by index, naming the rate.
 */
package analytics.sampling

internal class SampleRateWarningMessage(
    private val sampleRate: Float,
    private val index: Int,
) : () -> Any {
    /**
     * Indices 0 and 2 give the below-0 text; 1 and every other index give the above-100 text.
     */
    override fun invoke() = when (index) {
        0 -> "Sample rate value provided $sampleRate is below 0, setting it to 0."
        1 -> "Sample rate value provided $sampleRate is above 100, setting it to 100."
        2 -> "Sample rate value provided $sampleRate is below 0, setting it to 0."
        else -> "Sample rate value provided $sampleRate is above 100, setting it to 100."
    }
}
