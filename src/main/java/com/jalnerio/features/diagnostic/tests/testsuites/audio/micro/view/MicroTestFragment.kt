package com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ViewTestMicrophoneBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.google.android.material.color.MaterialColors
import app.timeout.AccelerometerTestVariant as Consent
import app.icon.IconState
import app.insurance.viewBinding
import diagnostic.model.DeviceFeature
import galvevel.MicrophoneTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.compose.ViewFactoryLambda
import testsuite.bindTestResult
import tracking.DiagnosticTracker
import com.jalnerio.design.system.R as DesignR

class MicroTestFragment : BaseTestFragment() {

    private val tracker by lazy { DiagnosticTracker }

    override val contentLayoutId: Int = R.layout.view_test_microphone

    override val extraViews: Array<View> by lazy {
        arrayOf<View>(binding.playAudioButton, binding.loopbackMonitoringButton)
    }

    // The suite's microphone check, the instance its container holds (ViewFactoryLambda kind 12): the
    // view model's second parameter.
    val permissionChecker: Lazy<Any?> = lazy(ViewFactoryLambda(12, this))

    override val viewModel: MicrophoneTestViewModel by viewModel {
        parametersOf(helper, permissionChecker.value)
    }

    override val testTypes = arrayOf(DeviceFeature.MICROPHONE)

    override val suiteType: Consent = Consent.MICROPHONE

    private val binding by viewBinding { ViewTestMicrophoneBinding.bind(it) }

    /**
     * The enabled state uses the given colour, and the disabled state uses the mid static
     * background, so a disabled record button looks inactive.
     */
    private fun ViewTestMicrophoneBinding.applyButtonTint(@ColorInt activeColor: Int) {
        lossMonitoringButton.setSupportBackgroundTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(activeColor, MaterialColors.getColor(requireContext(), DesignR.attr.background_static_default_mid, 0))
            )
        )
    }

    /** The record button shows the icon and colour of the recording's phase. */
    private fun ViewTestMicrophoneBinding.renderRecordState(state: IconState) {
        lossMonitoringButton.setIconResource(state.iconRes)
        applyButtonTint(MaterialColors.getColor(requireContext(), state.backgroundRes, 0))
    }

    /** The play button is activated while a click would start playing. */
    private fun ViewTestMicrophoneBinding.renderPlayerState(playing: Boolean) {
        playAudioButton.isActivated = !playing
    }

    /** The monitoring button is activated while monitoring runs. */
    private fun ViewTestMicrophoneBinding.renderLoopbackState(monitoring: Boolean) {
        loopbackMonitoringButton.isActivated = monitoring
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            applyButtonTint(MaterialColors.getColor(requireContext(), DesignR.attr.background_action_danger_hi, 0))
            // Touch events go straight to the view model, so pressing and releasing both reach it,
            // which suits a hold-to-record button. The listener's return value comes from the view
            // model, which decides whether the event is consumed.
            lossMonitoringButton.setOnTouchListener { _, event -> viewModel.onRecordButtonTouch(event) }
            playAudioButton.setOnClickListener {
                // isActivated is read as the current state when the click arrives, so the play
                // button is expected to be activated when playback should start.
                if (it.isActivated) viewModel.playRecord() else viewModel.stopPlayingRecord()
            }
            loopbackMonitoringButton.setOnClickListener {
                // The activated state reflects whether monitoring is running, so a click on an
                // active button stops it.
                if (it.isActivated) viewModel.stopAudioMonitoring() else viewModel.startAudioMonitoring()
            }
        }

        with(binding) {
            with(viewModel) {
                recordState.observe(viewLifecycleOwner) { renderRecordState(it) }
                // New chunks rebuild the wave rects, and progress only recolours them, so progress
                // updates are cheap. The wave's samples and progress are the view model's waveform
                // state.
                waveformState.amplitudes.observe(viewLifecycleOwner) { waveRecord.chunks = it }
                waveformState.progress.observe(viewLifecycleOwner) { waveRecord.progress = it }
                playerState.observe(viewLifecycleOwner) { renderPlayerState(it) }
                loopbackState.observe(viewLifecycleOwner) { renderLoopbackState(it) }
            }
        }

        // Bound after the other observers, with the same view model providing the result.
        bindTestResult(viewModel, requireContext())
        // The answers to the question: MicroTestClickListener (left out), kind 0 dismisses (heard),
        // the other confirms (not heard). Guess: the lost binder set them on these two buttons.
        rootBinding.positiveButton.setOnClickListener { viewModel.onDismiss() }
        rootBinding.negativeButton.setOnClickListener { viewModel.onConfirm() }
    }

    companion object
}
