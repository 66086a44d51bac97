/*
 * Shows the location permission step of the connectivity diagnostic as a dialog and turns its
 * dismissal into a runtime permission request. The init block fills the dialog from string
 * resources, hides the negative button and disables the screen. onDismiss() sends a tap event and
 * posts a location PermissionRequest on navigation. Its answer reaches declaredPermission(), which
 * grants the GPS test when the permission is allowed and re-enables the screen either way.
 */
package app.connectivity3

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.animation.shape.sendScreenEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.mvi.Permission
import app.mvi.SinglePermission
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.ui.DeclarableScreenViewModel
import event.SingleUseEvent

class LocationPermissionViewModel(res: Resources, diagnostic: Diagnostic, analytics: AnalyticsRouter) :
    DeclarableScreenViewModel(res, diagnostic, analytics), PermissionRequester {

    override val secondaryContent = ScreenName.TEST_CONNEXION

    val permissionType = AppScreen.LOCATION_PERMISSION
    override val primaryContent: AppScreen get() = permissionType

    // Kind 17 reports the PERMISSION screen category.
    val permissionAction: ScreenViewEvent = ScreenEventParams(permissionType, 17)

    override fun getScreenEvent(): ScreenViewEvent = permissionAction

    val permissionRequest = MutableLiveData<SingleUseEvent<PermissionRequest>>()
    /**
     * Read-only view of permissionRequest, which only this class writes.
     */
    override val navigation: LiveData<SingleUseEvent<PermissionRequest>> = permissionRequest

    /**
     * Lazy, so the GPS result is looked up only when a grant has to be recorded.
     */
    val locationTest by lazy { diagnostic.getResultFor(DeviceFeature.GPS) }

    // screenEvents is DiagnosticViewModel's getScreenEvents() (a second field under the same JVM name cannot compile).

    init {
        showDialog(
            title = res.getString(StringResourceIds.diagnostic_permission_geolocation_title),
            description = res.getString(StringResourceIds.diagnostic_permission_geolocation_description),
            positiveBtnTitle = res.getString(StringResourceIds.common_next),
            negativeBtnVisibility = View.GONE
        )
        // Stays disabled until declaredPermission() turns it back on after a permission answer.
        setEnabled(false)
    }

    override fun onDismiss() {
        // Kind 18 reports an AUTHORIZE_IN_APP tap under the PERMISSION category.
        val event = TapEventParams(permissionType, 18)
        sendScreenEvent(event)
        permissionRequest.setValue(
            SingleUseEvent(
                PermissionRequest(type = SinglePermission(Permission.LOCATION)) {
                    declaredPermission(it)
                }
            )
        )
    }

    override fun onConfirm() {
    }

    /**
     * Permission answer: a grant is recorded on the location test, and the screen's actions are
     * enabled again whatever the answer.
     */
    private fun declaredPermission(isGranted: Boolean) {
        if (isGranted) {
            locationTest.grant()
        }
        setEnabled(true)
    }
}
