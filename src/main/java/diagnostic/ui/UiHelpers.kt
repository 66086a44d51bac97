package diagnostic.ui

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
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
}
