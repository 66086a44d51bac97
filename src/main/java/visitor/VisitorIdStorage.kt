/*
 * Supplies the visitor id. It prefers the in-memory cache, then the stored preferences, and
 * otherwise creates and persists a new random UUID that is valid for 13 months.
 */
package visitor

import android.content.Context
import java.util.Calendar
import java.util.Date
import java.util.UUID

internal class VisitorIdStorage(context: Context) {
    private val storage = VisitorIdStorage2(context)

    fun getVisitorId(): VisitorId {
        // A cached id is returned without an expiry check. A stored id is cached before its expiry
        // test, and if it has expired it is then replaced below.
        return storage.cachedVisitorId
            ?: storage.uuid
                ?.let { uuid -> VisitorId(uuid, Date(storage.expirationDate)) }
                ?.also { it ->
                    storage.cachedVisitorId = it
                }
                ?.takeIf { Date() <= it.expirationDate }
            ?: VisitorId(
                uuid = UUID.randomUUID().toString(),
                expirationDate = Calendar.getInstance()
                    .apply {
                        // Expiry is set 13 calendar months after the current time.
                        add(Calendar.MONTH, 13)
                    }
                    .time
            )
                .also { visitorId ->
                    storage.cachedVisitorId = visitorId
                    storage.uuid = visitorId.uuid
                    // Saved as epoch milliseconds.
                    storage.expirationDate = visitorId.expirationDate.time
                }
    }
}
