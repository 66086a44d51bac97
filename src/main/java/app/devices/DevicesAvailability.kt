package app.devices

internal class DevicesAvailability(
    private val isDevicesEnabledUseCase: AnalyticsEvents,
    private val repository: DevicesRepository,
) : AnalyticsTracker {

    /**
     * Once the sync was shown (the stored preference) it is not offered again, and the feature
     * check is skipped.
     */
    override suspend fun isDevicesAvailable(): Boolean {
        val devicesPreferenceIsDisabled = repository.getDevicesDisabledPreference()
        return !devicesPreferenceIsDisabled && isDevicesEnabledUseCase.isDevicesEnabled()
    }
}
