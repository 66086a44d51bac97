package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Base of the app's SharedPreferences stores; subclasses declare their values as property
 * delegates over [preferences].
 *
 * @param name the preferences file; null opens the app's default preferences file.
 * @param multiProcessOptimized opens the file in multi-process mode, so other processes of the app
 * see its changes.
 */
open class BasePreferences(
    name: String? = null,
    multiProcessOptimized: Boolean = false,
    context: Context,
) {
    val preferences: SharedPreferences = context.getSharedPreferences(
        name ?: (context.packageName + "_preferences"),
        if (multiProcessOptimized) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE,
    )

    /** Removes every value of this preferences file. */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
