package app.context

import android.content.Context

/**
 * Gives the Android context that an object works with (system services, resources, broadcasts).
 */
interface ContextProvider {
    val context: Context
}
