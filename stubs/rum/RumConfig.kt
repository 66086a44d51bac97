// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the RUM configuration. Only the members DatadogService calls; nothing is sent.
package rum

import interaction.TouchAttributesProvider
import longtask.LongTaskStrategy
import viewtracking.ViewTrackingStrategy

class RumConfig(
    val sampleRate: Float,
    val telemetryConfigurationSampleRate: Float,
    val touchTargetExtraAttributesProviders: List<TouchAttributesProvider>,
    val interactionPredicate: Any?,
    val viewTrackingStrategy: ViewTrackingStrategy?,
    val longTaskTrackingStrategy: LongTaskStrategy?,
    val additionalConfig: Map<String, Any?>,
) {
    companion object {
        /** A copy where each given (non-zero, non-null) value replaces the old one; the mask is not read. */
        fun copy(
            config: RumConfig,
            sampleRate: Float,
            telemetryConfigurationSampleRate: Float,
            touchTargetExtraAttributesProviders: List<TouchAttributesProvider>?,
            interactionPredicate: Any?,
            viewTrackingStrategy: ViewTrackingStrategy?,
            longTaskTrackingStrategy: LongTaskStrategy?,
            mask: Int,
        ): RumConfig = RumConfig(
            if (sampleRate != 0f) sampleRate else config.sampleRate,
            if (telemetryConfigurationSampleRate != 0f) telemetryConfigurationSampleRate else config.telemetryConfigurationSampleRate,
            touchTargetExtraAttributesProviders ?: config.touchTargetExtraAttributesProviders,
            interactionPredicate ?: config.interactionPredicate,
            viewTrackingStrategy ?: config.viewTrackingStrategy,
            longTaskTrackingStrategy ?: config.longTaskTrackingStrategy,
            config.additionalConfig,
        )
    }
}
