package com.jalnerio.features.buyback.funnel.kyc.fragment.user.info

import app.buyback.address.ProductViewModelBase
import android.os.Bundle
import android.view.View
import app.home.impressions.AccessibleSpinnerAdapter
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.buyback.funnel.kyc.R
import com.jalnerio.features.buyback.funnel.kyc.databinding.FragmentBuybackKycUserInfoBinding
import kotlin.reflect.KProperty
import navigation.findKycNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import setup.setupFragment
import app.home.impressions.ScreenTracker
import app.insurance.viewBinding
import userinfo.BuybackUserInfoTextWatcher
import userinfo.PhoneInputListener
import userinfo.UserInfoBindingFactory
import userinfo.UserInfoFieldBinder
import userinfo.UserInfoLazyProvider

/**
 * The KYC's user information step (the summary's information row): birth date, address, country,
 * state and phone number, then validate. Written from its R8 pieces in the userinfo package, which
 * draw it (the first commit's body, of another version's form, is LostBuybackUserInfoFragment.kt):
 * UserInfoBindingFactory binds the layout, UserInfoLazyProvider builds the view model's parameters
 * and the two pickers' adapters, BuybackUserInfoTextWatcher and PhoneInputListener (kind 0) send
 * the fields, UserInfoFieldBinder draws the title, the form state and the states field.
 * The pieces read binding, viewModel, countryAdapter, stateAdapter and delegatedProperties, so
 * they are not private.
 */
class BuybackUserInfoFragment : BaseFragment(R.layout.fragment_buyback_kyc_user_info) {

    val binding: FragmentBuybackKycUserInfoBinding by viewBinding(UserInfoBindingFactory)

    // Built from the KYC activity's scope and the step's SwapFlowParams (UserInfoLazyProvider kind 0).
    val viewModel: ProductViewModelBase by viewModel { UserInfoLazyProvider(this, 0)() as ParametersHolder }

    /** The pickers' adapters; UserInfoFieldBinder reads them as Lazy values. */
    val countryAdapter: Lazy<Any?> = lazy(UserInfoLazyProvider(this, 1))
    val stateAdapter: Lazy<Any?> = lazy(UserInfoLazyProvider(this, 2))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.content) {
            // The date picker is shown through the child fragment manager, so its dialog follows
            // this fragment's lifecycle.
            birthdayInputLayout.setFragmentManager(childFragmentManager)
            birthdayInputLayout.setOnDatePickedListener(UserInfoFieldBinder(this@BuybackUserInfoFragment, 0)::invoke)
            countrySpinner.setAdapter(countryAdapter.value as AccessibleSpinnerAdapter)
            statesSpinner.setAdapter(stateAdapter.value as AccessibleSpinnerAdapter)
            // The watcher's variants call the base's setters, whose order is that of the address
            // view model's fields: line 1, line 2, city, postal code.
            addressTxt.addTextChangedListener(BuybackUserInfoTextWatcher(this@BuybackUserInfoFragment, 0))
            address2Txt.addTextChangedListener(BuybackUserInfoTextWatcher(this@BuybackUserInfoFragment, 1))
            cityTxt.addTextChangedListener(BuybackUserInfoTextWatcher(this@BuybackUserInfoFragment, 2))
            postalCodeTxt.addTextChangedListener(BuybackUserInfoTextWatcher(this@BuybackUserInfoFragment, 3))
            phoneCountrySpinner.setOnPhoneFieldChanged(PhoneInputListener(0, this@BuybackUserInfoFragment))
            // The picked position goes to the country and state setters (the bodies of the
            // function references LostFunctionAdapter kinds 18 and 19).
            countrySpinner.setOnItemClick { position, _ -> viewModel.setQuantity((position as Number).toInt()) }
            statesSpinner.setOnItemClick { position, _ -> viewModel.setRating((position as Number).toInt()) }
        }
        // The validate button needs no listener here: the form state's button model carries its
        // click (renderModel in UserInfoFieldBinder kind 2).

        with(viewModel) {
            setupFragment(this, viewLifecycleOwner, findKycNavigator())
            observeViewModel(this, null)
            // The screen title, the form state and the states field's visibility.
            lifecycleOwnerHandle.observe(viewLifecycleOwner, UserInfoFieldBinder(this@BuybackUserInfoFragment, 1)::invoke)
            getStore().observe(viewLifecycleOwner, UserInfoFieldBinder(this@BuybackUserInfoFragment, 2)::invoke)
            savedStateHandle.observe(viewLifecycleOwner, UserInfoFieldBinder(this@BuybackUserInfoFragment, 3)::invoke)
            ScreenTracker.track(this@BuybackUserInfoFragment, this)
        }
    }

    companion object {
        /** The delegated properties as the compiled class lists them; the R8 pieces read it. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(BuybackUserInfoFragment::binding)
    }
}
