/*
 * Restores the launcher to the newly picked icon. It resolves that icon name to an AppLauncher
 * entry, disables every launcher component, enables only the matching one and starts it as a new
 * task. It returns without changes when no entry matches.
 */
package app.data.loader

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.launcher.AppLauncher

class ResetAppIconUseCaseImpl(
    val newIconUseCase: NewCustomizedAppIconUseCase
) : ResetAppIconUseCase {

    override suspend fun resetAppIcon(context: Context) {
        // Each component name is this package name, a dot, then an entry's launcher value.
        val packageName = context::class.java.`package`?.name
        val selectedLauncher = AppLauncher.entries
            .find { it.name == newIconUseCase.fetchCustomizedIcon() } ?: return

        // Disable every launcher alias before enabling the selected one
        AppLauncher.entries
            .map { "$packageName.${it.launcher}" }
            .forEach { launcher ->
                context.packageManager.setComponentEnabledSetting(
                    ComponentName(context, launcher),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }

        // The entry matching the icon name was resolved before any alias was disabled.
        val pikachuComponent = ComponentName(
            /* pkg = */ context,
            /* cls = */ "$packageName.${selectedLauncher.launcher}"
        )
        // Enabling after the loop leaves exactly this alias enabled, even though the loop disabled
        // it too.
        context.packageManager.setComponentEnabledSetting(
            /* componentName = */ pikachuComponent,
            /* newState = */ PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            /* flags = */ PackageManager.DONT_KILL_APP
        )

        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            component = pikachuComponent
        }.also { context.startActivity(it) }
    }
}
