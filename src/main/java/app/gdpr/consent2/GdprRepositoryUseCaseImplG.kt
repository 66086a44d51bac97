package app.gdpr.consent2

import app.gdpr.consent.GdprConsentStore

/**
 * Holds the consent store but declares no members of its own.
 */
internal class GdprRepositoryUseCaseImplG(
    private val repository: GdprConsentStore,
) : ActionMarker
