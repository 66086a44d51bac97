package com.jalnerio.features.diagnostic.tests.testsuites.camera.ui

import android.os.Bundle
import android.view.View
import app.biometric.DeferredProvider
import diagnostic.camera.CameraParentViewModel
import app.navigation9.DispatchingFunction1
import app.navigation9.DispatchingFunction0 as StepParametersSupplier
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature
import livedata.observeNonNull
import event.SingleUseEvent
import app.diagnostic.brightness.ViewModelFactoryLambda
import diagnostic.ui.DiagnosticViewModel as TestViewModel

/**
 * Parent screen for the back and front camera tests, switching between the child steps as the
 * parent view model reports.
 */
class CameraTestFragment : BaseTestFragment() {

    private val parentViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, DeferredProvider(18, this), StepParametersSupplier(2, this), 10)
    )

    /**
     * Both cameras are listed, so one run of this fragment covers the two features.
     */
    private val testTypesValue: Array<DeviceFeature> = arrayOf(
        DeviceFeature.CAMERA_BACK,
        DeviceFeature.CAMERA_FRONT
    )

    override val testTypes: Array<DeviceFeature> get() {
        return testTypesValue
    }

    override val viewModel: TestViewModel get() {
        return parentViewModel as CameraParentViewModel
    }

    /**
     * Camera changes and permission granted or denied are observed with observeNonNull against the
     * view lifecycle, so null values are ignored and the observers end with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each camera the parent shows opens its capture step (kind 2, with the camera the event holds),
        // a granted permission the intro (kind 0) and a denied one the permission step (kind 1), as the
        // parent view model posts them (CameraParentViewModel.init and showNextCamera).
        (parentViewModel as CameraParentViewModel).cameraLiveData.observeNonNull(viewLifecycleOwner) { event ->
            (event as SingleUseEvent<*>).consume()?.let { DispatchingFunction1(this, 2).invoke(it) }
        }

        (parentViewModel as CameraParentViewModel).permissionGrantedLiveData.observeNonNull(
            viewLifecycleOwner,
            DispatchingFunction1(this, 0)
        )

        (parentViewModel as CameraParentViewModel).permissionDeniedLiveData.observeNonNull(
            viewLifecycleOwner,
            DispatchingFunction1(this, 1)
        )
    }
}
