package app.payment.nav

import app.claims.ClaimBase
import kotlinx.parcelize.Parcelize

/**
 * Result posted when the user closes the Chrome Custom Tabs without a deeplink coming back.
 */
@Parcelize
object CancelledNavigation : ClaimBase()
