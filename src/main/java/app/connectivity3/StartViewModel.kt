/*
 * Decides the first step of the diagnostic once, at construction. It posts PERMISSION when
 * location is not granted and the diagnostic includes a GPS test, and TEST otherwise, as a
 * SingleUseEvent on state.
 */
package app.connectivity3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.capability.Diagnostic
import app.mvi.Permission
import app.mvi.PermissionChecker
import diagnostic.model.DeviceFeature
import event.SingleUseEvent

class StartViewModel(
    diagnostic: Diagnostic,
    permissionsChecker: PermissionChecker
) : ViewModel() {

    val state = MutableLiveData<SingleUseEvent<DiagnosticCheck>>()

    init {
        if (!permissionsChecker.isGranted(Permission.LOCATION) && diagnostic.containsTest(DeviceFeature.GPS)) {
            state.setValue(SingleUseEvent(DiagnosticCheck.PERMISSION))
        } else {
            state.setValue(SingleUseEvent(DiagnosticCheck.TEST))
        }
    }

}
