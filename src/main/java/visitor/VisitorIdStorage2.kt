/*
 * Keeps the visitor id's UUID and expiry in named preferences, alongside a cache that exists only
 * in memory.
 */
package visitor

import android.content.Context
import delegates.PreferenceDelegate
import preferences.BasePreferences
import delegates.PreferenceDelegate as LongPreference

internal class VisitorIdStorage2(context: Context) : BasePreferences(
    name = "com.jalnerio.visitorid",
    multiProcessOptimized = false,
    context = context
) {

    /**
     * This cache is not persisted, so each new instance starts empty.
     */
    var cachedVisitorId: VisitorId? = null
    var uuid: String? by PreferenceDelegate<String?>(this, "visitor.id", null)
    /**
     * -1 is used when nothing is stored. It is read only once uuid is present.
     */
    var expirationDate: Long by LongPreference(this, "visitor.expiration", -1L)
}
