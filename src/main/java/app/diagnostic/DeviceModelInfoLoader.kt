/*
 * Loads the device model info through the view model's use case, then sends a diagnostic-started
 * screen event that carries the brand and marketing name.
 */
package app.diagnostic

import app.animation.shape.sendScreenEvent
import app.diagnostics.events.DiagStartedAutoEvent
import device.info.DeviceModelInfo

internal class DeviceModelInfoLoader(
    private val viewModel: DiagnosticViewModel,
) {
    internal suspend fun load() {
        val deviceModelInfo: DeviceModelInfo = viewModel.deviceModelInfoUseCase.load()
        sendScreenEvent(
            viewModel,
            DiagStartedAutoEvent(deviceModelInfo.brand, deviceModelInfo.marketingName)
        )
    }
}
