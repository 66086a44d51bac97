/*
 * Publishes the modal decision by replacing the store's modal flow value with a new single-use
 * event that wraps the Boolean.
 */
package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore
import event.SingleUseEvent as GdprModalFlow

internal class SetGdprModalFlowUseCaseImpl(
    private val repository: GdprConsentStore,
) : IntentMarker {

    suspend fun setFlowType(shouldShowModal: Boolean) {
        repository.gdprModalFlow.value = GdprModalFlow(shouldShowModal)
    }
}
