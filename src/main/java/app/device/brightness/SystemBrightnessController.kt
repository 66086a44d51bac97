/*
 * Reads and writes the device brightness level and brightness mode in Settings.System, converting
 * between the stored 0 to 255 value and a percentage. The write methods need the app to be allowed
 * to modify system settings, otherwise Settings.System.putInt throws. setAutoBrightnessEnabled and
 * setAutoBrightness share one code path.
 */
package app.device.brightness

import android.content.Context
import android.provider.Settings
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
import kotlin.math.roundToInt
import app.diagnostic4.DiagnosticSection
import provider.ContextProvider

internal class SystemBrightnessController(
    override val context: Context,
) : BrightnessController, ScreenBrightness, ContextProvider {

    // The system brightness setting ranges from 0 to 255.
    override fun getBrightnessPercent(): Int {
        val brightness = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            0,
        )

        // Example: a stored 128 gives 128 / 255 * 100 = 50.2, which rounds to 50. A missing
        // setting reads as 0 and gives 0.
        return (brightness / 255f * 100).roundToInt()
    }

    override fun isAutoBrightnessEnabled(): Boolean {
        // If the mode setting is absent, the default is automatic, so this reports true.
        val autoBrightnessMode = Settings.System.getInt(
            context.contentResolver,
            SCREEN_BRIGHTNESS_MODE,
            SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
        )

        return autoBrightnessMode == SCREEN_BRIGHTNESS_MODE_AUTOMATIC
    }

    override fun setBrightnessPercent(percent: Int) {
        // Example: 50 percent gives 255 * 50 / 100 = 127.5, which rounds to 128. The value is not
        // clamped, so 120 percent would write 306.
        val newBrightness = (255f * percent / 100).roundToInt()

        DiagnosticSection.diagnostic.debug("Set brightness to $newBrightness ($percent%)")

        Settings.System.putInt(
            context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            newBrightness,
        )
    }

    override fun setAutoBrightness(isEnabled: Boolean) {
        Settings.System.putInt(
            context.contentResolver,
            SCREEN_BRIGHTNESS_MODE,
            isEnabled.takeIf { it }?.let { SCREEN_BRIGHTNESS_MODE_AUTOMATIC }
                ?: SCREEN_BRIGHTNESS_MODE_MANUAL,
        )
    }

    // The brightness test's running step reads this controller as its ScreenBrightness (the same lost type).
    override fun setAutoBrightnessEnabled(enabled: Boolean) = setAutoBrightness(enabled)
}
