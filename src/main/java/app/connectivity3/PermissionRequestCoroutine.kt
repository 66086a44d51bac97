package app.connectivity3

import app.mvi.Permission
import app.mvi.PermissionRequest
import event.SingleUseEvent

/**
 * Asks the screen, through navigation, for Bluetooth permission. The answer goes to
 * PermissionCallback.
 */
fun permissionRequestCoroutine(viewModel: DiagnosticViewModel) {
    viewModel.navigation.k(
        SingleUseEvent(
            PermissionRequest(
                permission = Permission.BLUETOOTH,
                onPermissionAsked = PermissionCallback(viewModel)
            )
        )
    )
}
