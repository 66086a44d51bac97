package com.jalnerio.features.ecommerce.checkout.edit.user.info

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.checkout.edit.user.info.model.CheckoutEditUserInfoViewModel
import edituserinfobinding.DialogCheckoutEditUserInfoBinding
import edituserinfomodules.loadCheckoutEditUserInfoModules
import com.jalnerio.R.layout as EditUserInfoLayouts
import app.util.ext.e_2
import app.util.ext.g_2
import navigation.NavigationHost
import navigationcontrollers.NavigationControllers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodelbinding.bindViewModel
import viewmodels.BaseViewModel
import viewmodelsupport.attachViewModel

public class CheckoutEditUserInfoDialog : SimpleBottomSheetDialogFragment(), NavigationHost {

    /**
     * Lazy and bound to requireView(), so it must not be read before onViewCreated; the first read
     * fixes it to that view instance.
     */
    private val binding: DialogCheckoutEditUserInfoBinding by lazy {
        DialogCheckoutEditUserInfoBinding.bind(requireView())
    }

    override val navigationController: g_2 = NavigationControllers.create(this, this)

    override val additionalLayoutId: Int = EditUserInfoLayouts.dialog_checkout_edit_user_info

    /**
     * The fragment arguments are passed to the view model factory, so the dialog must be created
     * with arguments or requireArguments() throws.
     */
    private val dialogViewModel: CheckoutEditUserInfoViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val baseViewModel: BaseViewModel
        get() = dialogViewModel

    override val contentViewResId: Int
        get() = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Modules are loaded in onCreate, before onViewCreated, so they are in place before the
        // view code runs.
        loadCheckoutEditUserInfoModules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date picker needs the child fragment manager so its picker is tied to this dialog's
        // lifecycle.
        binding.checkoutEditUserDob.setFragmentManager(childFragmentManager)
        binding.checkoutEditUserDob.setOnDatePickedListener { date ->
            dialogViewModel.setBirthDate(date)
        }
        // A null text is sent as an empty string, so the view model always receives a non-null tax
        // id.
        binding.taxIdTxt.doAfterTextChanged { text ->
            dialogViewModel.setTaxId(text?.toString().orEmpty())
        }

        observeNavigation(dialogViewModel)
        bindViewModel(dialogViewModel)
        attachViewModel(dialogViewModel)
        dialogViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.taxIdTxt.error = state.taxIdError
        }
        // Any event dismisses the dialog.
        dialogViewModel.events.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun navigateBack() {
        e_2.D(NavigationControllers.find(this))
    }
}
