/*
 * Groups consent reads and writes, which are delegated to the repository, together with the list
 * of every Vendor entry and two flows for observers.
 */
package app.gdpr.consent

import app.coroutine8.GdprRepository
import consent.ConsentStatus
import consent.Vendor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import event.SingleUseEvent

class GdprConsentStore(val dataSource: GdprRepository) {

    fun getThirdParties(): List<Vendor> = Vendor.entries.toList()

    suspend fun getConsentStatus(vendor: Vendor): ConsentStatus? = dataSource.readConsent(vendor)

    suspend fun setConsentStatus(vendor: Vendor, status: ConsentStatus) = dataSource.saveConsent(vendor, status)

    fun getCutoffDate() = dataSource.fetchConsentDate()

    /**
     * replay = 1 hands the latest emission to each new collector, so late subscribers still
     * receive the last update signal.
     */
    val updates = MutableSharedFlow<Unit>(replay = 1)

    /** Whether the GDPR consent modal is to be shown; null until startup has decided it. */
    val gdprModalFlow = MutableStateFlow<SingleUseEvent<Boolean>?>(null)
}
