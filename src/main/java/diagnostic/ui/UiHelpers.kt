package diagnostic.ui

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.touchinput.TouchInputBaseViewModel
import app.touchinput.TouchInputTestViewModel
import diagnostic.model.DiagnosticTest
import java.io.Serializable

/**
 * Small helpers of the diagnostic screens: permission checks and the biometric result kept with a
 * test.
 */
object UiHelpers {

    /** Whether the app may change system settings (e.g. the screen brightness). */
    @JvmStatic
    fun canWriteSystemSettings(context: Context): Boolean = Settings.System.canWrite(context)

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /** Keeps the biometric result in the test's extras, under "biometricStatus". */
    @JvmStatic
    fun putBiometricStatus(test: DiagnosticTest, status: Serializable) {
        test.extras.putSerializable("biometricStatus", status)
    }

    /**
     * Runs [onEvent] on each event that a touch input screen's view model posts, for as long as [owner]
     * lives; the payload is not read (the starter replays its animation, the touch test redraws its grid).
     * Guess: the helper is lost; written from its two callers: the starter's navigation events and the
     * touch test's grid state.
     */
    @JvmStatic
    fun observeEvents(viewModel: Any, owner: LifecycleOwner, onEvent: () -> Unit) {
        val events: LiveData<*>? = when (viewModel) {
            is TouchInputBaseViewModel -> viewModel.navigationEvents
            is TouchInputTestViewModel -> viewModel.gridState
            else -> null
        }
        events?.observe(owner) { onEvent() }
    }
}
