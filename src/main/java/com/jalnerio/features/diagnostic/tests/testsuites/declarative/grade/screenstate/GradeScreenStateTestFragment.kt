/*
 * Sets up the declarative test screen for the physical-screen grading variant. A Koin-built view
 * model, created with the base class's helper, fills both view-model roles. The screen names one
 * feature and its suite variant, then swaps the header animation after the base view setup.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.model.DeviceFeature
import diagnostic2.PhysicalScreenTestDeclaration
import app.timeout.AccelerometerTestVariant
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticViewModel

class GradeScreenStateTestFragment : DeclarativeTestFragment() {

    /**
     * Koin creates this on first read and keeps it in this fragment's view model store, so helper
     * must be readable whenever that first read happens.
     */
    private val testViewModel: PhysicalScreenTestDeclaration by viewModel { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.PHYSICAL_SCREEN)

    override val suiteType = AccelerometerTestVariant.GRADE_PHYSICAL_SCREEN

    /**
     * viewModel and declarativeViewModel return the same instance, so the base class drives one
     * test object through both roles.
     */
    override val viewModel: DiagnosticViewModel
        get() = testViewModel

    override val declarativeViewModel: DeclarableScreenViewModel
        get() = testViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so this animation replaces any that the base setup
        // put on the same view.
        topBinding.animationView.setAnimation(R.raw.lottie_screen_state)
    }
}
