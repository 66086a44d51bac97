/*
 * Shows the camera test's permission step as a declarative screen. As a StateHost, it also owns
 * the permission launchers, which report results to PermissionResultHandler kind 17. One lazily
 * built CameraPermissionStepViewModel serves as both the test view model and the declarative
 * screen model. After the base sets up the view, the camera animation is set and the step view
 * model is passed to V1_2.r0.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.ui

import android.os.Bundle
import android.view.View
import app.biometric.DeferredProvider
import diagnostic.camera.CameraPermissionStepViewModel
import app.navigation9.DispatchingFunction0 as StepParametersSupplier
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import app.insurance.offer.DispatchLambda as PermissionResultHandler
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.compose.ViewFactoryLambda as ViewProvider
import app.diagnostic.brightness.ViewModelFactoryLambda
import diagnostic.ui.DeclarableScreenViewModel as DeclarativeScreenViewModel
import diagnostic.ui.DiagnosticViewModel as TestViewModel
import app.di.cart.ModuleInitializer as TestTypesSupplier

class CameraPermissionFragment : DeclarativeTestFragment(), StateHost {

    val mTestState = lazy(ViewProvider(29, this)) // DispatchingFunction0 kind 1 reads the Lazy
    private val sharedViewModel by mTestState

    /** The step view model's lazy; the permission-result handler (kind 17) reads it. */
    val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, DeferredProvider(17, this), StepParametersSupplier(1, this), 9)
    )
    /**
     * Delegates to viewModelLazy, so the fragment and the result handler share one view model
     * instance.
     */
    private val stepViewModel by viewModelLazy

    private val testTypesValue by lazy(TestTypesSupplier(20))
    /**
     * Built with the fragment, before onViewCreated, and returned by permissionLaunchers().
     */
    private val state: PermissionLaunchers = V1_2.C0(
        this,
        PermissionResultHandler(17, this)
    )

    override fun permissionLaunchers(): PermissionLaunchers = state

    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override val testTypes: Array<DeviceFeature> get() {
        return testTypesValue as Array<DeviceFeature>
    }

    override val viewModel: TestViewModel get() {
        return stepViewModel as CameraPermissionStepViewModel
    }

    override val declarativeViewModel: DeclarativeScreenViewModel get() {
        return stepViewModel as CameraPermissionStepViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding.animationView.setAnimation(R.raw.lottie_camera)
        // Reading stepViewModel here creates the view model if no earlier read has done so.
        V1_2.r0(this, stepViewModel as CameraPermissionStepViewModel)
    }
}
