/*
 * Renders one appearance question step from the view model's state. The first render swaps the
 * loading view for the content, and a tutorial run of a shared animator can be shown with a button
 * that stops it. Each render shows the title and the selected option's image, label and
 * description, and a discrete slider moves between the options. The next button starts disabled,
 * and only a slider pick enables it. Each render carries that enabled flag over when it applies
 * the state, and onStop cancels the animator.
 */
package com.jalnerio.features.funnel.questions.pages.question.appearance

import app.funnel.bindNavigation
import ui.quiz.StepQuestionsUiState as ScreenState // the step state: tutorial flag, questions (steps) and next button
import app.funnel.findNavigator
import widgets.renderModel as applyState
import app.capture.bindToLifecycle
import app.capture.ComposeHelpers
import com.jalnerio.R.layout as LayoutIds
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import databinding.FragmentAppearanceSelectionBinding
import app.insurance.viewBinding
import com.jalnerio.features.base.BaseFragment
import com.google.android.gms.internal.measurement.O1_2
import app.util.ext.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.funnel.questionPageParameters
import app.home.impressions.bindEffects

class StepAppearanceSelectionFragment :
    BaseFragment(LayoutIds.fragment_appearance_selection) {

    val binding: FragmentAppearanceSelectionBinding by viewBinding(FragmentAppearanceSelectionBinding::bind)

    private val viewModel: StepAppearanceSelectionViewModel by viewModel { questionPageParameters() }

    /**
     * The 0..1 values are never read; only the cancel and end callbacks matter. With a 1000 ms
     * start delay and one repeat of 1000 ms, a full run ends about 3000 ms after start.
     */
    private val testResultacticAnimator = ValueAnimator.ofInt(0, 1).apply {
        duration = 1000L
        startDelay = 1000L
        repeatCount = 1
    }

    fun renderState(state: ScreenState) {
        val screenBinding = binding

        with(binding) {
            // After the first render the container is gone, so later renders skip this swap.
            if (loadingContainer.isVisible) {
                loadingContainer.isGone = true
                contentGroup.isVisible = true
            }
        }
        if (state.shouldShowTutorial) {
            with(binding) {
                // Cancelling a running ValueAnimator fires onAnimationCancel and then
                // onAnimationEnd, so the release listener also clears the listeners. Hiding the
                // view directly covers a tap when the animator is not running.
                stopAnimationView.setOnClickListener {
                    testResultacticAnimator.cancel()
                    stopAnimationView.isGone = true
                }
            }
            with(binding) {
                stopAnimationView.isVisible = true

                // Each listener is detached again when the view lifecycle ends
                val cancelLifecycle = viewLifecycleOwner.lifecycle
                // Every render with shouldShowTutorial adds a fresh set of listeners;
                // removeAllListeners at the end of the run and the lifecycle binding keep them
                // from piling up across the view's life.
                val hideOnCancelListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        stopAnimationView.isGone = true
                    }
                }
                testResultacticAnimator.addListener(hideOnCancelListener)
                testResultacticAnimator.bindToLifecycle(cancelLifecycle, hideOnCancelListener)

                val endLifecycle = viewLifecycleOwner.lifecycle
                val hideOnEndListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        stopAnimationView.isGone = true
                    }
                }
                testResultacticAnimator.addListener(hideOnEndListener)
                testResultacticAnimator.bindToLifecycle(endLifecycle, hideOnEndListener)

                val releaseLifecycle = viewLifecycleOwner.lifecycle
                val releaseListener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        testResultacticAnimator.removeAllListeners()
                    }
                }
                testResultacticAnimator.addListener(releaseListener)
                testResultacticAnimator.bindToLifecycle(releaseLifecycle, releaseListener)

                testResultacticAnimator.start()
            }
        }

        // With no questions, the render stops here, after the loading and tutorial handling, and
        // the title, image and slider keep their previous contents.
        val step = state.questions.firstOrNull() ?: return
        ComposeHelpers.setTextOrHide(screenBinding.questionStepTitle, step.title)

        val answerOptions = step.options
        // For options [A, B, C], none selected shows C, and B selected shows B; an empty options
        // list makes last() throw.
        val selectedOption = answerOptions.firstOrNull { it.isSelected } ?: answerOptions.last()
        with(binding) {
            selectedOption.imageUrl?.let { O1_2.E(appearanceImageView, it) }
            appearanceImageView.setOnClickListener {
                // The click listener captures the option chosen at this render, so later slider
                // picks do not change what it shows.
                Toast.makeText(it.context, selectedOption.description, Toast.LENGTH_SHORT).show()
            }
            appearanceImageView.isVisible = true
            appearanceTitleTag.setText(selectedOption.label)
            appearanceDescription.text = selectedOption.description
        }

        // Slider positions 0..lastIndex map one-to-one onto answerOptions; for example, four
        // options give a max of 3.
        screenBinding.discreteBar.max = answerOptions.lastIndex
        val nextEnabled = screenBinding.nextBtn.isEnabled
        // The button's current flag overrides state.nextButton.isEnabled, so a re-render does not
        // undo a slider pick or enable the button early.
        screenBinding.nextBtn.applyState(state.nextButton.copy(isEnabled = nextEnabled), true)

        with(binding) {
            // The listener is replaced on every render and indexes the options list of that
            // render.
            discreteBar.setOnSliderChangeListener { _, index ->
                val option = answerOptions[index]
                option.imageUrl?.let { O1_2.E(appearanceImageView, it) }
                appearanceTitleTag.setText(option.label)
                appearanceDescription.text = option.description
                // The pick becomes the view model's answer, which the next button sends.
                option.onOptionSelected()
                nextBtn.isEnabled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bindNavigation(viewLifecycleOwner, findNavigator())
        // Guess: bindViewModel(viewModel, null) is the fragment progress binder called on this fragment.
        bindProgress(this, viewModel, null)
        bindEffects(viewModel)
        viewModel.observeState(viewLifecycleOwner) { renderState(it) }
        // Runs on each view creation, so a recreated view needs a new slider pick before the next
        // button works.
        binding.nextBtn.isEnabled = false
    }

    override fun onStop() {
        // Cancelling here hides the stop button through the cancel listener and removes all
        // listeners through the release listener.
        testResultacticAnimator.cancel()
        super.onStop()
    }

}
