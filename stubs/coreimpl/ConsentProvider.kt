// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the core's consent holder. Only the members DatadogService calls; nothing is sent.
package coreimpl

import consent.ConsentState

class ConsentProvider {
    var consent: ConsentState = ConsentState.PENDING
        private set

    fun setConsent(state: ConsentState) {
        consent = state
    }
}
