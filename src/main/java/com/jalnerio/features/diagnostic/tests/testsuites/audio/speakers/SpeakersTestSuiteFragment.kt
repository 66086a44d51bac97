/*
 * Runs the main-speaker check. On a fresh view it plays the test sound as MEDIA and activates
 * SpeakerTestViewModel. MultiChoiceTestFragment fills its grid from that view model's answers and
 * sends the pick back on validate.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import app.dispatch4.TestMediaKind
import diagnostic.speaker.SpeakerTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeout.AccelerometerTestVariant
import diagnostic.model.DeviceFeature
import diagnostic.ui.StepViewModel

class SpeakersTestSuiteFragment : MultiChoiceTestFragment() {

    override val suiteType = AccelerometerTestVariant.SPEAKERS_MAIN

    /**
     * Built with helper, the Diagnostic from the nearest fragment's arguments; reading helper
     * throws if no fragment holds one.
     */
    override val viewModel by viewModel<SpeakerTestViewModel> { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.SPEAKER_MAIN)

    /**
     * Returns that same instance, so the picked answer reaches the view model that played the
     * sound.
     */
    override fun getChoiceViewModel(): StepViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.diagnosticAnim.setAnimation(R.raw.lottie_speakers)
        // True only on first creation, so re-creating the view neither replays the sound nor
        // reactivates the step.
        if (savedInstanceState == null) {
            viewModel.run {
                playMedia(R.raw.test_speakers_main, TestMediaKind.MEDIA)
                // Starts the step's timer (the built model's active state re-enables after 3 s).
                setActive(true)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
