/*
 * Saves an enabled flag locally, then publishes it through a state flow.
 */
package app.auth.flow2

import app.coroutine.HiddenModeToggle
import kotlinx.coroutines.flow.MutableStateFlow

class DataSourceRepository(val localDataSource: HiddenModeToggle) {

    /**
     * Holds null until setState first completes.
     */
    val stateFlow = MutableStateFlow<Boolean?>(null)

    suspend fun setState(enabled: Boolean) {
        localDataSource.setEnabled(enabled = enabled)
        stateFlow.value = enabled
    }
}
