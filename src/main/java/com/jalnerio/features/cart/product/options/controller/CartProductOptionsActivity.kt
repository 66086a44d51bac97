package com.jalnerio.features.cart.product.options.controller

import android.os.Bundle
import dorvetia.OrdersViewModelBase
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionActivity
import databinding.ActivityCartProductOptionsBinding
import app.di.locator.ServiceLocator
import ui.ScreenExtensions
import presentersupport.PresenterSupport.bindViewModel
import app.consent.ConsentListener
import app.nav.context.DeepLinkTarget
import app.nav.context.EventHandler
import navigation.Navigator
import app.serialization.LiveDataUtils.dispatchDirection
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope as KoinScope
// Guess: the lost-name ViewModelOwner this activity implements is Koin's AndroidScopeComponent (its one
// member is the scope overridden below), as BuybackQuestionsFunnelActivity's NavigationHost; the
// app.mvi.ViewModelOwner of the same name is a view models' interface.
import org.koin.android.scope.AndroidScopeComponent as ViewModelOwner
import app.support2.FormUtils

class CartProductOptionsActivity :
    BaseCartProductOptionActivity(),
    ViewModelOwner,
    ConsentListener {

    /**
     * Set in onCreate; reading it earlier, such as from a fragment's toolbar getter, throws.
     */
    lateinit var binding: ActivityCartProductOptionsBinding

    // The activity's Koin scope, created on first use (FormUtils.lazyActivityState).
    @Suppress("UNCHECKED_CAST")
    override val scope: KoinScope by FormUtils.lazyActivityState(this) as Lazy<KoinScope>

    private val navigator by inject<Navigator>()

    /**
     * The intent extras are passed to the view model and may be null.
     */
    private val viewModel by viewModel<OrdersViewModelBase> { parametersOf(intent.extras) }

    // The base activity's direction hook (showContent); this screen's directions are deep links.
    override fun showContent(direction: EventHandler) {
        dispatchDirection(direction) { navigator.navigate(this, direction as DeepLinkTarget) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the feature's dependencies on first use
        ServiceLocator.factory.value
        val binding = ActivityCartProductOptionsBinding.inflate(layoutInflater)
        ScreenExtensions.setBindingContent(this, binding)
        // Assigned only after the content view is set, so fragments reading the toolbar get the
        // inflated view.
        this.binding = binding
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Initialize the Activity
        bindViewModel(this, viewModel, null, 3)
    }
}
