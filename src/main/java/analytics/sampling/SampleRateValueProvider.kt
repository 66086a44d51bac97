/*
 * Wraps a fixed sample-rate Float as a no-argument function returning it.
 */
package analytics.sampling

internal class SampleRateValueProvider(
    private val value: Float,
) : () -> Any {
    override fun invoke() = value
}
