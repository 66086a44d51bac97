/*
 * Stores session counters and timestamps in a preferences store, with each property delegated to
 * its own key and Long values defaulting to 0. The suspend readers switch to an IO dispatcher
 * taken from DefaultKoinComponent before reading. The companion helper reads on the calling thread
 * instead.
 */
package app.session6

import android.content.Context
import app.concurrency.DefaultKoinComponent
import app.review7.BaseViewModel2 as BaseViewModel
import app.util.ext.IntPreference
import delegates.PreferenceDelegate as LongPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import preferences.BasePreferences

public class SessionInfoPreferences(context: Context) : BasePreferences("com.jalnerio.sessioninfo", false, context), BaseViewModel {

    override val dispatcher: CoroutineDispatcher

    /**
     * dispatcher has no initializer, so this block must assign it exactly once for the class to
     * compile.
     */
    init {
        val dispatchersProvider = DefaultKoinComponent()
        dispatcher = dispatchersProvider.io
    }

    /**
     * Kept separately from lastSessionTimeStamp; getLastSessionDate reads this one.
     */
    public var lastSessionTimeStampWithMinimumTimelapse: Long by LongPreference(this, "session.last.date.timelapse", 0.toLong())

    public var lastSessionTimeStamp: Long by LongPreference(this, "session.last.date", 0.toLong())

    public var appSessionQuantity: Int by IntPreference(this, "app.session.quantity")

    public var spacedSessionQuantity: Int by IntPreference(this, "session.quantity")

    public var lastCrashTimeStamp: Long by LongPreference(this, "crash.last.date", 0.toLong())

    /** Number of app sessions counted so far. */
    suspend fun getSessionCount(): Int = withContext(dispatcher) { appSessionQuantity }

    /** Time of the last crash, in epoch milliseconds. */
    suspend fun readLastCrashDate(): Long = withContext(dispatcher) { lastCrashTimeStamp }

    /** Time of the last session counted with the minimum timelapse, in epoch milliseconds. */
    suspend fun getLastSessionDate(): Long = withContext(dispatcher) { lastSessionTimeStampWithMinimumTimelapse }

    companion object {

        @JvmStatic
        fun getAppSessionQuantity2(preferences: SessionInfoPreferences): Int {
            return preferences.appSessionQuantity
        }
    }
}
