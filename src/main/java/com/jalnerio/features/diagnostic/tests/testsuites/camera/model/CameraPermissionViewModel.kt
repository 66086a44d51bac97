/*
 * Backs the camera permission dialog. Validating only sends a screen event. Skipping sends a
 * different screen event and then emits a SettingsItem asking for the camera permission, with an
 * OnPermissionAsked callback built around this view model, which the view receives through
 * permissionRequestEvents.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import event.SingleUseEvent as Resource
import i80.Diagnostic
import kh.TestCategory
import app.resources10.StringResourceIds as AccountStrings
import op.PermissionResultHolder
import op.ScreenEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.tracking.EventSink
import ss0.PermissionCallback
import ss0.PermissionAction
import ss0.PermissionType
import ss0.SettingsItem
import xp0.ScreenName
import xp0.TestId
import ga0.OnPermissionAsked

class CameraPermissionViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    val parentViewModel: CameraDiagViewModel
) : DeclarativeTestViewModel(res, diagnostic, analytics), PermissionCallback {

    override val testType = ScreenName.CAMERA_PERMISSION
    override val testName = TestId.TEST_CAMERA

    /**
     * Runs before cameras, permissionState and permissionRequests are initialised, because Kotlin
     * initialises properties and init blocks in declaration order.
     */
    init {
        showDialog(
            title = res.getString(AccountStrings.diagnostic_permission_camera_title),
            message = res.getString(AccountStrings.diagnostic_permission_camera_description),
            negativeResponse = res.getString(AccountStrings.common_next),
            positiveResponseIcon = 8
        )
        setEnabled(false)
    }

    private val cameras = diagnostic.getTestsByType(TestCategory.CAPTURE)

    private val permissionState = PermissionResultHolder(testType)

    private val permissionRequests = MutableLiveData<Resource<SettingsItem>>()

    /**
     * Exposes the private holder through the read-only type, so only this class, in onSkip, posts
     * requests.
     */
    override val permissionRequestEvents: LiveData<Resource<SettingsItem>>
        get() = permissionRequests

    override fun onValidate() {
        sendScreenEvent(ScreenEvent(testType, 1))
    }

    override fun onSkip() {
        // The screen event goes out before the request is posted, carrying 0 here against 1 in
        // onValidate.
        sendScreenEvent(ScreenEvent(testType, 0))
        permissionRequests.value =
            Resource(
                SettingsItem(
                    PermissionAction.Request(PermissionType.CAMERA),
                    OnPermissionAsked(this)
                )
            )
    }

    /**
     * The holder is keyed by CAMERA_PERMISSION and created once per view model.
     */
    override val resultSource = permissionState
}
