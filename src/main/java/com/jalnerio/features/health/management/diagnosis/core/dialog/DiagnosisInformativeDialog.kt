package com.jalnerio.features.health.management.diagnosis.core.dialog

import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import dialogdi.InformativeDialogModule
import app.diagnostic.brightness.ViewModelFactoryLambda
// The lost informative view model is viewmodel2.SectionsViewModel: built from the dialog's
// DialogButtonParams (DispatchThunk 17), a bottom sheet with two buttons.
import viewmodel2.SectionsViewModel as DiagnosisInformativeViewModel
import navigation.NavigatorFactory
import diagnostic.onboarding.OwnerSupplier
import dialog2.ViewBindingHolder as PresenterViewModel
import app.callbacks.PresenterView
import app.dispatch5.DispatchThunk
import app.util.ext.ViewConfig
import app.util.ext.dispatchBackPress

class DiagnosisInformativeDialog : SimpleBottomSheetDialogFragment(true, null), PresenterView {
    // DialogFragment.dismiss() and PresenterView.dismiss() both have bodies; the class one runs.
    override fun dismiss() = super<SimpleBottomSheetDialogFragment>.dismiss()


    /**
     * Built at construction, with this fragment passed as both arguments.
     */
    val controller: ViewConfig = NavigatorFactory.create(this, this)

    /**
     * The view model is created lazily on first access, here from onViewCreated or getViewModel.
     */
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, OwnerSupplier(4, this), DispatchThunk(17, this), 22)
    )

    companion object {
        @JvmField
        val UNSET = 0
    }

    override val viewModel: PresenterViewModel get() {
        return viewModelDelegate.value as DiagnosisInformativeViewModel
    }

    override fun getConfig(): ViewConfig {
        return controller
    }

    override fun getItemCount(): Int {
        // Content is placed in the platform content root rather than a layout-specific container.
        return android.R.id.content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make sure the feature's modules are loaded
        InformativeDialogModule.modules.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after the view exists so bindings can reach the views.
        navigateTo(null, null, viewModelDelegate.value as DiagnosisInformativeViewModel)
    }

    // The interface that declared close() (the handler of the view model's Close event) is lost.
    fun close() {
        // Closing sends a back press to the resolved target instead of dismissing the dialog
        // directly.
        requireActivity().dispatchBackPress()
    }
}
