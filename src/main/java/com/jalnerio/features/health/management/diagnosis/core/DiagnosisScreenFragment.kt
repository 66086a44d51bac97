package com.jalnerio.features.health.management.diagnosis.core

import android.os.Bundle
import android.view.View
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisActivity
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel
import diagnosisui.DiagnosisHost
import app.insurance.offer.DispatchLambda
import screen.bindScreen
import com.google.android.material.transition.MaterialSharedAxis
import app.diagnostic.upload.FunctionObserverAdapter
import app.swap.result.BaseSwapResultViewModel
import androidx.transition.Transition
import app.util.ext.resolveColor
import app.nav.context.EventHandler
import app.coroutines3.Next
import androidx.lifecycle.lifecycleScope
import com.jalnerio.features.base.BaseActivity
import kotlinx.coroutines.launch
import livedata.observeAfterHeld

abstract class DiagnosisScreenFragment : BaseFragment(0) {

    abstract val viewModel: BaseSwapResultViewModel

    /**
     * The activities that the step's directions open (its positive or failure animation) are started
     * for their result, which ends the step's wait on its state holder (BaseActivity.resultsInto).
     */
    private val directionResults = BaseActivity.resultsInto(this) { viewModel.stateHolder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks the shared-axis direction from the back stack count: 2 when it holds exactly one
        // entry, otherwise 0.
        val i = if (parentFragmentManager.backStackEntryCount == 1) 2 else 0

        val createEnterTransition: Transition = MaterialSharedAxis(i, true)
        // Enter and return transitions both last 500 ms, so forward and back navigation feel
        // symmetric.
        createEnterTransition.setDuration(500L)
        setEnterTransition(createEnterTransition)

        val createExitTransition: Transition = MaterialSharedAxis(i, false)
        createExitTransition.setDuration(500L)

        setReturnTransition(createExitTransition)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the fragment an opaque theme background so the outgoing screen does not show
        // through during the transition.
        view.setBackgroundColor(resolveColor(view, android.R.attr.colorBackground))

        val viewModel = this.viewModel
        // Outside a DiagnosisHost, no screen binding or host events are wired.
        val host = activity as? DiagnosisHost

        if (host != null) {
            // Assumes every DiagnosisHost is a DiagnosisActivity (DispatchLambda 28 casts it); any
            // other host implementation throws ClassCastException.
            // Guess: the lost LiveDataUtils.bindScreen(viewModel, owner, host view model) is
            // screen.bindScreen on the view's lifecycle (no caller shows what it did with the host's).
            viewLifecycleOwner.bindScreen(viewModel)
            // The directions the screen awaits on its state holder (its step's positive or failure
            // animation, storeResult) open as its presenter shows directions, an activity for its
            // result (directionResults); a value (or close) already held when a view binds again was
            // shown before. Once such a direction has ended, the step closes with no value (storeResult),
            // as the touch input starter's call to action closes it at once (its navigation holder),
            // and the diagnosis moves on to its next page (the Next its loader's router takes).
            // Guess: the lost bindScreen did this too.
            viewModel.stateHolder.observeAfterHeld(viewLifecycleOwner, skipHeld = true) { direction ->
                when {
                    direction is EventHandler -> BaseActivity.openForResult(direction, directionResults) { showContent(direction) }
                    direction == null -> {
                        val funnel = ((host as DiagnosisActivity).viewModelDelegate.value as DiagnosisViewModel).stateHolder?.stateStore
                        viewLifecycleOwner.lifecycleScope.launch { funnel?.emit(Next(null)) }
                    }
                }
            }
            val swapHost = viewModel.hostEvents()
            swapHost.observe(viewLifecycleOwner, FunctionObserverAdapter(DispatchLambda(28, host), 0))
        }
    }

}
