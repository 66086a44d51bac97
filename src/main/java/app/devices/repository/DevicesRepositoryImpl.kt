package app.devices.repository

import android.content.Context
import app.devices.DevicesRepository
import delegates.PreferenceDelegate as PreferenceProperty
import preferences.BasePreferences

/**
 * The Devices feature's local settings in the app's preferences (app/di3 DiModuleInit kind 14 registers
 * it, bound as DevicesRepository). Guess: the body is lost; the flag is kept under
 * "devices.disabled" and reads false until it is written.
 */
class DevicesRepositoryImpl(context: Context) : BasePreferences(context = context), DevicesRepository {

    // The sync screen, once shown, turns it on, so the sync is not offered again (its readers are the
    // shouldShowDevicesSync checks).
    private var devicesDisabled by PreferenceProperty(this, "devices.disabled", false)

    override suspend fun getDevicesDisabledPreference(): Boolean = devicesDisabled

    override suspend fun disableDevicesSyncDisplayed() {
        devicesDisabled = true
    }
}
