package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore
import kotlinx.coroutines.flow.filterNotNull

/**
 * Gives the store's GDPR modal flow, from the first decision that has been set on it.
 */
internal class GdprRepositoryUseCaseImplG(
    private val repository: GdprConsentStore,
) : ActionMarker {
    override fun invoke() = repository.gdprModalFlow.filterNotNull()
}
