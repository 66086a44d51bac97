/*
 * The buyback confirmation screen. onCreate injects the module, inflates the layout, sets the
 * header toolbar as the action bar with an empty title, and connects the view model to this
 * activity for actions, binding, events and info state. It then fits both views to the system
 * insets. User input reaches the view model through the presenter.
 */
package com.jalnerio.features.buyback.confirmation

import activityext.setContentBinding
import android.os.Bundle
import arguments.activityArguments
import baseui.BaseActivity
import com.jalnerio.features.buyback.confirmation.model.core.BuybackConfirmationViewModel
import confirmationbinding.BuybackConfirmationBinding
import confirmationbinding.BuybackConfirmationHeaderBinding
import di.BuybackConfirmationModule
import livedataext.observeState
import observers.EventObserver
import observers.InfoStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import parameters.viewModelParameters
import presentation.Presenter
import presentation.PresenterHost
import services.BuybackService
import viewext.applySystemInsets

class BuybackConfirmationActivity : BaseActivity(), PresenterHost {

    /**
     * Created lazily from the activity's arguments; it is first touched inside onCreate, after the
     * module injection.
     */
    private val viewModel: BuybackConfirmationViewModel by viewModel {
        viewModelParameters(activityArguments(this))
    }
    lateinit var binding: BuybackConfirmationBinding
    private val service: BuybackService by inject()
    /**
     * Lazy because it reads binding, which is only assigned in onCreate; reading it earlier
     * throws.
     */
    val headerBinding: BuybackConfirmationHeaderBinding by lazy {
        BuybackConfirmationHeaderBinding.bind(binding.root)
    }

    /**
     * Each item is passed to dispatch together with the view model; the lambda reads viewModel
     * only when it runs.
     */
    override val presenter: Presenter = createPresenter { dispatch(viewModel, it) }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Runs before the first access to viewModel in the run block below.
        BuybackConfirmationModule.inject()

        binding = BuybackConfirmationBinding.inflate(layoutInflater).also { setContentBinding(it) }

        setSupportActionBar(headerBinding.toolbar)
        // Blank, so the toolbar shows no activity label.
        title = ""

        viewModel.run {
            observe()
            handleActions(this@BuybackConfirmationActivity)
            bind(this)
            observeEvents(this@BuybackConfirmationActivity, EventObserver(this@BuybackConfirmationActivity))
            getInfoState().observeState(
                this@BuybackConfirmationActivity,
                InfoStateObserver(this@BuybackConfirmationActivity)
            )
        }

        setupWindow()
        setupUI()
    }

    private fun setupUI() {
        // The toolbar keeps only its top inset, while the scroll view takes every inset except the
        // top.
        headerBinding.toolbar.applySystemInsets(bottom = false, left = false, right = false)
        binding.scrollView.applySystemInsets(top = false)
    }
}
