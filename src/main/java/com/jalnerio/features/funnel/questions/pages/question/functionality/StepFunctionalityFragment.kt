/*
 * Shows a funnel page as a list of checkbox rows and hands user actions back to
 * FunctionalityViewModel. The adapter builds each row through CheckboxItemViewHolder.cellFactory
 * and compares items with CheckboxDiff. onViewCreated attaches the adapter, then binds state,
 * progress and screen tracking, then routes actions. Unlike the other two question pages, it
 * checks BuybackScreenAction before BaseScreenAction.
 */
package com.jalnerio.features.funnel.questions.pages.question.functionality

import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import app.core.adapter.CheckboxItemViewHolder
import app.core.adapter.RecyclerAdapterConfig
import app.funnel.functionality.CheckboxDiff
import app.funnel.functionality.FunctionalityViewModel
import app.funnel.questionsHost
import app.home.impressions.ScreenTracker
import app.result.addDivider
import app.screen.action.BaseScreenAction
import app.screen.action.BuybackScreenAction
import app.screen.state.observeState
import viewutils.observeOwner
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.questions.R
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentFunctionalityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.funnel.questionPageParameters

class StepFunctionalityFragment : BaseFragment(R.layout.fragment_functionality) {

    /**
     * Each row view is made from the parent's context, and the diff callback decides which rows
     * changed between two submitted lists.
     */
    internal val adapter = RecyclerAdapterConfig({ parent -> CheckboxItemViewHolder.cellFactory(parent.context) }, CheckboxDiff)
    internal val binding by viewBinding(FragmentFunctionalityBinding::bind)
    /**
     * The Koin delegate resolves the view model lazily on first access, which here is in
     * onViewCreated.
     */
    private val viewModel by viewModel<FunctionalityViewModel> { questionPageParameters() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkboxs.adapter = adapter
        binding.checkboxs.addDivider(resources.getDimensionPixelSize(app.library.core.ui.R.dimen.margin_16dp))
        // With no animator, rows are rebound without change animations when a checkbox state
        // changes.
        binding.checkboxs.itemAnimator = null

        /* Setup lifecycle */
        viewModel.observeState(lifecycleOwner = viewLifecycleOwner, host = questionsHost())
        bindProgress(this, viewModel, null)

        ScreenTracker.track(fragment = this, screen = viewModel)

        /* Observe Actions */
        viewModel.observeOwner(viewLifecycleOwner) { action ->
            when (action) {
                is BuybackScreenAction -> viewModel.handleScreenAction(action = action)
                is BaseScreenAction -> viewModel.handleScreenAction(action)
            }
        }
    }
}
