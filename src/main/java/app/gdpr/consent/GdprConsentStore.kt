package app.gdpr.consent

import consent.Vendor
import kotlinx.coroutines.flow.MutableSharedFlow

internal class GdprConsentStore(private val gdprDataSource: GdprRepository) {

    /**
     * Built fresh from every Vendor entry on each read, so new vendors appear without changes
     * here.
     */
    val thirdParties: List<Vendor>
        get() = Vendor.entries.toList()

    /**
     * replay = 1 hands the latest update signal to collectors that subscribe after it was emitted.
     */
    val updates = MutableSharedFlow<Unit>(replay = 1)
}
