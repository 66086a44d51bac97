package provider

import android.content.Context

/**
 * A component that works on the [Context] it was built with.
 */
interface ContextProvider {
    val context: Context
}
