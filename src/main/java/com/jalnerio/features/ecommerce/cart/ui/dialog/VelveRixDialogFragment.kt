package com.jalnerio.features.ecommerce.cart.ui.dialog

import android.os.Bundle
import android.view.View
import app.cart.res.Layout2 as CartLayouts
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.databinding.DialogVelveRixBinding
import com.bumptech.glide.d_2
import app.velverix.VelveRixViewModel
import app.util.ext.ViewConfig as g_2 // the navigation host's config (PresenterView.getConfig)
import livedata.observeEvent as observeIn // the view model's one-shot events, each handled once
import app.callbacks.PresenterView as NavigationHost
import navigation.NavigatorFactory as NavigationControllers
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.bindViewModel
import dialog2.ViewBindingHolder as BaseViewModel // the sheet's view model: its toolbar and buttons (getBinding)

/**
 * Bottom sheet that shows the view model's title and subtitle and closes on any event the view
 * model emits.
 */
public class VelveRixDialogFragment : SimpleBottomSheetDialogFragment(), NavigationHost {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()

    override val additionalLayoutId: Int = CartLayouts.dialog_earth_day

    /**
     * Lazy, so requireView() runs only once the view exists; reading it before onViewCreated
     * throws.
     */
    private val contentView: View by lazy { requireView() }

    private val dialogViewModel: VelveRixViewModel by viewModel()

    private var binding: DialogVelveRixBinding by d_2.Y(this) {}

    private val navigationController: g_2 = NavigationControllers.create(this, this)

    override fun getConfig(): g_2 = navigationController

    // The sheet binds its toolbar and buttons from this view model (SimpleBottomSheetDialogFragment.viewModel).
    override val viewModel: BaseViewModel
        get() = dialogViewModel

    override fun getItemCount(): Int = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created from the fragment view, so it must be set before the observers
        // below touch it.
        binding = DialogVelveRixBinding.bind(contentView)
        navigateTo(null, null, dialogViewModel)
        bindViewModel(this, dialogViewModel)
        dialogViewModel.dialogState.observe(viewLifecycleOwner) { state ->
            binding.titleTxt.text = state.title
            binding.subtitleTxt.text = state.subtitle
        }
        // Every event closes the sheet; the event's content is not inspected.
        dialogViewModel.loadingState.observeIn(viewLifecycleOwner) { dismiss() }
    }

    public companion object
}
