package com.jalnerio.features.ecommerce.product.simcard

import android.os.Bundle
import bindinginit.ActivityBindingInitializer
import com.jalnerio.features.base.BaseActivity
import databinding.ActivitySimCardBinding
import ext.observeOwner
import lazyfactory.LazyFactory
import simcarddi.SimInitializer
import simcardviewmodel.SimCardViewModel

class SimCardActivity : BaseActivity() {

    internal val binding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInitializer(13, this))

    private val viewModel by lazy(LazyThreadSafetyMode.NONE, LazyFactory(18, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependency setup runs before the view model is first accessed below.
        SimInitializer.simInitializer.value

        setContentView((binding as ActivitySimCardBinding).root)
        setSupportActionBar((binding as ActivitySimCardBinding).toolbar)

        (viewModel as SimCardViewModel).observeOwner(this, ::setSimCombinationContent)
    }

    /**
     * setContent replaces any earlier composition, so only the latest state is shown.
     */
    private fun setSimCombinationContent(state: SimCombinationUiState) {
        (binding as ActivitySimCardBinding).content.setContent {
            SimCombinationContent(state)
        }
    }
}
