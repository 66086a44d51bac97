/*
 * Hosts the swap flow by building a scoped view model from the launch arguments, inflating a
 * toolbar layout and sending the view model's state and one-off events to their observers. Back
 * directions go to a back handler and all other directions to a general handler. The toolbar
 * cancel item clears the current offer. The view model, its session and the arguments are created
 * lazily in a chain, so the first use of viewModel in onCreate resolves all three, after the swap
 * dependencies are loaded.
 */
package com.jalnerio.features.swap.controller

import an0.j0_2
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import bindings.setupNavigation
import bindings.viewBinding
import com.jalnerio.R
import common.BaseActivity
import databinding.ActivitySwapBinding
import destinations.SwapDestination
import directionhandling.doWhen
import directions.Direction
import livedataext.observeEvent
import livedataext.observeNonNull
import navargs.requireArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import swapdi.SwapDependencies
import swapdomain.SwapSession
import swapmain.SwapViewModel
import swapobservers.SwapEventObserver
import swapobservers.SwapStateObserver

internal class SwapActivity : BaseActivity(), KoinScopeComponent {

    override val scope: Scope by jo0.c_2.a(this)
    /**
     * Read on first access, which comes through swapParameters, not at construction.
     */
    private val buybackFlowType by lazy { requireArgs<SwapDestination.Args>() }
    /**
     * Injected with the arguments as its parameter, so it is created only after the arguments are
     * read.
     */
    private val swapParameters: SwapSession by inject { j0_2.n(buybackFlowType) }
    /**
     * Gets the session as its parameter, so creating the view model also injects the session.
     */
    private val viewModel: SwapViewModel by viewModel { j0_2.n(swapParameters) }

    private lateinit var binding: ActivitySwapBinding

    /**
     * Only back directions reach SwapBackHandler; every other direction falls through to
     * SwapDirectionHandler with the original direction.
     */
    override fun showDirection(direction: Direction) {
        direction.doWhen {
            onBack(SwapBackHandler(this@SwapActivity))
            otherwise(SwapDirectionHandler(this@SwapActivity, direction))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy swap dependencies before anything is resolved.
        SwapDependencies.loader.value
        binding = ActivitySwapBinding.inflate(layoutInflater).apply {
            viewBinding(this)
            setSupportActionBar(toolbar)
            // An empty title keeps the toolbar free of text.
            title = ""
        }

        // Called before the observers are attached, as the first access that creates the view
        // model.
        viewModel.observeState()
        viewModel.state.observeNonNull(this, SwapStateObserver(this))
        viewModel.events.observeEvent(this, SwapEventObserver(this))
        setupNavigation()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.swap, menu)
        return true
    }

    /**
     * Returning true marks the cancel tap as handled, and other items fall back to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.toolbarCancel -> {
                viewModel.clearOffer()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
