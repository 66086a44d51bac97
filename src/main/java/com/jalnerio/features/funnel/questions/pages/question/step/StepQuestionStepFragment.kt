/*
 * Shows a funnel question page as a list of question items, backed by a settings list adapter and
 * StepQuestionStepViewModel. It uses the same layout as CategoryQuestionFragment but leaves the
 * next button as the layout defines it and turns off item animations. onViewCreated attaches the
 * adapter, then state observation, progress binding and screen tracking, and routes
 * BaseScreenAction actions back into the view model.
 */
package com.jalnerio.features.funnel.questions.pages.question.step

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import app.funnel.questionsHost
import app.funnel.step.QuestionItemDiff
import app.funnel.step.StepQuestionStepViewModel
import app.home.impressions.ScreenTracker
import app.result.addDivider
import app.screen.action.BaseScreenAction
import app.screen.state.observeState
import app.settings.ui.SettingsListAdapter
import viewutils.observeOwner
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.questions.R
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentQuestionsStepBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.funnel.questionPageParameters

class StepQuestionStepFragment : BaseFragment(R.layout.fragment_questions_step) {

    /**
     * Items are told apart by their question key, so keys must be unique within one list.
     */
    internal val adapter = SettingsListAdapter(QuestionItemDiff, 2)
    internal val binding by viewBinding(FragmentQuestionsStepBinding::bind)
    private val viewModel by viewModel<StepQuestionStepViewModel> { questionPageParameters() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.questions.adapter = adapter
        // The divider spacing comes from a dimension resource, converted to whole pixels for the
        // screen density.
        binding.questions.addDivider(resources.getDimensionPixelSize(app.library.core.ui.R.dimen.margin_40dp))
        // With no animator, rows are rebound without change animations when the list updates.
        binding.questions.itemAnimator = null

        /* Setup lifecycle */
        viewModel.observeState(lifecycleOwner = viewLifecycleOwner, host = questionsHost())
        // As on the other question pages, the last argument is null.
        bindProgress(this, viewModel, null)

        ScreenTracker.track(fragment = this, screen = viewModel)

        /* Observe Actions */
        viewModel.observeOwner(viewLifecycleOwner) { action ->
            when (action) {
                is BaseScreenAction -> viewModel.handleScreenAction(action)
            }
        }
    }
}
