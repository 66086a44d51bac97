package hiddenmode

import app.auth.flow2.DataSourceRepository
import app.coroutine.HiddenModeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HiddenModeGate(
    private val hiddenModeRepository: DataSourceRepository,
) {

    /**
     * Reads the stored flag on the IO dispatcher, saves it back as the repository state and
     * returns it.
     */
    suspend fun isHiddenModeActive(): Boolean {
        // Negated here and negated again below, so the stored flag is what is saved and returned.
        val isReleaseMode = withContext(Dispatchers.IO) {
            (hiddenModeRepository.localDataSource as HiddenModeStore).isHiddenModeEnabled.not()
        }

        // Stores the inverted value and returns it
        hiddenModeRepository.setState(isReleaseMode.not())

        return isReleaseMode.not()
    }
}
