/*
 * Bottom sheet for editing a checkout user's birth date and tax id. onCreate loads the feature's
 * Koin modules, and the view model is then resolved from the fragment's arguments. onViewCreated
 * forwards date picks and tax id edits to the view model, shows its tax id error, and closes the
 * sheet on any event. Each PresenterView navigation override hands off to PresenterSupport, with
 * this fragment as the host.
 */
package com.jalnerio.features.ecommerce.checkout.edit.user.info

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.checkout.edit.user.info.model.CheckoutEditUserInfoViewModel
import edituserinfobinding.DialogCheckoutEditUserInfoBinding
import edituserinfomodules.loadCheckoutEditUserInfoModules
import com.jalnerio.R.layout as EditUserInfoLayouts
import androidx.navigation.fragment.NavHostFragment
import app.nav.context.DeepLinkTarget
import app.nav.context.EventHandler as Destination
import app.rum.okhttp.observeNavigation
import app.util.ext.ViewConfig as Navigator // the navigation host's config (PresenterView.getConfig)
import app.callbacks.PresenterView as NavigationHost
import app.callbacks.PresenterCallbacks as Transition
import dialog2.ViewBindingHolder
import navigation.NavigatorFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presentersupport.PresenterSupport
import results.ResultHandler as ResultOptions
import systemui.SystemUiSupport
import viewmodels.bindViewModel

public class CheckoutEditUserInfoDialog : SimpleBottomSheetDialogFragment(), NavigationHost {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    /**
     * Resolved on first access in onViewCreated; requireView() throws if the binding is read
     * before the view exists.
     */
    private val binding: DialogCheckoutEditUserInfoBinding by lazy {
        DialogCheckoutEditUserInfoBinding.bind(requireView())
    }

    /**
     * Created when the fragment is constructed, with this fragment passed as both arguments;
     * getConfig always returns this same instance.
     */
    private val navigator: Navigator = NavigatorFactory.create(this, this)

    override fun getConfig(): Navigator = navigator

    override val additionalLayoutId: Int = EditUserInfoLayouts.dialog_checkout_edit_user_info

    /**
     * Resolved lazily on first read, after onCreate has loaded the modules. The whole arguments
     * Bundle goes to the Koin definition, and requireArguments() throws if the dialog was shown
     * without arguments.
     */
    private val dialogViewModel: CheckoutEditUserInfoViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val viewModel: ViewBindingHolder
        get() = dialogViewModel

    override fun getItemCount(): Int = android.R.id.content

    // PresenterView's names: replaceScreen completes a transition, navigateTo starts one; restoreState
    // and saveState navigate to a screen.
    override fun replaceScreen(from: NavigationHost?, to: NavigationHost?, transition: Transition): Unit =
        PresenterSupport.composeTransition(from, to, transition)

    override fun restoreState(screen: Parcelable) {
        PresenterSupport.navigate(this, screen)
    }

    override fun saveState(screen: Parcelable, addToBackStack: Boolean) {
        PresenterSupport.navigateWithOption(this, screen, addToBackStack)
    }

    override fun showError(destination: Destination) {
        PresenterSupport.showDialog(this, destination)
    }

    /**
     * Like the overrides above and below, this only forwards to PresenterSupport, adding this
     * fragment as the host.
     */
    override fun navigateTo(from: NavigationHost?, to: NavigationHost?, transition: Transition) {
        PresenterSupport.applyTransition(this, from, to, transition)
    }

    override fun showContent(destination: Destination) {
        PresenterSupport.enqueueDialog(this, destination)
    }

    override fun showDialog(destination: Destination, options: ResultOptions, requestKey: String) {
        PresenterSupport.showDialogForResult(this, destination, options, requestKey)
    }

    override suspend fun fetchItems(request: DeepLinkTarget, options: ResultOptions): Any? =
        PresenterSupport.awaitDialogResult(this, request, options)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before dialogViewModel is first read in onViewCreated, or Koin cannot resolve
        // its definition.
        loadCheckoutEditUserInfoModules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date field gets the child fragment manager, so anything it shows is scoped to this
        // dialog.
        binding.checkoutEditUserDob.setFragmentManager(childFragmentManager)
        binding.checkoutEditUserDob.setOnDatePickedListener { date ->
            dialogViewModel.setBirthDate(date)
        }
        // A null Editable is sent as an empty string, so setTaxId never receives null.
        binding.taxIdTxt.doAfterTextChanged { text ->
            dialogViewModel.setTaxId(text?.toString().orEmpty())
        }

        observeNavigation(null, null, dialogViewModel)
        // Observers registered here use viewLifecycleOwner, so they stop when the view is
        // destroyed, not the fragment.
        bindViewModel(viewLifecycleOwner, dialogViewModel)
        SystemUiSupport.bindFragmentProgress(this, dialogViewModel, null)
        dialogViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.taxIdTxt.error = state.taxIdError
        }
        // The event's value is ignored; any emission closes the sheet.
        dialogViewModel.events.observe(viewLifecycleOwner) { dismiss() }
    }

    // No base declares navigateBack any more (PresenterView's close is dismiss, above).
    fun navigateBack() {
        // findNavController throws if this fragment is not hosted under a NavHostFragment.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
