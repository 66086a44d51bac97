package app.consent3

import consent.Vendor

/**
 * The type GdprStatusController implements: the privacy settings screen (PrivacySettingsScreen)
 * saves each vendor's switch with it (true opts in).
 */
interface GdprStatusUpdater {
    operator fun invoke(settings: Map<Vendor, Boolean>)
}
