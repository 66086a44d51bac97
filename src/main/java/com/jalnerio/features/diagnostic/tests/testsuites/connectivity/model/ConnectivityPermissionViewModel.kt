/*
 * Drives the location permission step of the connectivity test on the declarative test screen.
 * init fills in the title, description and next-button text, then disables the screen. onValidate
 * does nothing. onSkip records a result event with 0, then posts a single location permission
 * request whose answer goes to a PermissionAskedHandler built on this instance. navigationEvents
 * exposes that same request stream.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import buttons.ButtonType
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import connectivity.PermissionAskedHandler
import diagnostics.Diagnostic
import event.SingleUseEvent as Resource
import permissions.LocationPermission
import permissions.NavigationEventSource
import permissions.PermissionRequest
import permissions.SettingsItem
import screens.ScreenName
import screens.TestId
import app.resources10.StringResourceIds as AccountStrings
import tracking.PermissionEvent
import tracking.PermissionResultEvent

internal class ConnectivityPermissionViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarativeTestViewModel(
    resources = res,
    diagnostic = diagnostic,
    analytics = analytics
),
    NavigationEventSource {

    override val navigationEvents: LiveData<Resource<SettingsItem>>
        get() = permissionRequests

    override val testType = TestId.TEST_CONNEXION
    override val permissionType = ScreenName.LOCATION_PERMISSION

    override val screen = PermissionEvent(permissionType)

    val permissionRequests = MutableLiveData<Resource<SettingsItem>>()

    val gpsProvider by lazy {
        // Looked up once, on first use.
        diagnostic.getButtonTestItem(ButtonType.GPS)
    }

    val closeEvents = MutableLiveData<Resource<Unit>>()

    init {
        configure(
            res.getString(AccountStrings.diagnostic_permission_geolocation_title),
            res.getString(AccountStrings.diagnostic_permission_geolocation_description),
            res.getString(AccountStrings.common_next),
            secondaryButtonVisibility = 8
        )
        // Starts disabled right after configure fills in the texts.
        setEnabled(isEnabled = false)
    }

    /**
     * Validation does nothing here. The permission request comes only from onSkip.
     */
    override fun onValidate() = Unit

    override fun onSkip() {
        trackEvent(PermissionResultEvent(permissionType, 0))
        permissionRequests.value = Resource(
            SettingsItem(
                PermissionRequest.Single(LocationPermission),
                PermissionAskedHandler(this)
            )
        )
    }
}
