/*
 * Reads and writes a consent status for each vendor through the DAO, keyed by the vendor's raw
 * value, and exposes the cutoff date held by the remote source as a nullable Date.
 */
package app.coroutine8

import consent.ConsentStatus
import consent.Vendor
import gdprmodel.ConsentEntity
import gdprstorage.ConsentRemoteSource
import gdprstorage.GdprDao
import java.util.Date

class GdprRepository(
  private val gdprDao: GdprDao,
  val gdprPreferences: ConsentRemoteSource
) {
  suspend fun readConsent(vendor: Vendor): ConsentStatus? = gdprDao.readThirdPartyName(vendor.rawValue)?.status

  suspend fun saveConsent(vendor: Vendor, status: ConsentStatus) {
    val consent = gdprDao.readThirdPartyName(vendor.rawValue)
    val entity = ConsentEntity(vendor, status)
    // Acts as an upsert: a vendor with no stored row is inserted, and otherwise its existing row
    // is updated.
    if (consent == null) gdprDao.save(entity) else gdprDao.update(entity)
  }

  /** The stored consent cutoff date; null while none is stored. */
  fun fetchConsentDate(): Date? = gdprPreferences.expiry.takeIf { it != 0L }?.let(::Date)
}
