// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the core configuration. Only the members DatadogService calls; nothing is sent.
package sdkconfig

import tracing.TraceHeaderType

class CoreSettings(
    val firstPartyHostsWithHeaderTypes: Map<String, Set<TraceHeaderType>>,
    val site: Site,
) {
    companion object {
        /** A copy with the first-party hosts replaced when given; the two unused arguments and the mask are not read. */
        fun copy(
            settings: CoreSettings,
            firstPartyHosts: Map<String, Set<TraceHeaderType>>?,
            unused1: Any?,
            unused2: Any?,
            mask: Int,
        ): CoreSettings = CoreSettings(firstPartyHosts ?: settings.firstPartyHostsWithHeaderTypes, settings.site)
    }
}
