package app.devices

import android.content.Context

/**
 * Whether the devices screen may still show its no-tips message: it is shown at most once, so the
 * screen clears [enabled] once it shows it.
 */
// Guess: the flag is kept in preferences of its own, so it stays cleared across launches.
class ShouldShowDevicesNoTipsUseCase(context: Context) {

    private val preferences = context.getSharedPreferences("devices_tips", Context.MODE_PRIVATE)

    var enabled: Boolean
        get() = preferences.getBoolean(KEY, true)
        set(value) = preferences.edit().putBoolean(KEY, value).apply()

    private companion object {
        const val KEY = "should_show_no_tips"
    }
}
