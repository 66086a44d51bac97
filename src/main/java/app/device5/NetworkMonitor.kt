/*
 * Wraps a Context, exposing it through getContext and lazily resolving the activity manager
 * service from it.
 */
package app.device5

import android.app.ActivityManager
import android.content.Context
import context.ContextProvider

internal class NetworkMonitor(private val context: Context) : ConnectivityStore, ContextProvider {

    /**
     * Resolved on first access, not at construction.
     */
    private val activityManager by lazy {
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Returns the constructor context, so it is non-null despite the nullable type.
     */
    override fun getContext(): Context? {
        return context
    }
}
