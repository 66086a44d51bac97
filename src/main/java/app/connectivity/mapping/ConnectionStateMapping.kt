package app.connectivity.mapping

import app.connectivity2.ConnectionState
import app.ui.toggle.ToggleState

/**
 * The connection status shown for a toggle state: off or switching off is disabled, switching on
 * is connecting, on is connected.
 */
fun ToggleState.toConnectionState(): ConnectionState = when (this) {
    ToggleState.DISABLED, ToggleState.DISABLING -> ConnectionState.DISABLED
    ToggleState.ENABLING -> ConnectionState.CONNECTING
    ToggleState.ENABLED -> ConnectionState.CONNECTED
}
