package com.jalnerio.features.diagnostic.tests.timeout.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeNonNull as observeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.diagnostic.timeout.TestFragmentCallbacks
import app.diagnostic.timeout.DiagnosticArgumentsLoader
import app.diagnostic.timeout.TimeoutDialogCallback
import app.device.capability.Diagnostic
import app.timeout.AccelerometerTestVariant
import androidx.core.os.BundleCompat
import diagnostic.model.DeviceFeature

/**
 * A bottom sheet dialog fragment for displaying diagnostic timeouts.
 * This class extends [SimpleBottomSheetDialogFragment] and
 * provides functionality to display a diagnostic timeout message to the user.
 */
internal class TimeoutBottomSheetDialogFragment : SimpleBottomSheetDialogFragment() {

    /**
     * Interface for callbacks related to diagnostic test timeouts.
     */
    var listener: TestFragmentCallbacks? = null

    /**
     * Initializes the fragment's view model with the arguments passed to the fragment.
     */
    /**
     * The diagnostic, the test list and the timeout variant passed in the arguments by the test
     * fragment (TestFragmentCallback); DiagnosticArgumentsLoader hands them to the view model.
     */
    val diagnostic: Diagnostic by lazy {
        BundleCompat.getParcelable(requireArguments(), ":ARG_DIAGNOSTIC", Diagnostic::class.java)
            ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
    }
    @Suppress("UNCHECKED_CAST")
    val diagnosticTestTypes: Array<DeviceFeature> by lazy { DiagnosticArgumentsLoader(this, 0).invoke() as Array<DeviceFeature> }
    val timeoutUiVariation: AccelerometerTestVariant by lazy { DiagnosticArgumentsLoader(this, 1).invoke() as AccelerometerTestVariant }

    // The view model's definition takes the diagnostic, the test list and the variant (in that
    // order), which DiagnosticArgumentsLoader's last kind reads from the arguments.
    override val viewModel by viewModel<DiagnosticTimeoutViewModel> { DiagnosticArgumentsLoader(this, 2).invoke() as ParametersHolder }

    /**
     * Lifecycle method called when the fragment is attached to its context.
     * This method establishes a communication link with its parent by setting the callback if the context implements the appropriate interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes priority; the parent fragment is tried only when the activity
        // does not implement the callbacks.
        listener = context as? TestFragmentCallbacks
        if (listener == null) {
            listener = parentFragment as? TestFragmentCallbacks
        }
    }

    /**
     * Performs necessary cleanup and resource release for the fragment during its detachment.
     * This function is automatically called when the fragment is disassociated from its context.
     * The primary objective is the nullification of the callback interface.
     */
    override fun onDetach() {
        super.onDetach()
        // Dropping the reference after detach keeps the dialog from calling into a host it no
        // longer belongs to.
        listener = null
    }

    /**
     * Called immediately after the fragment's view has been created.
     * Sets up the observers for live data streams.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's content comes from the view model's binding (the base class binds its toolbar,
        // description and buttons); the picked outcome, the exit and the redo button each reach the host test
        // through TimeoutDialogCallback 0, 1 and 2, which also dismiss the sheet.
        with(viewModel) {
            titleState.observeWith(viewLifecycleOwner, TimeoutDialogCallback(this@TimeoutBottomSheetDialogFragment, 0))
            dialogState.observeWith(viewLifecycleOwner, TimeoutDialogCallback(this@TimeoutBottomSheetDialogFragment, 1))
            optionsState.observeWith(viewLifecycleOwner, TimeoutDialogCallback(this@TimeoutBottomSheetDialogFragment, 2))
        }
    }
}
