package hiddenmode

import app.auth.flow2.DataSourceRepository
import app.coroutine.HiddenModeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HiddenModeGate(
    private val hiddenModeRepository: DataSourceRepository,
) {

    /**
     * Reads the stored flag on the IO dispatcher, saves its inverse as the repository state and
     * returns the new state (the market screen's five title taps).
     */
    suspend fun toggle(): Boolean {
        val isHiddenModeActive = withContext(Dispatchers.IO) {
            (hiddenModeRepository.localDataSource as HiddenModeStore).isHiddenModeEnabled.not()
        }

        // Stores the inverted value and returns it
        hiddenModeRepository.setState(isHiddenModeActive)

        return isHiddenModeActive
    }
}
