package app.support2

import android.os.Build
import android.util.Log

/**
 * Base of the content a screen shows (loading, loaded, error, ...), each state being a subclass.
 *
 * The companion also carries the small logging and class-lookup helpers that callers reach through
 * this name (the same ones ContentComposables.kt holds as top-level functions).
 */
abstract class ContentComposables {

    companion object {
        @JvmStatic
        fun <T> newHashSet(): HashSet<T> = HashSet()

        @JvmStatic
        fun logDebug(tag: String, msg: String) {
            if (Log.isLoggable(tag, Log.DEBUG) || MIN_LOG_LEVEL <= Log.DEBUG) Log.d(tag, msg)
        }

        @JvmStatic
        fun logError(tag: String, msg: String) {
            Log.e(tag, msg)
        }

        @JvmStatic
        fun logError(tag: String, msg: String, tr: Throwable?) {
            Log.e(tag, msg, tr)
        }

        @JvmStatic
        fun logWarning(tag: String, msg: String, tr: Throwable?) {
            Log.w(tag, msg, tr)
        }

        @JvmStatic
        fun warn(tag: String, msg: String, tr: Throwable?) = logWarning(tag, msg, tr)

        /**
         * Whether [className] can be loaded (and initialised); with an [osVersion], also whether the
         * device runs at least that API level.
         */
        @JvmStatic
        fun isClassAvailable(className: String, osVersion: Int?): Boolean {
            if (osVersion != null && Build.VERSION.SDK_INT < osVersion) return false
            return try {
                Class.forName(className)
                true
            } catch (t: Throwable) {
                false
            }
        }

        /** Debug and above are logged; verbose only where the tag allows it. */
        private const val MIN_LOG_LEVEL = Log.DEBUG
    }
}
