package com.jalnerio.features.ecommerce.cart.ui.dialog

import android.os.Bundle
import android.view.View
import app.cart.res.Layout2 as CartLayouts
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.ecommerce.cart.databinding.DialogVelveRixBinding
import com.bumptech.glide.d_2
import app.velverix.VelveRixViewModel
import app.util.ext.e_2
import app.util.ext.g_2
import lifecycleobservers.observeIn
import navigation.NavigationHost
import navigationcontrollers.NavigationControllers
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodelbinding.bindViewModel
import viewmodels.BaseViewModel

/**
 * Bottom sheet that shows the view model's title and subtitle and closes on any event the view
 * model emits.
 */
public class VelveRixDialogFragment : SimpleBottomSheetDialogFragment(isDraggable = true), NavigationHost {

    override val additionalLayoutId: Int = CartLayouts.dialog_earth_day

    /**
     * Lazy, so requireView() runs only once the view exists; reading it before onViewCreated
     * throws.
     */
    private val contentView: View by lazy { requireView() }

    private val dialogViewModel: VelveRixViewModel by viewModel()

    private var binding: DialogVelveRixBinding by d_2.Y(this) {}

    override val navigationController: g_2 = NavigationControllers.create(this, this)

    override val baseViewModel: BaseViewModel
        get() = dialogViewModel

    override val contentViewResId: Int
        get() = android.R.id.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created from the fragment view, so it must be set before the observers
        // below touch it.
        binding = DialogVelveRixBinding.bind(contentView)
        observeNavigation(dialogViewModel)
        bindViewModel(dialogViewModel)
        dialogViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.titleTxt.text = state.title
            binding.subtitleTxt.text = state.subtitle
        }
        // Every event closes the sheet; the event's content is not inspected.
        dialogViewModel.events.observeIn(viewLifecycleOwner) { dismiss() }
    }

    override fun navigateBack() {
        e_2.D(NavigationControllers.find(this))
    }

    public companion object
}
