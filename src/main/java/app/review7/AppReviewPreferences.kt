package app.review7

import android.content.Context
import app.dispatchers.DispatchersProvider
import app.preferences.BasePreferences
import app.preferences.LongPreference
import app.util.ext.IntPreference

/**
 * Preferences keeping track of the in-app review requests.
 */
class AppReviewPreferences(context: Context) : BasePreferences("com.jalnerio.appreview", context = context),
    BaseViewModel2 {

    /**
     * The IO dispatcher from DispatchersProvider.
     */
    override val dispatcher = DispatchersProvider().io
    /**
     * Stored under the given key in the "com.jalnerio.appreview" preferences.
     */
    private var appReviewRequestQuantity by IntPreference(this, "appreview.request.quantity")
    /**
     * Defaults to 0L, so a missing value reads as no earlier request.
     */
    private var lastReviewRequestDate by LongPreference(this, "appreview.request.lastdate", 0L)
}
