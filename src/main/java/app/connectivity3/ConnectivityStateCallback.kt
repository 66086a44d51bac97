/*
 * Routes two kinds of callbacks into ConnectivityViewModel. Kind 0 observes the monitor's
 * ToggleState, which startMonitoring registers, and updates the status, text and button. Any other
 * kind receives the Boolean result of the PermissionRequest that ConnectivityAction kind 0 posts.
 * A granted result restarts monitoring, and a denied one shows the denied state.
 */
package app.connectivity3

import app.connectivity.mapping.toConnectionState
import app.resources10.StringResourceIds
import app.ui.toggle.ToggleState
import diagnostic.model.ConsentState

class ConnectivityStateCallback(
    val viewModel: ConnectivityViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                with(viewModel) {
                    // The cast throws if a kind 0 callback gets anything other than a ToggleState.
                    val state = p1 as ToggleState
                    status.value = state.toConnectionState()
                    statusText.value =
                        when (state) {
                            ToggleState.DISABLED, ToggleState.DISABLING -> resources.getString(StringResourceIds.diagnostic_test_connectivity_radio_please_instructions)
                            ToggleState.ENABLED -> ""
                            ToggleState.ENABLING -> resources.getString(StringResourceIds.diagnostic_test_connectivity_in_progress)
                        }
                    // The label is cleared first and only DISABLED sets it again, so ENABLING and
                    // ENABLED show no button text.
                    buttonText.value = null
                    if (state == ToggleState.ENABLED) {
                        // Once the radio is enabled, this flag stops later startMonitoring calls
                        // from enabling it again. The monitor is switched off, and
                        // enabledCallback, if set, gets true.
                        unsupported = true
                        diagnosticTest.isEnabled = true
                        monitor.disable()
                        enabledCallback?.invoke(true)
                    } else if (state == ToggleState.DISABLED) {
                        diagnosticTest.isEnabled = false
                        buttonText.value = resources.getString(StringResourceIds.diagnostic_test_connectivity_enable)
                    }
                }
            }
            else -> {
                val isGranted = p1 as Boolean
                with(viewModel) {
                    if (isGranted) {
                        diagnosticTest.consentState = ConsentState.GRANTED
                        // This is run again now that consent is recorded as granted.
                        startMonitoring()
                    } else {
                        showPermissionDenied()
                    }
                }
            }
        }
    }
}
