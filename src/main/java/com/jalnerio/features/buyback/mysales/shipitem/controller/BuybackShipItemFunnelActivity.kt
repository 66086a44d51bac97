package com.jalnerio.features.buyback.mysales.shipitem.controller

import app.account.MultiActionLambda as ActivityViewModelProducer
import android.os.Bundle
import viewutils.ViewUtils
import app.util.ext.setBindingContent
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.ship.item.R
import com.jalnerio.features.buyback.ship.item.databinding.ActivityShipItemFunnelBinding
import app.screen.base2.BaseScreen as BuybackShipItemFunnelViewModel
import app.ui.dispatch2.DispatchLambda as FunnelActionObserver
import modules.featureModules
import app.state.flag.Toggleable as Stateful
import app.buyback.navigation.ScreenActionDispatcher as FunctionReferenceAdapter
import app.buyback.funnel.ShippingModeActionProvider as ParametersProducer

/**
 * Hosts the ship-item funnel; step fragments resolve the shared funnel view model from this
 * activity's store.
 */
class BuybackShipItemFunnelActivity : BaseActivity(), Stateful {

    internal lateinit var binding: ActivityShipItemFunnelBinding

    /**
     * Lazy without locking, so it must be read on the main thread only.
     */
    private val viewModel: BuybackShipItemFunnelViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelProducer(this, 10, ParametersProducer(1, this)) as () -> BuybackShipItemFunnelViewModel,
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The fragment container id is PresenterView.getItemCount() (BaseActivity), as in the sibling funnel activities.
    override fun getItemCount(): Int = R.id.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the feature's dependencies are loaded before anything is resolved
        featureModules.value
        val inflatedBinding = ActivityShipItemFunnelBinding.inflate(layoutInflater)
        setBindingContent(inflatedBinding)
        // Assigned before any listener or routing uses it, since reading a lateinit early throws.
        binding = inflatedBinding
        inflatedBinding.stepperNavBar.attachToActivity(this)
        binding.stepperNavBar.setOnCloseActionListener(
            FunctionReferenceAdapter(
                0,
                this,
                BuybackShipItemFunnelActivity::class.java,
                "onCancelClicked",
                "onCancelClicked()V",
                0,
                26,
            ) as () -> Unit,
        )
        val funnelViewModel = viewModel
        // Routing is bound after the view model exists so navigation events have a source.
        navigateTo(null, null, funnelViewModel)
        ViewUtils.observeUiState(funnelViewModel, this, FunnelActionObserver(15, this))
    }

    /**
     * Sets up the views as a side effect and always reports false.
     */
    // BaseActivity's back-press callback asks a Toggleable activity first; false lets the back press go on.
    override fun isEnabled(): Boolean {
        viewModel.setupViews()
        return false
    }
}
