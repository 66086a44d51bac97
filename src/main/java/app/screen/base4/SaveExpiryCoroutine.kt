/*
 * Writes the consent expiry, as epoch milliseconds, into the concrete repository's stored
 * preferences.
 */
package app.screen.base4

import app.gdpr.consent2.GdprRepositoryImpl
import java.util.Calendar
import java.util.Date

// Stores an expiry six months from now.
internal suspend fun ConsentScreenViewModel.saveExpiryCoroutine() {
    (gdprRepository as GdprRepositoryImpl).apply {
        val currentDate = Date()
        val c = Calendar.getInstance()
        c.time = currentDate
        // The day is clamped at the month's end, so 31 August plus six months lands on the last
        // day of February.
        c.add(Calendar.MONTH, 6)
        consentRemoteSource.storage.preferences.expiry = c.time.time
    }
}
