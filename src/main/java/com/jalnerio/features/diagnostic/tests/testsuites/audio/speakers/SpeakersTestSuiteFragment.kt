package com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import app.dispatch4.TestMediaKind
import diagnostic.speaker.SpeakerTestViewModel
import app.timeout.AccelerometerTestVariant
import diagnostic.model.DeviceFeature
import diagnostic.ui.StepViewModel

/**
 * Single-feature suite checking the main speaker, answered through the multi-choice screen.
 */
class SpeakersTestSuiteFragment : MultiChoiceTestFragment() {

    override val suiteType = AccelerometerTestVariant.SPEAKERS_MAIN

    override val viewModel by factory<SpeakerTestViewModel>()

    override val testTypes = arrayOf(DeviceFeature.SPEAKER_MAIN)

    override fun getChoiceViewModel(): StepViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.testContent.setAnimation(R.raw.lottie_speakers)
        // Media and timeout start only on a fresh creation; after a configuration change the saved
        // state is non-null and playback is not restarted.
        if (savedInstanceState == null) {
            viewModel.run {
                // The main speaker test plays through the media stream, unlike the earpiece test
                // which uses the voice call stream.
                playMedia(R.raw.test_speakers_main, TestMediaKind.MEDIA)
                startTimeout()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
