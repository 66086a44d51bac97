package app.session6

import android.content.Context
import app.concurrency.DefaultKoinComponent
import app.util.ext.IntPreference
import coroutines3.Dispatchers
import preferences.BasePreferences
import preferences.LongPreference
import scheduling.CoroutineContextKey
import scheduling.DispatcherScheduler

/**
 * Values are stored under fixed key strings. Changing a key makes values stored under the old key
 * unreachable.
 */
public class SessionInfoPreferences(context: Context) : BasePreferences("com.jalnerio.sessioninfo", false, context), BaseViewModel {

    val dispatcher: DispatcherScheduler

    init {
        val dispatchersProvider = DefaultKoinComponent()
        val defaultDispatcher: CoroutineContextKey = Dispatchers.DEFAULT
        dispatcher = DispatcherScheduler.INSTANCE
    }

    /**
     * Timestamps read as 0 when nothing has been stored yet.
     */
    public var lastSessionTimeStampWithMinimumTimelapse: Long by LongPreference(this, "session.last.date.timelapse", 0.toLong())

    public var lastSessionTimeStamp: Long by LongPreference(this, "session.last.date", 0.toLong())

    public var appSessionQuantity: Int by IntPreference(this, "app.session.quantity")

    public var spacedSessionQuantity: Int by IntPreference(this, "session.quantity")

    public var lastCrashTimeStamp: Long by LongPreference(this, "crash.last.date", 0.toLong())

    companion object {

        @JvmStatic
        fun getAppSessionQuantity2(preferences: SessionInfoPreferences): Int {
            return preferences.appSessionQuantity
        }
    }
}
