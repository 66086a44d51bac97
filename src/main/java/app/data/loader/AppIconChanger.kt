/*
 * Switches the launcher entry from the stored current icon to the newly picked one, then records
 * the new name as current. It reads both names from the injected use cases, treating a missing
 * current name as "PIKACHU". It stops without changes when the names match or either name has no
 * AppLauncher entry.
 */
package app.data.loader

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.launcher.AppLauncher

class AppIconChanger(
    val newIconUseCase: NewCustomizedAppIconUseCase,
    val currentIconUseCase: CurrentAppIconUseCase,
    val setIconUseCase: SetCurrentAppIconUseCase,
    val appContext: Context,
) : BaseViewModel {
    /**
     * Component class names are built as this package name, a dot, then the entry's launcher
     * value.
     */
    private val packageName = appContext::class.java.`package`?.name

    override suspend fun changeAppIcon() {
        val oldIcon = currentIconUseCase.getCurrentAppIcon() ?: "PIKACHU"
        val newIcon = newIconUseCase.fetchCustomizedIcon()

        // Equal names mean the wanted alias is already active, so nothing is changed or stored.
        if (oldIcon == newIcon) return

        val oldLauncher = AppLauncher.entries
            .find { it.name == (currentIconUseCase.getCurrentAppIcon() ?: "PIKACHU") }?.launcher ?: return

        val newLauncher = AppLauncher.entries
            .find { it.name == newIconUseCase.fetchCustomizedIcon() }?.launcher ?: return

        // Disable the launcher alias of the current icon, then enable the one of the new icon
        appContext.packageManager.apply {
            val oldActivityName = "$packageName.$oldLauncher"
            setComponentEnabledSetting(
                ComponentName(appContext, oldActivityName),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }.also {
            val newActivityName = "$packageName.$newLauncher"
            appContext.packageManager.setComponentEnabledSetting(
                ComponentName(appContext, newActivityName),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        // Runs only after both component changes, so the stored name matches the enabled alias.
        setIconUseCase.setCurrentAppIcon(newIconUseCase.fetchCustomizedIcon())
    }
}
