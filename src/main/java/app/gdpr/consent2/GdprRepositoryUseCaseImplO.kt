/*
 * Wraps a GdprConsentStore as a StateMarker and declares no members of its own.
 */
package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore

internal class GdprRepositoryUseCaseImplO(
    private val gdprRepository: GdprConsentStore,
) : StateMarker
