/*
 * Runs the ear-speaker check. On a fresh view it plays the ear test sound as
 * TestMediaKind.VOICE_CALL and activates VoiceCallTestViewModel. The inherited multi-choice grid
 * shows that view model's answers and sends the picked position back on validate.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import app.dispatch4.TestMediaKind
import app.timeout.AccelerometerTestVariant
import diagnostic.model.DeviceFeature
import diagnostic.ui.StepViewModel
import diagnostic.voicecall.VoiceCallTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VoiceCallTestSuiteFragment : MultiChoiceTestFragment() {

    override val suiteType = AccelerometerTestVariant.SPEAKERS_EAR

    /**
     * Koin passes helper, the Diagnostic found in the nearest fragment's arguments; reading helper
     * throws when none holds it.
     */
    override val viewModel by viewModel<VoiceCallTestViewModel> { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.SPEAKER_EAR)

    /**
     * Hands back the same instance, so grid answers and playback share one view model.
     */
    override fun getChoiceViewModel(): StepViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.diagnosticAnim.setAnimation(R.raw.lottie_combine)
        // Skipped on restore, so the sound and step start once per test, not on each re-creation.
        if (savedInstanceState == null) {
            viewModel.run {
                playMedia(R.raw.test_speakers_ear, TestMediaKind.VOICE_CALL)
                // Starts the step's timer (the built model's active state re-enables after 3 s).
                setActive(true)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
