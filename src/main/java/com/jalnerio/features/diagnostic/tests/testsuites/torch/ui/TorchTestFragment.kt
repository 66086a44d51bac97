package com.jalnerio.features.diagnostic.tests.testsuites.torch.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import testsuites.TestSuite
import testtypes.TestType
import testviewmodels.DeclarativeTestViewModel
import torch.TorchViewModel
import torchcontent.bindTorchTest

class TorchTestFragment : DeclarativeTestFragment<TorchViewModel>() {
    override val testTypes: Array<TestType> = arrayOf(TestType.TORCH)

    override val suiteType = TestSuite.TORCH

    override val viewModel: TorchViewModel by viewModel()

    override val declarativeViewModel: DeclarativeTestViewModel
        get() = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        topBinding.animationView.setAnimation(R.raw.lottie_torch)

        // Registers the view model with the view lifecycle so it follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.a(viewModel)

        // Needs the view created by super.onViewCreated, so it must stay after that call.
        bindTorchTest(this, viewModel, requireContext())
    }

    companion object
}
