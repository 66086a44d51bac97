package app.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored hidden-mode flag as DataSourceRepository reads and writes it; HiddenModeStore is the
 * implementation bound in the modules. The preference is read and written on the IO dispatcher.
 */
interface HiddenModeToggle {
    var isHiddenModeEnabled: Boolean

    suspend fun isEnabled(): Boolean = withContext(Dispatchers.IO) { isHiddenModeEnabled }

    suspend fun setEnabled(enabled: Boolean) {
        withContext(Dispatchers.IO) { isHiddenModeEnabled = enabled }
    }
}
