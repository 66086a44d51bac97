/*
 * Sets up the declarative screen for the DALROBEX feature. A Koin-built view model, created with
 * the base class's helper, is returned under both view-model roles. The screen uses a compact
 * content layout and its own header animation, set after the base view setup.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.model.DeviceFeature
import dalrobex.DalrobexDiagnosticTest
import app.timeout.AccelerometerTestVariant
import diagnostic.ui.DeclarableScreenViewModel
import diagnostic.ui.DiagnosticViewModel

class SimLockTestFragment : DeclarativeTestFragment() {

    /**
     * Of the declarative screens shown, only this one overrides the content layout, with the
     * compact variant; the others leave contentLayoutId as it is.
     */
    override val contentLayoutId: Int = R.layout.fragment_test_declarative_compact

    private val testViewModel: DalrobexDiagnosticTest by viewModel { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.DALROBEX)

    override val suiteType = AccelerometerTestVariant.DALROBEX

    override val viewModel: DiagnosticViewModel
        get() = testViewModel

    override val declarativeViewModel: DeclarableScreenViewModel
        get() = testViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding.animationView.setAnimation(R.raw.lottie_dalrobex)
    }
}
