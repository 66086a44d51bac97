// The first commit's BuybackUserInfoFragment body: it draws another version's form (binding.form's birthday,
// country and state pickers, titleInfo texts, BuybackFormUiState.Form/States, SelectAdapter, validateDate(...)); this
// version's body, as userinfo/* (UserInfoBindingFactory, UserInfoFieldBinder, BuybackUserInfoTextWatcher,
// PhoneInputListener, UserInfoLazyProvider) draws it, is in BuybackUserInfoFragment.kt. Kept out of the build.
package com.jalnerio.features.buyback.funnel.kyc.fragment.user.info

import app.buyback.address.ProductViewModelBase
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.kyc.R
import com.jalnerio.features.buyback.funnel.kyc.databinding.FragmentBuybackKycUserInfoBinding
import common.R as CommonR
import forms.setOptionalLabel
import navigation.findKycNavigator
import observing.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import setup.setupFragment
import app.home.impressions.ScreenTracker
import ui.SelectAdapter
import app.insurance.viewBinding

/**
 * Personal-information form: each field sends its edits to a validate method of the view model,
 * which answers with either a Form state (values and error flags) or a States state (the state
 * picker's items and its error).
 */
class BuybackUserInfoFragment : BaseFragment(R.layout.fragment_buyback_kyc_user_info) {

    private val binding: FragmentBuybackKycUserInfoBinding
            by viewBinding(FragmentBuybackKycUserInfoBinding::bind)
    private val viewModel: ProductViewModelBase by viewModel { parametersOf(this) }
    /**
     * Both adapters are lazy because requireContext() needs an attached fragment; they are created
     * on first use in onViewCreated and kept for the fragment's lifetime.
     */
    private val countryAdapter by lazy { SelectAdapter(requireContext()) }
    private val stateAdapter by lazy { SelectAdapter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.form) {
            // The birthday picker receives the child fragment manager, which it needs in order to
            // show its own dialog.
            birthday.setFragmentManager(childFragmentManager)
            country.setAdapter(countryAdapter)
            state.setAdapter(stateAdapter)
            // The second address line is labelled as optional by combining the label string with
            // the optional suffix.
            address2InputLayout.setOptionalLabel(
                getString(CommonR.string.user_informations_address_2),
                getString(CommonR.string.form_optional_suffix)
            )
            with(birthday) {
                setOnDatePickedListener {
                    // The picked date goes straight to validation; no text watcher is involved.
                    viewModel.validateDate(it)
                }
            }
            with(addressTxt) {
                // afterTextChanged passes an Editable?, which may be null, and validation runs on
                // every change to the text, not only when the field loses focus.
                addTextChangedListener(
                    afterTextChanged = { viewModel.validateAddressLineOne(it) }
                )
            }
            with(address2Txt) {
                addTextChangedListener(
                    afterTextChanged = { viewModel.validateAddressLineTwo(it) }
                )
            }
            with(postalCodeTxt) {
                addTextChangedListener(afterTextChanged = { viewModel.validatePostalCode(it) })
            }
            with(cityTxt) {
                addTextChangedListener(afterTextChanged = { viewModel.validateCity(it) })
            }
            // The third callback argument is ignored; only the country code and the national
            // number are validated.
            phone.setOnPhoneFieldChanged { countryCode, nationalNumber, _ ->
                viewModel.validateMobileNumber(countryCode, nationalNumber)
            }
            // A click on a country or state item is passed to the view model as a method
            // reference.
            country.setOnItemClick(viewModel::onCountryChanged)
            state.setOnItemClick(viewModel::onStateChanged)
        }

        with(viewModel) {
            // setupFragment runs first, so navigation and view-lifecycle handling are in place
            // before the observers below are registered.
            setupFragment(this, viewLifecycleOwner, findKycNavigator())
            observeViewModel(this, null)
            ScreenTracker.track(this@BuybackUserInfoFragment, this)

            // Any savedStateHandle emission triggers the scroll, whatever its value.
            savedStateHandle.observe(viewLifecycleOwner, { onSummordScrollNeeded() })
            // titleState fills the three pairs of title and subtitle texts: info, country and
            // address.
            titleState.observe(viewLifecycleOwner, {
                binding.run {
                    titleInfo.text = it.title
                    subtitleInfo.text = it.subtitle
                    titleCountry.text = it.titleCountry
                    subtitleCountry.text = it.subtitleCountry
                    titleAddress.text = it.titleAddress
                    subtitleAddress.text = it.subtitleAddress
                }
            })

            observeState(viewLifecycleOwner) {
                when (it) {
                    is BuybackFormUiState.Form -> {
                        with(binding.form) {
                            birthday.text = it.birthday
                            addressTxt.textValue = it.addressLineOne
                            address2Txt.textValue = it.addressLineTwo
                            phone.number = it.mobileNumber
                            postalCodeTxt.textValue = it.postalCode
                            cityTxt.textValue = it.city
                            // The country index is set both on the picker and on its adapter, so
                            // the adapter also marks the selected row.
                            country.setSelectedPosition(it.countryIndex)
                            countryAdapter.selectedItemIndex = it.countryIndex
                            state.setSelectedPosition(it.stateIndex)

                            // Each error flag is passed twice, as the error argument and as the
                            // helper argument.
                            birthday.setErrorAndHelper(it.birthdayHasError, it.birthdayHasError)
                            cityTxt.setErrorAndHelper(it.cityHasError, it.cityHasError)
                            country.setErrorAndHelper(it.countryHasError, it.countryHasError)
                            state.setErrorAndHelper(it.stateHasError, it.stateHasError)
                            addressTxt.setErrorAndHelper(it.addressOneHasError, it.addressOneHasError)
                            address2Txt.setErrorAndHelper(it.addressTwoHasError, it.addressTwoHasError)
                            phone.setErrorAndHelper(it.mobileHasError, it.mobileHasError)
                            postalCodeTxt.setErrorAndHelper(it.postalCodeHasError, it.postalCodeHasError)
                        }
                    }
                    is BuybackFormUiState.States -> {
                        with(binding.form) {
                            state.setError(it.hasError, it.hasError)
                            stateAdapter.setListItems(it.items)
                        }
                    }
                }
            }
        }
    }
}
