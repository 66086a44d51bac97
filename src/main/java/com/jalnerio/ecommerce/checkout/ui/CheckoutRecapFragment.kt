package com.jalnerio.ecommerce.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutRecapViewModel
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutViewModel
import com.jalnerio.features.base.BaseFragment
import com.bumptech.glide.d_2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import recapviewmodel.DefaultCheckoutRecapViewModel
import app.ui.lifecycle.ViewModelSource
import app.home.impressions.ScreenTracker
import app.nav.context.EventHandler
import com.jalnerio.features.base.BaseActivity

class CheckoutRecapFragment : BaseFragment(0) {

    /**
     * Lazy because fragment arguments can only be read once the fragment is attached;
     * requireArguments throws if none were set.
     */
    private val recapArguments by lazy { requireArguments() }

    internal val viewModel by viewModel<CheckoutRecapViewModel> { parametersOf(recapArguments) }

    /**
     * Shared with the hosting activity, so it outlives this fragment and must already be provided
     * by that activity.
     */
    private val checkoutViewModel by activityViewModel<CheckoutViewModel>()

    /**
     * The activities that the recap's directions open (the delivery method, the payment funnel) are started for
     * their result, which goes back to the view model (its directionResults), as BaseActivity.resultsInto gives an
     * activity's results back. Guess: the fragment's result plumbing (the presenter base that fed
     * CheckoutResultHandler) is lost.
     */
    private val directionResults = BaseActivity.resultsInto(this) { (viewModel as DefaultCheckoutRecapViewModel).directionResults }

    /** An activity direction is started for its result (above); any other direction is shown as the base shows it. */
    override fun showContent(dialog: EventHandler) =
        BaseActivity.openForResult(dialog, directionResults) { super.showContent(dialog) }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built from a composable screen rather than an inflated layout.
        return d_2.E(this) { CheckoutRecapScreen(viewModel) }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenTracker.track(this, viewModel)
        // Bound to the view lifecycle so observers stop when the view is destroyed but the
        // fragment is kept.
        // The lost ScreenBindings.bind / attachViewModel are the presenter and progress bindings
        // every screen takes (navigateTo, bindProgress).
        navigateTo(null, null, viewModel)
        bindProgress(this, viewModel as ViewModelSource, null)
        (viewModel as DefaultCheckoutRecapViewModel).toolbarTitle.observe(viewLifecycleOwner) { title ->
            requireActivity().title = title
        }
    }
}
