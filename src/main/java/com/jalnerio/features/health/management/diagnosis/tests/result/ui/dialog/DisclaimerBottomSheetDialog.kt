/*
 * Shows a disclaimer bottom sheet whose content is bound inside the base dialog's root and driven
 * by a DisclaimerViewModel that Koin builds from the fragment's arguments. Once the view exists,
 * the binding is set, the view model is bound, and its dismiss events close the sheet.
 */
package com.jalnerio.features.health.management.diagnosis.tests.result.ui.dialog

import android.os.Bundle
import android.view.View
import auth.AuthIntentReader
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.R
import com.jalnerio.features.health.management.diagnosis.tests.result.databinding.DialogDisclaimerBinding
import com.bumptech.glide.d_2
import disclaimer.DisclaimerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.callbacks.PresenterView
import dialog2.ViewBindingHolder as ScreenViewModel
import app.util.ext.ViewConfig
import navigation.NavigatorFactory
import diagnostic.ui.UiHelpers

class DisclaimerBottomSheetDialog : SimpleBottomSheetDialogFragment(), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()


    private var binding: DialogDisclaimerBinding by d_2.Y(this) { }

    private val androidInjector: ViewConfig = NavigatorFactory.create(this, this)
    /**
     * Koin passes the fragment's arguments bundle to the view model as its parameter.
     */
    private val disclaimerViewModel: DisclaimerViewModel by viewModel { parametersOf(arguments) }

    override val additionalLayoutId: Int = R.layout.dialog_disclaimer

    override fun getConfig(): ViewConfig = androidInjector

    // Id of the container view
    override fun getItemCount(): Int = android.R.id.content

    override val viewModel: ScreenViewModel get() = disclaimerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated because the disclaimer layout (additionalLayoutId) is
        // looked up inside baseDialogBinding's root rather than in the fragment's own view.
        binding = DialogDisclaimerBinding.bind(
            baseDialogBinding.root.findViewById(R.id.dialogDisclaimerLayout)
        )
        val viewModel = disclaimerViewModel
        bindViewModel(viewModel)
        // Tied to viewLifecycleOwner, so dismiss events stop arriving once the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    override fun closeScreen() {
        UiHelpers.navigateBack(AuthIntentReader.from(this))
    }

    companion object
}
