/*
 * Reads the buyback flag, the devices flag and shouldShowJalmeDex, then posts all three together
 * as one NotificationPreferences.
 */
package app.settings.notifications

suspend fun HomeViewModel.CheckFlagsCoroutine() {
    val enableBuyback = useCases.isBuybackEnabled.isBuybackEnabled()
    val enableDevicesBraze = useCases.resources.isDevicesEnabled()
    val jalmeDex = shouldShowJalmeDex()
    deviceRemoteFeatureFlagState.postValue(NotificationPreferences(enableBuyback, enableDevicesBraze, jalmeDex))
}
