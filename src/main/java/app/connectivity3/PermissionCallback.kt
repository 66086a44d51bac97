/*
 * Handles the answer to the Bluetooth permission request. A grant records consent, then posts an
 * enable request event on Android 13 and later or calls checkAndEnable() on earlier versions. A
 * refusal shows the disabled state.
 */
package app.connectivity3

import android.os.Build
import bluetooth.BluetoothEnableRequest
import diagnostic.model.ConsentState
import event.SingleUseEvent

class PermissionCallback(
    private val viewModel: DiagnosticViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(permited: Boolean) {
        if (permited) {
            viewModel.diagnostic.consentState = ConsentState.GRANTED
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                viewModel.permissionEvents.value = SingleUseEvent(BluetoothEnableRequest.INSTANCE)
            } else {
                viewModel.checkAndEnable()
            }
        } else {
            viewModel.showDisabled()
        }
    }
}
