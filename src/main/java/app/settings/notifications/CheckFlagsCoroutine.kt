package app.settings.notifications

suspend fun HomeViewModel.CheckFlagsCoroutine() {
    val enableNotifications = useCases.pushNotificationHelper.isPushNotificationsEnabled()
    val enableDevicesBraze = useCases.devicesProxy.isDevicesEnabled()
    val jalmeDex = shouldShowJalmeDex()
    // All three flags are posted together in a single state, so observers never see a partial
    // update.
    deviceRemoteFeatureFlagState.postState(FlagsState(enableNotifications, enableDevicesBraze, jalmeDex))
}
