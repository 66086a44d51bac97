/*
 * Runs the buyback questions funnel. onCreate inflates the layout by hand and checks that the
 * fragment container, error view, spinner and stepper nav bar are present. It wraps them in a
 * WebViewBinding and sets that binding as content. The stepper's close action leads to
 * onCancelClicked. Navigation, funnel states and action events are bound to the FunnelViewModel
 * held in analytics, while the activity's Koin scope is served from lazyActivityState.
 */
package com.jalnerio.features.funnel.questions.controller

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.base.BaseActivity
import app.consent.ConsentListener
import ui.ScreenExtensions
import app.support2.FormUtils
import reviews.funnel.state.FunnelViewModel
import funnel.questions.actions.FunnelActivityProvider
import funnel.questions.actions.FunnelStateBinder
import funnelmodules.FunnelModules
import funnelresources.LayoutIds
import funnelresources.ViewIds
import app.serialization.LiveDataUtils
// Guess: the lost navhost.NavigationHost is Koin's AndroidScopeComponent: its one member is the
// activity's Koin scope (FormUtils.lazyActivityState), which getKoinScope() looks up first.
import org.koin.android.scope.AndroidScopeComponent as NavigationHost
import app.diagnostic.upload.FunctionObserverAdapter
import app.funnel.ui.FunnelActionFunction
import org.koin.core.scope.Scope as KoinScope
import app.di.viewmodel.ViewModelLambda
import ui.binding.WebViewBinding

/**
 * NavigationHost requires the scope property, which is backed by lazyActivityState.
 */
class BuybackQuestionsFunnelActivity :
    BaseActivity(), NavigationHost, ConsentListener {

    /**
     * Each read goes through the lazy state, so the scope is created once per activity.
     */
    override val scope: KoinScope
        get() = lazyActivityState.value as KoinScope

    /**
     * This is a field initializer, so it already exists when scope is first read.
     */
    private val lazyActivityState = FormUtils.lazyActivityState(this)
    internal lateinit var binding: WebViewBinding
    internal val viewModel = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelLambda(
            this, 25, FunnelActivityProvider(
                this, 0
            )
        )
    )
    internal val stepperState = lazy(FunnelActivityProvider(this, 1))
    /**
     * analytics is the lazy cast to FunnelViewModel. Both onCancelClicked and the onCreate
     * observers read it.
     */
    private val analytics = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLambda(
            this, 26, FunnelActivityProvider(
                this, 2
            )
        )
    )

    /**
     * Returns ViewIds.container, the first id onCreate looks up.
     */
    override fun getItemCount() = ViewIds.container

    /** The nav bar's close action: the funnel view model asks whether to leave. */
    internal fun onCancelClicked() = (analytics.value as FunnelViewModel).showCancelDialog()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy initialization before the layout is inflated
        FunnelModules.modules.value

        val view: View = layoutInflater.inflate(LayoutIds.activity_buyback_questions_funnel, null, false)
        // container always holds the id being checked, so the exception names the view that was
        // missing. For example, a missing spinner leaves ViewIds.loadingBar.
        var container = ViewIds.container
        if ((ScreenExtensions.findChildViewById(view, container) as FragmentContainerView?) != null) {
            container = ViewIds.errorView
            val errorView = ScreenExtensions.findChildViewById(view, container) as RevolveContentBlockView?
            if (errorView != null) {
                container = ViewIds.loadingBar
                val loadingBar = ScreenExtensions.findChildViewById(view, container) as RevolveSpinnerView?
                if (loadingBar != null) {
                    container = ViewIds.stepperNavBar
                    val stepperNavBar = ScreenExtensions.findChildViewById(view, container) as StepperNavBar?
                    if (stepperNavBar != null) {
                        // Built only after all four lookups succeed. The root must be a
                        // ConstraintLayout for this cast.
                        val inflatedBinding = WebViewBinding(
                            view as ConstraintLayout,
                            errorView,
                            loadingBar,
                            stepperNavBar,
                            6,
                            false
                        )
                        ScreenExtensions.setBindingContent(this, inflatedBinding)
                        // binding is lateinit, so reading it before this assignment throws. The
                        // close-listener setup just below is the first read.
                        binding = inflatedBinding

                        // The nav bar is attached first, then read back through binding.iconView
                        // so its close action can be set to onCancelClicked.
                        stepperNavBar.attachToActivity(this)
                        (binding.iconView as StepperNavBar)
                            .setOnCloseActionListener(
                                FunnelActionFunction(
                                    0,
                                    this,
                                    BuybackQuestionsFunnelActivity::class.java,
                                    "onCancelClicked",
                                    "onCancelClicked()V",
                                    0,
                                    1
                                ) as () -> Unit
                            )
                        // One FunnelViewModel instance drives navigation, the funnel states and
                        // the dialogs.
                        with(analytics.value as FunnelViewModel) {
                            this@BuybackQuestionsFunnelActivity.navigateTo(null, null, this)
                            // State is observed with the activity as owner, so updates arrive only
                            // while it is at least started.
                            // The view model holds the funnel states as its content live data and the
                            // dialogs as its action events.
                            getContentLiveData().observe(
                                this@BuybackQuestionsFunnelActivity,
                                FunctionObserverAdapter(
                                    FunnelStateBinder(this@BuybackQuestionsFunnelActivity, 0)
                                )
                            )
                            // Action events get their own FunnelStateBinder, built with 1, while
                            // the state observer's is built with 0.
                            LiveDataUtils.observeEvent(
                                action,
                                this@BuybackQuestionsFunnelActivity,
                                FunnelStateBinder(this@BuybackQuestionsFunnelActivity, 1)
                            )
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into readable
        // text for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(container)}")
    }
}
