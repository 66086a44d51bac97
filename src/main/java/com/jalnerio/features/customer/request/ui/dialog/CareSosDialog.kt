package com.jalnerio.features.customer.request.ui.dialog

import android.os.Bundle
import android.view.View
import app.sos.BaseScreenViewModel
import app.sos.CareSosViewModel
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.request.R
import com.jalnerio.features.request.databinding.DialogCareSosBinding
import com.bumptech.glide.d_2
import host.createNavigationDelegate
import host.findNavigationOwner
import livedata.observeEvent
import loading.bindLoading
import navigation.NavigationHost
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.setup
import util.finish

class CareSosDialog : SimpleBottomSheetDialogFragment(), NavigationHost {

    override val additionalLayoutId = R.layout.dialog_care_sos

    var binding: DialogCareSosBinding by d_2.Y(this) {}
    private val contentView: View by lazy { requireView() }
    /**
     * Shared with the hosting activity, so this instance outlives the dialog.
     */
    private val requestViewModel: CustomerRequestViewModel by activityViewModel()
    /**
     * The screen's arguments bundle is passed to the view model, so this dialog must be created
     * with arguments or requireArguments throws.
     */
    override val viewModel: CareSosViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigationDelegate = createNavigationDelegate(this, this)

    /**
     * Screens opened from this dialog are placed in the activity's content container, not inside
     * the sheet.
     */
    override val containerId: Int
        get() = android.R.id.content

    override fun navigateBack() {
        finish(findNavigationOwner(this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The bottom-sheet views only exist after the superclass has set up the view, so binding
        // must wait for it.
        super.onViewCreated(view, savedInstanceState)
        // The dialog content is bound from the layout placed inside the bottom sheet
        binding = DialogCareSosBinding.bind(
            bottomSheetBinding.root.findViewById(R.id.dialogCareSosButtonLayout)
        )
        setup(viewModel)
        bindLoading(viewModel)
        observeNavigation(null, null, viewModel)
        // Each navigation event is handled once, so a configuration change does not reopen the
        // screen.
        viewModel.openSaveCareScreenEvent.observeEvent(viewLifecycleOwner) {
            navigate(it)
        }
        // The emitted value is used as a drawable resource id for the image.
        viewModel.careSos.observe(viewLifecycleOwner) {
            binding.imageView.setImageResource(it)
        }
        viewModel.closeDialogEvent.observeEvent(viewLifecycleOwner) {
            dismiss()
        }
    }

    companion object
}
