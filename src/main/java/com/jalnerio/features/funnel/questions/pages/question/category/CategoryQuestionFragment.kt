/*
 * Shows one funnel question page as a list, backed by CategoryQuestionViewModel. The view model is
 * resolved through Koin with the page parameters. onViewCreated then wires the list, the host
 * views, the lifecycle observer, state, progress, tracking and actions, in that order. Actions
 * that come back from the view model go to handleScreenAction only when they are BaseScreenAction
 * instances, and the when drops any others.
 */
package com.jalnerio.features.funnel.questions.pages.question.category

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import buyback.categories.CategoryQuestionViewModel
import app.funnel.questionsHost
import app.home.impressions.ScreenTracker
import app.cache5.ResourceCache
import app.result.addDivider
import app.screen.action.BaseScreenAction
import app.screen.state.observeState
import viewutils.observeOwner
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.questions.R
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentQuestionsStepBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.funnel.questionPageParameters

class CategoryQuestionFragment : BaseFragment(R.layout.fragment_questions_step) {

    internal val binding by viewBinding(FragmentQuestionsStepBinding::bind)
    /** Built with the host's funnel proxy and the page's QuestionParams from its arguments. */
    private val viewModel by viewModel<CategoryQuestionViewModel> { questionPageParameters() }
    /**
     * Created with the fragment rather than with its view, so the same instance is set on each new
     * view's list after the view is recreated.
     */
    internal val adapter = ResourceCache()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.questions.adapter = adapter
        binding.questions.addDivider(binding.questions.resources.getDimensionPixelSize(app.library.core.ui.R.dimen.list_row_card_divider_padding))
        // The next button is hidden only on this page, since StepQuestionStepFragment uses the
        // same layout and leaves the button alone.
        binding.nextBtn.visibility = View.GONE

        /* Setup views */
        questionsHost().setupViews()

        /* Setup lifecycle */
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Scoped to viewLifecycleOwner, so observation follows the view's lifecycle rather than
        // the fragment's.
        viewModel.observeState(lifecycleOwner = viewLifecycleOwner, host = questionsHost())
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
