package flags

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jalnerio.features.maintenance.MaintenanceActivity
import flagapi.AppFlagsApi

/**
 * The maintenance flag that the startup watcher (MaintenanceFlagsWatcher) follows for the whole
 * process.
 * Guess: the original is lost; written as domain/MaintenanceFlagsWatcherImpl (another version, with
 * two flags) does it for this version's one flag (AppFlagsApi.isMaintenanceModeEnabled).
 */
class MaintenanceFlagsRepository(
    private val appFlags: AppFlagsApi,
    private val application: Application,
) {

    /**
     * Follows the maintenance flag while [owner] is at least started; each time it is on, the
     * maintenance screen opens over a cleared task (NEW_TASK, as it starts from the application).
     */
    suspend fun watch(owner: LifecycleOwner, flags: StartupFlags) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            appFlags.isMaintenanceModeEnabled().collect { enabled ->
                if (enabled) {
                    application.startActivity(
                        Intent(application, MaintenanceActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }
}
