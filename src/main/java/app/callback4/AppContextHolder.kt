/*
 * Keeps the Context passed to the constructor in the public field appContext.
 */
package app.callback4

import android.content.Context

/**
 * Holds the application context.
 */
class AppContextHolder(appProvider: Context) : LocationManager {

    @JvmField
    val appContext: Context = appProvider

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so simpleName is used then.
         */
        @JvmField
        val className: String = AppContextHolder::class.java.canonicalName ?: AppContextHolder::class.java.simpleName
    }
}
