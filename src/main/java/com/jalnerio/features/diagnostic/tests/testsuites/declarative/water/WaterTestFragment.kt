/*
 * Sets up the declarative water test screen. A Koin-built view model, created with the base
 * class's helper, fills both view-model roles. The screen names the WATER feature and its suite
 * variant, and the header animation is replaced after the base setup.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.water

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.model.DeviceFeature
import app.timeout.AccelerometerTestVariant
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticViewModel
import app.viewmodel.factory.WaterDiagnosticTest

class WaterTestFragment : DeclarativeTestFragment() {

    private val testViewModel: WaterDiagnosticTest by viewModel { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.WATER)

    override val suiteType = AccelerometerTestVariant.WATER

    override val viewModel: DiagnosticViewModel
        get() = testViewModel

    /**
     * This is the same object as viewModel: both getters read the one lazily created instance.
     */
    override val declarativeViewModel: DeclarableScreenViewModel
        get() = testViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding.animationView.setAnimation(R.raw.lottie_water)
    }
}
