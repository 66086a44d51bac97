package app.review7

import android.content.Context
import app.concurrency.DefaultKoinComponent as DispatchersProvider
import app.util.ext.IntPreference
import delegates.PreferenceDelegate as LongPreference
import kotlinx.coroutines.withContext
import preferences.BasePreferences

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

    /** Number of review requests made so far. */
    suspend fun read(): Int = withContext(dispatcher) { appReviewRequestQuantity }

    /** Time of the last review request, in epoch milliseconds. */
    suspend fun readLastRequestDate(): Long = withContext(dispatcher) { lastReviewRequestDate }

    /** Counts one more review request, made now. */
    suspend fun addRequest(now: Long) = withContext(dispatcher) {
        appReviewRequestQuantity = appReviewRequestQuantity + 1
        lastReviewRequestDate = now
    }
}
