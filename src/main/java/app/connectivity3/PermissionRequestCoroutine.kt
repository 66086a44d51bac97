/*
 * Posts a Bluetooth permission request on the view model's navigation LiveData, with
 * PermissionCallback receiving the answer. refresh() runs it on the main dispatcher.
 */
package app.connectivity3

import app.mvi.Permission
import app.mvi.PermissionRequest
import app.mvi.SinglePermission
import event.SingleUseEvent

fun permissionRequestCoroutine(viewModel: DiagnosticViewModel) {
    viewModel.navigation.setValue(
        SingleUseEvent(
            PermissionRequest(
                type = SinglePermission(Permission.BLUETOOTH),
                onPermissionAsked = PermissionCallback(viewModel)
            )
        )
    )
}
