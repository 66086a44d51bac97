/*
 * A microphone test-suite screen whose Koin-built view model, given the fragment's helper, reports
 * the microphone permission through two observable states, each handled by its own navigation
 * action kind.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.micro

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature
import app.diagnostic.micro.MicroTestNavigationAction
import galvevel.MicrophonePermissionCheckViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MicroTestSuiteFragment : BaseTestFragment() {

    override val testTypes = arrayOf(DeviceFeature.MICROPHONE)

    /**
     * Resolved on first access, so helper is read at that point and passed as the only Koin
     * parameter.
     */
    override val viewModel: MicrophonePermissionCheckViewModel by viewModel {
        parametersOf(helper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing microphone permission opens the permission screen; a granted one opens the
        // microphone test itself.
        viewModel.deniedState.observe(viewLifecycleOwner) { MicroTestNavigationAction(this, 0)(it) }
        viewModel.grantedState.observe(viewLifecycleOwner) { MicroTestNavigationAction(this, 1)(it) }
    }
}
