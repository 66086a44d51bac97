package com.jalnerio.features.diagnostic.tests.testsuites.audio.micro

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature
import livedata.observeEvent
import galvevel.MicrophonePermissionCheckViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MicroTestSuiteFragment : BaseTestFragment() {

    /**
     * This suite covers the microphone feature only.
     */
    override val testTypes = arrayOf(DeviceFeature.MICROPHONE)

    override val viewModel: MicrophonePermissionCheckViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are consumed once per emission, so a recreated view does not reopen a test or
        // close again.
        viewModel.openTestEvent.observeEvent(viewLifecycleOwner) { onOpenTest(it) }
        viewModel.closeEvent.observeEvent(viewLifecycleOwner) { onClose(it) }
    }
}
