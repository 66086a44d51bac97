/*
 * Hosts a checkout form where the user picks a gender, a nationality and a birthdate, and the view
 * model holds all the values. Spinner picks, birthday clicks and the save click call the view
 * model; its state comes back through render, and its loading flag drives renderLoading. A
 * ShowDatePicker event opens the picker, and the picker's callback returns the chosen date to the
 * view model, closing the loop.
 */
package com.jalnerio.ecommerce.checkout.ui

import activityext.bindingLifecycle
import android.os.Bundle
import base.BaseActivity
import checkoutbinding.ActivityCheckoutSwapInfoBinding
import com.jalnerio.ecommerce.checkout.model.viewmodel.CheckoutSwapInfoViewModel
import datepicker.BirthdayCallbackHolder
import edgetoedge.EdgeToEdgeHelper
import livedata.register
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import session.getCheckoutSession
import spinner.FilterableAdapter

class CheckoutSwapInfoActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutSwapInfoBinding

    /**
     * The view model is built with the checkout session from getCheckoutSession as its parameter.
     */
    private val viewModel: CheckoutSwapInfoViewModel by viewModel {
        parametersOf(getCheckoutSession())
    }

    /**
     * Each spinner gets its own adapter instance, so submitting one list never changes the other
     * spinner.
     */
    private val genderAdapter: FilterableAdapter by lazy {
        FilterableAdapter(this, widget = com.jalnerio.R.layout.item_spinner)
    }

    private val nationalityAdapter: FilterableAdapter by lazy {
        FilterableAdapter(this, widget = com.jalnerio.R.layout.item_spinner)
    }

    /**
     * Created on first use in onCreate, so its callback is set before any ShowDatePicker event can
     * call show.
     */
    private val callbackHolder: BirthdayCallbackHolder by lazy {
        BirthdayCallbackHolder(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable()
        val binding = ActivityCheckoutSwapInfoBinding.inflate(layoutInflater)
        bindingLifecycle(binding)
        // The field is lateinit, so render and renderLoading must not run before this assignment;
        // the observers are registered below it.
        this.binding = binding
        setSupportActionBar(binding.toolbar)

        with(binding.genderSpinner) {
            adapter = genderAdapter
        }
        with(binding.nationalitySpinner) {
            adapter = nationalityAdapter
        }
        callbackHolder.callback = { selectedBirthdate ->
            viewModel.onBirthdateSelected(selectedBirthdate)
        }

        with(binding) {
            genderSpinner.setOnItemClickAction { viewModel.onGenderSelected(it) }
            nationalitySpinner.setOnItemClickAction { viewModel.onNationalitySelected(it) }
            // The current birthday from state comes back as the event's currentDate, which is
            // passed to the picker.
            birthdayTxt.setOnClickListener {
                viewModel.onDateOfBirthFieldClicked(currentBirthdate = viewModel.state.birthday)
            }
            // The date sent on save comes from view model state, not from the birthday field's
            // text.
            saveBtn.setOnClickListener {
                viewModel.onConfirmSwapInfoClicked(
                    dateOfBirth = viewModel.state.birthday
                )
            }
        }

        // Observers are registered last, so any state emitted on registration finds the adapters
        // and binding ready.
        with(viewModel) {
            observe()
            lifecycle.addObserver(this)
            bindState(this@CheckoutSwapInfoActivity, ::renderLoading)
            stateLiveData.register(
                owner = this@CheckoutSwapInfoActivity,
                action = ::render
            )
            liveEvent.register(
                owner = this@CheckoutSwapInfoActivity,
                action = ::onLiveEvent
            )
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        // While loading, the save button is disabled so it cannot be pressed again.
        binding.saveBtn.isEnabled = !isLoading
    }

    /**
     * Each state emission replaces both spinner lists and rewrites all three field texts.
     */
    private fun render(state: CheckoutSwapInfoViewModel.State) = with(binding) {
        genderAdapter.submitList(state.genderItems)
        genderSpinner.setText(state.selectedGender)
        nationalityAdapter.submitList(state.nationalityItems)
        nationalitySpinner.setText(state.selectedNationality)
        birthdayTxt.setText(state.birthdayString)
    }

    /**
     * Only ShowDatePicker is handled; any other event is ignored here.
     */
    private fun onLiveEvent(liveEvent: CheckoutSwapInfoViewModel.Event) {
        if (liveEvent is CheckoutSwapInfoViewModel.Event.ShowDatePicker) {
            callbackHolder.show(liveEvent.currentDate)
        }
    }
}
