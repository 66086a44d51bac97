package com.jalnerio.features.diagnostic.tests.testsuites.torch.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeout.AccelerometerTestVariant as TestSuite
import diagnostic.model.DeviceFeature as TestType
import diagnostic.ui.DeclarableScreenViewModel as DeclarativeTestViewModel
import diagnostic.ui.DiagnosticViewModel
import diagnostic.torch.TorchDiagnosticTest as TorchViewModel
import fragmentevents.bindViewModelEvents

class TorchTestFragment : DeclarativeTestFragment() {
    override val testTypes: Array<TestType> = arrayOf(TestType.TORCH)

    override val suiteType = TestSuite.TORCH

    // The built torch model is internal, so it is held privately and exposed under the base types.
    private val torchViewModel: TorchViewModel by viewModel { parametersOf(helper) }

    override val viewModel: DiagnosticViewModel
        get() = torchViewModel

    override val declarativeViewModel: DeclarativeTestViewModel
        get() = torchViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        topBinding.animationView.setAnimation(R.raw.lottie_torch)

        // Registers the view model with the view lifecycle so it follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Needs the view created by super.onViewCreated, so it must stay after that call. Shows the
        // torch's error message (its dialog store) while the view lives.
        bindViewModelEvents(this, viewModel, requireContext())
    }

    companion object
}
