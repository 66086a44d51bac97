package app.connectivity3

import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.connectivity.WirelessController
import app.context.ApplicationHolder
import app.mvi.Int22Holder
import app.mvi.PermissionRequest
import event.SingleUseEvent
import kotlinx.coroutines.launch

/**
 * Kind 0 asks for the permission again, and any other kind opens the system settings.
 */
class ConnectivityAction(
    val viewModel: ConnectivityViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The event is posted from the view model's scope, so it is set on the Main
                // dispatcher.
                // Guess: the lost PermissionPriority.HIGH_PRIORITY is Int22Holder.DEFAULT, the only
                // fixed permission request type (PermissionLaunchers sends it to the settings launcher).
                viewModel.launch {
                    viewModel.actionLiveData.value =
                        SingleUseEvent(
                            PermissionRequest(
                                Int22Holder.DEFAULT,
                                ConnectivityStateCallback(viewModel, 1),
                            )
                        )
                }
            }
            else -> {
                // The cast throws if settings is not a WirelessController.
                with(viewModel.settings as WirelessController) {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                    } else {
                        // Before Q there is no connectivity panel, so it tries data usage settings
                        // and uses general settings when no activity handles that. Guess: the lost
                        // AppContext.application is the Application that ApplicationHolder hands out.
                        Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
                            .takeIf { it.resolveActivity(ApplicationHolder.provider.value.packageManager) != null }
                            ?: Intent(Settings.ACTION_SETTINGS)
                    })
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .let(context::startActivity)
                }
            }
        }
    }
}
