package com.jalnerio.features.funnel.questions.pages.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.buyback.offer.OfferUIState
import binding.ViewBindingCallback
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.questions.databinding.FragmentOfferBinding
import com.bumptech.glide.d_2
import app.diagnostic.brightness.ViewModelFactoryLambda as ViewModelInitializer
import app.model7.Price2 as Price
import app.buyback.offer.OfferViewModel as BaseOfferViewModel // the funnel's offer page view model (built from the OfferState FragmentActions 5 passes)
import diagnostic.onboarding.OwnerSupplier as FragmentOwnerProducer
import ui.fragments.actions.FragmentActions as FragmentValueProducer
import screens.getViewModel
import app.rum.okhttp.observeNavigationWithDefaults
import strings.R as StringsR
import tracking.trackSellOrderEvent
import viewutils.observeOwner

class OfferFragment : BaseFragment(0) {

    // Binding held by a fragment-scoped delegate; the number picks the shared callback variant.
    internal var binding: FragmentOfferBinding by d_2.Y(this, ViewBindingCallback(13))

    private val viewModel: BaseOfferViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentOwnerProducer(20, this), FragmentValueProducer(5, this), 28) as () -> BaseOfferViewModel,
    )

    /**
     * Builds the offer title as the localized label, a space, then the amount with two decimals,
     * e.g. "Your offer 120.00".
     */
    fun formatTitlePrice(price: Price): String {
        val title = getString(StringsR.string.buyback_offer_title_price)
        val amount = price.formatAmount(2, 2)
        return "$title $amount"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfferBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The funnel's shared state is reset before observers attach, so their first values follow it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewModel(this).loadDefault()
        val viewModel = this.viewModel
        // Observers use viewLifecycleOwner so they stop when the view is destroyed and are
        // re-added on recreation.
        viewModel.observeOwner(viewLifecycleOwner, ::render)
        // Tracks sell order events against the same view model that was just reloaded.
        viewModel.trackSellOrderEvent(viewLifecycleOwner, getViewModel(this))
        bindProgress(this, viewModel, null)
        observeNavigationWithDefaults(viewModel, null, 3)
    }

    /** Shows the view model's offer state in the layout's root. */
    // Guess: plain form, the original layout is lost
    private fun render(state: Any?): Any? {
        val uiState = state as? OfferUIState ?: return null
        val root = binding.root
        val composeView = root.getChildAt(0) as? ComposeView
            ?: ComposeView(root.context).also { root.addView(it) }
        composeView.setContent { OfferScreen(uiState) }
        return null
    }
}
