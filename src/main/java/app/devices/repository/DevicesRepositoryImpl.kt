package app.devices.repository

import android.content.Context
import app.devices.DevicesRepository
import delegates.PreferenceDelegate as PreferenceProperty
import preferences.BasePreferences

/**
 * The Devices feature's local settings in the app's preferences (app/di3 DiModuleInit kind 14 registers
 * it, bound as DevicesRepository). Guess: the body is lost; the user's choice is kept under
 * "devices.disabled" and reads false until it is written.
 */
class DevicesRepositoryImpl(context: Context) : BasePreferences(context = context), DevicesRepository {

    private val devicesDisabled by PreferenceProperty(this, "devices.disabled", false)

    override suspend fun getDevicesDisabledPreference(): Boolean = devicesDisabled

    // Guess: the flag is kept under "devices.sync.displayed"; nothing in this version reads it back.
    private var devicesSyncDisplayed by PreferenceProperty(this, "devices.sync.displayed", false)

    override suspend fun disableDevicesSyncDisplayed() {
        devicesSyncDisplayed = true
    }
}
