/*
 * Hosts the SIM card combinations screen: a view-binding layout with a toolbar, whose combination
 * list is a Compose host. onCreate forces the DI lazy and sets the content view and toolbar. It
 * then observes the view model with this activity as owner and rebuilds the list's content for
 * each SimCombinationUiState delivered.
 */
package com.jalnerio.features.ecommerce.product.simcard

import android.os.Bundle
import app.compose.ViewFactoryLambda as ActivityBindingInitializer
import com.jalnerio.features.base.BaseActivity
import productbinding.SimCardBinding as ActivitySimCardBinding
import viewutils.observeOwner
import app.ui.input.FactoryLambda as LazyFactory
import simcarddi.SimInitializer
import app.lifecycle.base.BaseStateViewModel as SimCardViewModel
import ui.simcombination.SimCombinationUiState

class SimCardActivity : BaseActivity() {

    internal val binding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInitializer(13, this))

    private val viewModel by lazy(LazyThreadSafetyMode.NONE, LazyFactory(18, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SimInitializer.simInitializer.value

        setContentView((binding as ActivitySimCardBinding).root)
        setSupportActionBar((binding as ActivitySimCardBinding).simCardToolbar)

        (viewModel as SimCardViewModel).observeOwner(this) { setSimCombinationContent(it as SimCombinationUiState) }
    }

    /**
     * Calls setContent again on each delivery, replacing the previous content with one built from
     * the new state.
     */
    private fun setSimCombinationContent(state: SimCombinationUiState) {
        (binding as ActivitySimCardBinding).simCardCombinationList.setContent {
            SimCombinationContent(state)
        }
    }
}
