package com.jalnerio.features.account.address

import app.address5.BaseScreenViewModel
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import app.home.impressions.AccessibleSpinnerAdapter
import databinding.AccountAddressForm
import binding.AccountAddressViews
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources10.StringResourceIds
import textinput.setDescriptionText

/**
 * Screen for editing an account address; form edits and spinner picks are forwarded to the view
 * model, whose live data drives the views.
 */
class AccountAddressActivity : BaseActivity() {

    private val stateHolder by lazy<BaseScreenStateHolder> { get() }
    private val resultProvider by lazy<ActivityResultProvider> { get() }
    private val draftProvider by lazy<VetViewModelStateProvider> { get() }

    private val viewModel by viewModel<BaseScreenViewModel> { parametersOf(this) }
    private val titleAdapter by lazy<AccessibleSpinnerAdapter> { get() }
    private val countryAdapter by lazy<AccessibleSpinnerAdapter> { get() }

    /**
     * Created only on the main thread during onCreate, so lazy initialisation skips
     * synchronisation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AccountAddressViews.inflate(layoutInflater)
    }

    /**
     * Binds the form to the same root as binding, so both refer to one inflated view tree and not
     * a second copy.
     */
    private val formBinding by lazy {
        AccountAddressForm.bind(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)

        // The layout must be inflated and set before the form fields below are touched.
        setContentView(binding.root)
        setSupportActionBar(binding.accountToolbar)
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

            getOwnerState().observe(this@AccountAddressActivity, ::updateUi)

            getStatusLiveData().observe(this@AccountAddressActivity, ::updateUiFromStatus)
        }
        // Observers are registered in onCreate with this activity as owner, so they stop with its
        // lifecycle and are not added twice while it lives.
        observe(viewModel)

        viewModel.getLoadingLiveData().observe(this, ::updateUiFromLoadingEvent)
        viewModel.getStateLiveData().observe(this, ::updateUi)
        viewModel.getEventLiveData().observe(this, ::updateUiFromEvent)

        with(formBinding) {
            // Adapters are set before the item-click listeners, so picks are made from populated
            // lists.
            accountAddressTitle.setAdapter(titleAdapter)
            accountAddressCountry.setAdapter(countryAdapter)

            // Each text change is forwarded on every edit, so the view model holds the latest
            // field values at all times.
            firstNameTxt.doAfterTextChanged(::onFirstNameChanged)
            lastNameTxt.doAfterTextChanged(::onLastNameChanged)
            companyTxt.doAfterTextChanged(::onCompanyChanged)
            addressTxt.doAfterTextChanged(::onAddressChanged)
            address2Txt.doAfterTextChanged(::onAddress2Changed)
            cityTxt.doAfterTextChanged(::onCityChanged)
            postalCodeTxt.doAfterTextChanged(::onPostalCodeChanged)
            accountAddressTitle.setOnItemClick(::onTitleChange)
            accountAddressCountry.setOnItemClick(::onCountryChange)
            accountAddressPhoneInput.setOnPhoneFieldChanged(::onPhoneChanged)
            accountAddressSaveAddressCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSaveAddressChange(isChecked)
            }
            O1_2.S(root, window)
        }
    }

}
