package app.devices

internal class DevicesAvailability(
    private val isDevicesEnabledUseCase: AnalyticsEvents,
    private val repository: DevicesRepository,
) : AnalyticsTracker {

    /**
     * A user-set disabled preference wins over remote flags, and then the feature check is
     * skipped.
     */
    override suspend fun isDevicesAvailable(): Boolean {
        val devicesPreferenceIsDisabled = repository.getDevicesDisabledPreference()
        return !devicesPreferenceIsDisabled && isDevicesEnabledUseCase.isDevicesEnabled()
    }
}
