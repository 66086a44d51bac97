/*
 * Decides whether to show the GDPR modal for a market. If the market's country qualifies for
 * skipping, pending third-party consents are opted in first. The modal decision is then written to
 * the store's flow, logged, and returned as a Boolean.
 */
package app.gdpr.consent2

import app.gdpr.logging.GdprLogger
import app.logging.util.log
import market.Market

internal class GdprModalFlowUseCase(
    private val skipGDPRConsentUseCase: RouteMarker,
    private val shouldSkipGDPRConsentUseCase: ShouldSkipGdprConsentUseCase,
    private val shouldAskGdprUseCaseConsent: ViewMarker,
    private val setGdprModalFlowUseCase: IntentMarker,
) : EffectMarker {

    suspend fun showGdprModalIfNeeded(market: Market) = with(market) {
        // The injected markers must be SkipGdprConsentUseCaseImpl and SetGdprModalFlowUseCaseImpl,
        // or these casts throw ClassCastException.
        if (shouldSkipGDPRConsentUseCase.shouldSkip(countryOverride = country)) {
            (skipGDPRConsentUseCase as SkipGdprConsentUseCaseImpl).skipConsent()
        }

        shouldAskGdprUseCaseConsent.shouldShowGdprModal(country)
            .also { (setGdprModalFlowUseCase as SetGdprModalFlowUseCaseImpl).setFlowType(it) }
            .also { GdprLogger.log("Gdpr modal should be displayed: $it") }
    }
}
