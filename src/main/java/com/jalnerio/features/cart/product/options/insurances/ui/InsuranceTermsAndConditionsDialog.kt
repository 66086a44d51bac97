/*
 * Bottom sheet that shows an insurance's terms and conditions text. Its view model is built from
 * the fragment arguments. When the view is created, the sheet's content child is bound, toasts and
 * navigation from the view model are observed, and each termsAndConditions value is written to the
 * binding root's text. closeScreen navigates back through the navigator found for this fragment.
 */
package com.jalnerio.features.cart.product.options.insurances.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.cart.product.options.insurances.R
import com.jalnerio.features.cart.product.options.insurances.databinding.DialogInsuranceTermsAndConditionsBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import ext.navigateBack
import host.FragmentNavigationHost
import host.NavigationHostLike
import insurance.InsuranceTermsAndConditionsViewModel
import navigation.createNavigator
import navigation.findNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mvi.StateHost
import app.common2.showToast

class InsuranceTermsAndConditionsDialog :
    SimpleBottomSheetDialogFragment(),
    NavigationHostLike,
    StateHost,
    FragmentNavigationHost {

    override val additionalLayoutId = R.layout.dialog_insurance_terms_and_conditions

    override val navigator = createNavigator(this, this)

    /**
     * Gets the fragment's arguments as its parameter, so the dialog must be created with the
     * arguments this view model reads.
     */
    override val viewModel: InsuranceTermsAndConditionsViewModel by viewModel { parametersOf(arguments) }

    private var binding: DialogInsuranceTermsAndConditionsBinding by d_2.Y(this) { }

    // The inflated content of the bottom sheet
    private val contentView by lazy { (requireView() as ViewGroup).getChildAt(0) }

    /**
     * The callback passed here calls the view model's allowNotifications.
     */
    private val resultLauncher = V1_2.C0(this) { viewModel.allowNotifications() }

    /**
     * Navigation from this sheet targets the window's root content container.
     */
    override val containerViewId: Int
        get() = android.R.id.content

    override fun getState() = resultLauncher

    override fun closeScreen() {
        navigateBack(findNavigator(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's own layout wraps the additional layout, so the binding is made from the
        // root's first child, not the root itself. contentView is first read here, after the view
        // exists, so requireView succeeds.
        binding = DialogInsuranceTermsAndConditionsBinding.bind(contentView)
        val termsViewModel = viewModel
        V1_2.r0(this, termsViewModel)
        showToast(termsViewModel, requireContext())
        observeNavigation(null, null, termsViewModel)
        // Observed with viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        // Each new value replaces the text of the root view.
        termsViewModel.termsAndConditions.observe(viewLifecycleOwner) {
            binding.root.text = it
        }
    }

    companion object
}
