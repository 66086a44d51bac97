/*
 * Suspend block that reads the device model info, builds a header from it and publishes it on the
 * view model. When model, name or storage looks undetected it logs a warning but still goes on
 * with the values it got. It emits contentLoaded before it updates headerState and
 * buyBackEnabledState.
 */
package buyback.funnel.viewmodel

import app.devices.section.DeviceInfoLogger
import app.jalmedex.JalmeDexStatus
import app.jalmedex.model.DeviceHeader
import app.logging.logWarning
import app.resources.illustration.DeviceIllustrations
import app.resources10.StringResourceIds
import app.util.ext.capitalizeFirstLetter
import app.util.ext.isTablet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class DeviceInfoLoadLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deviceModelInfo = viewModel.deviceModelInfoUseCase.execute()
        if (deviceModelInfo.model.isBlank() || deviceModelInfo.name.isBlank() || deviceModelInfo.storageGb <= 0) {
            DeviceInfoLogger.logWarning(
                "Could not detect some device info",
                extras = { deviceModelInfo.toString() }
            )
        }
        val model = deviceModelInfo.model
        // Falls back to the capitalized name only when model is empty; a blank but non-empty model
        // is kept as the title.
        val title = if (model.isEmpty()) deviceModelInfo.name.capitalizeFirstLetter() else model
        val resources = viewModel.resources
        val gigabyteUnit = resources.getString(StringResourceIds.common_storage_unit_gigabyte)
        // For example, title "Pixel 7", 128 GB storage and a unit string "GB" give "Pixel 7 • 128
        // GB"; with storage 0 the subtitle shows 0 followed by the unit.
        val subtitle = title + " \u2022 " + deviceModelInfo.storageGb + " " + gigabyteUnit
        val illustration = if (isTablet(resources)) {
            DeviceIllustrations.illusteration_devices_tablet
        } else {
            DeviceIllustrations.illusteration_devices_phone
        }
        val header = DeviceHeader(deviceModelInfo.name, subtitle, illustration)
        val buyBackEnabled = viewModel.buyBackFeature.isEnabled()
        viewModel.contentLoaded.emit(Unit)
        viewModel.headerState.update { JalmeDexStatus(header) }
        viewModel.buyBackEnabledState.update { buyBackEnabled }
    }
}
