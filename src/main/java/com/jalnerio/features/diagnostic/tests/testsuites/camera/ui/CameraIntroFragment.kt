/*
 * Shows the camera test's intro as a declarative step. A single lazily built
 * CameraBeforeStepViewModel serves DeclarativeTestFragment as both the test view model and the
 * declarative screen model. The fragment itself adds only its test types and the camera animation.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.camera.ui

import android.os.Bundle
import android.view.View
import app.biometric.DeferredProvider
import diagnostic.camera.CameraBeforeStepViewModel
import app.navigation9.DispatchingFunction0 as StepParametersSupplier
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.model.DeviceFeature
import app.compose.ViewFactoryLambda as ViewProvider
import app.diagnostic.brightness.ViewModelFactoryLambda
import diagnostic.ui.DeclarableScreenViewModel as DeclarativeScreenViewModel
import diagnostic.ui.DiagnosticViewModel as TestViewModel
import app.di.cart.ModuleInitializer as TestTypesSupplier

class CameraIntroFragment : DeclarativeTestFragment() {

    val mTestState = lazy(ViewProvider(28, this)) // DispatchingFunction0 kind 0 reads the Lazy
    private val sharedViewModel by mTestState

    /**
     * Built without locking on the first read of viewModel or declarativeViewModel; both getters
     * cast this one instance.
     */
    private val stepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, DeferredProvider(16, this), StepParametersSupplier(0, this), 8)
    )
    /**
     * The test types come lazily from ModuleInitializer kind 19 and are cast to a DeviceFeature
     * array on each read.
     */
    private val testTypesValue by lazy(TestTypesSupplier(19))

    override val testTypes: Array<DeviceFeature> get() {
        return testTypesValue as Array<DeviceFeature>
    }

    override val viewModel: TestViewModel get() {
        return stepViewModel as CameraBeforeStepViewModel
    }

    override val declarativeViewModel: DeclarativeScreenViewModel get() {
        return stepViewModel as CameraBeforeStepViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same animation as CameraPermissionFragment; topBinding is read only after
        // super.onViewCreated has run.
        topBinding.animationView.setAnimation(R.raw.lottie_camera)
    }
}
