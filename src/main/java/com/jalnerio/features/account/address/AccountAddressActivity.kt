package com.jalnerio.features.account.address

import app.address5.BaseScreenViewModel
import android.os.Bundle
import android.text.Editable
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.features.base.BaseActivity
import kotlin.jvm.internal.Ref
import progress.ProgressCallback
import accountaddress.AccountAddressLazyProvider
import accountaddress.AccountAddressViewUpdater
import address3.AddressType
import address3.CheckoutSource
import app.address.AddressOrigin
import app.address.Phone
import app.home.impressions.AccessibleSpinnerAdapter
import binding.AccountAddressViews
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.resources10.StringResourceIds
import textinput.setDescriptionText

/**
 * Screen for editing an account address; form edits and spinner picks are forwarded to the view
 * model, whose live data drives the views.
 */
class AccountAddressActivity : BaseActivity() {

    // The screen's lazy values are R8's AccountAddressLazyProvider group (its index: 0 to 2 the
    // navigation param's type, origin and feature code, 3 the view model's parameters, 4 and 5 the
    // country and state pickers' adapters).
    val entryType by lazy { AccountAddressLazyProvider(this, 0)() as AddressType }
    val origin by lazy { AccountAddressLazyProvider(this, 1)() as AddressOrigin }
    val source by lazy { AccountAddressLazyProvider(this, 2)() as CheckoutSource }

    val viewModel by viewModel<BaseScreenViewModel> { AccountAddressLazyProvider(this, 3)() as ParametersHolder }
    internal val titleAdapter by lazy { AccountAddressLazyProvider(this, 4)() as AccessibleSpinnerAdapter }
    internal val countryAdapter by lazy { AccountAddressLazyProvider(this, 5)() as AccessibleSpinnerAdapter }

    /**
     * Created only on the main thread during onCreate, so lazy initialisation skips
     * synchronisation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        AccountAddressViews.inflate(layoutInflater)
    }

    /**
     * The form's binding within binding, so both refer to one inflated view tree and not a second
     * copy.
     */
    val formBinding by lazy {
        binding.userAddressContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)

        // The layout must be inflated and set before the form fields below are touched.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Company and the second address line carry an optional suffix in their description,
        // marking them as fields that may be left empty.
        formBinding.companyInput.setDescriptionText(
            appendedText = getString(StringResourceIds.user_informations_company),
            optionalText = getString(StringResourceIds.form_optional_suffix)
        )
        formBinding.addressInputLayout2.setDescriptionText(
            appendedText = getString(StringResourceIds.user_informations_address_2),
            optionalText = getString(StringResourceIds.form_optional_suffix)
        )

        with(viewModel) {
            // Registered as a lifecycle observer, the view model receives this activity's
            // lifecycle callbacks for as long as the activity lives.
            lifecycle.addObserver(this)

            this@AccountAddressActivity.navigateTo(null, null, this)
            // The finder that its street line opens (awaitResult: a request on its navigation events, which
            // the first commit's bindViewModelEvents observes) starts for its result.
            this@AccountAddressActivity.bindViewModel(this)

            ownerState.observe(this@AccountAddressActivity, ::updateUi)

            statusLiveData.observe(this@AccountAddressActivity, ::updateUiFromStatus)
        }
        // Observers are registered in onCreate with this activity as owner, so they stop with its
        // lifecycle and are not added twice while it lives.
        observe(viewModel)

        viewModel.loadingLiveData.observe(this, ::updateUiFromLoadingEvent)
        viewModel.stateLiveData.observe(this, ::updateUiFromErrors)
        viewModel.eventLiveData.observe(this, ::updateUiFromEvent)

        with(formBinding) {
            // Adapters are set before the item-click listeners, so picks are made from populated
            // lists.
            countrySpinner.setAdapter(titleAdapter)
            statesSpinner.setAdapter(countryAdapter)

            // Each text change is forwarded on every edit, so the view model holds the latest
            // field values at all times.
            firstNameTxt.doAfterTextChanged(::onFirstNameChanged)
            lastNameTxt.doAfterTextChanged(::onLastNameChanged)
            companyTxt.doAfterTextChanged(::onCompanyChanged)
            addressTxt.doAfterTextChanged(::onAddressChanged)
            address2Txt.doAfterTextChanged(::onAddress2Changed)
            cityTxt.doAfterTextChanged(::onCityChanged)
            postalCodeTxt.doAfterTextChanged(::onPostalCodeChanged)
            countrySpinner.setOnItemClick(::onTitleChange)
            statesSpinner.setOnItemClick(::onCountryChange)
            phoneCountrySpinner.setOnPhoneFieldChanged(::onPhoneChanged)
            // The "same address for billing" choice (the view model's setLoading writes it).
            sameAddressesCheckbox.onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                viewModel.setLoading(isChecked)
            }
            // The first commit ends here with O1_2.S(root, window), a lost helper of the form's
            // scroll view and the window: no body or other caller shows what it does (the
            // O1_2 stand-in has no S), so it is left out.
        }
    }

    // The view model's loading state shown as progress over the screen, as observeProgress does;
    // this view model has no error state to observe (BaseScreenViewModel.getErrorState is null).
    private fun observe(viewModel: BaseScreenViewModel) {
        viewModel.loadingState.observe(this, ProgressCallback(Ref.ObjectRef(), 2, this))
    }

    // The observers' bodies are R8's AccountAddressViewUpdater group (its index: 0 the form flags,
    // 1 the field errors, 2 the form values, 3 the title, else the save button).
    private fun updateUi(title: Any?) {
        AccountAddressViewUpdater(this, 3)(title)
    }

    private fun updateUiFromErrors(errors: Any?) {
        AccountAddressViewUpdater(this, 1)(errors)
    }

    private fun updateUiFromEvent(fields: Any?) {
        AccountAddressViewUpdater(this, 2)(fields)
    }

    private fun updateUiFromLoadingEvent(flags: Any?) {
        AccountAddressViewUpdater(this, 0)(flags)
    }

    private fun updateUiFromStatus(state: Any?) {
        AccountAddressViewUpdater(this, 4)(state)
    }

    // Each edit goes to the view model's setter for that field (the setters' first-commit names
    // differ from the fields they write: setErrorText writes the first name, setPostalCode the
    // last name, setButtonLabel the company, setTitle the first address line, setSubtitle the
    // second, setMessage the city, setCity the postal code).
    private fun onFirstNameChanged(text: Editable?) = viewModel.setErrorText(text.toString())

    private fun onLastNameChanged(text: Editable?) = viewModel.setPostalCode(text.toString())

    private fun onCompanyChanged(text: Editable?) = viewModel.setButtonLabel(text.toString())

    private fun onAddressChanged(text: Editable?) = viewModel.setTitle(text.toString())

    private fun onAddress2Changed(text: Editable?) = viewModel.setSubtitle(text.toString())

    private fun onCityChanged(text: Editable?) = viewModel.setMessage(text.toString())

    private fun onPostalCodeChanged(text: Editable?) = viewModel.setCity(text.toString())

    // The country picker's pick reloads the form for that country (setResultCount); the state
    // picker's sets the state's index (setPageIndex).
    private fun onTitleChange(position: Any, id: Any) = viewModel.setResultCount(position as Int)

    private fun onCountryChange(position: Any, id: Any) = viewModel.setPageIndex(position as Int)

    // The phone field gives its dial code and number together (setFilter writes the phone).
    private fun onPhoneChanged(dialCode: Int, number: CharSequence) = viewModel.setFilter(Phone(number.toString(), dialCode))

}
