package com.jalnerio.features.diagnostic.tests.timeout.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeNonNull as observeWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.diagnostic.timeout.DiagnosticTimeoutViewModel
import app.diagnostic.timeout.TestFragmentCallbacks
import app.diagnostic.timeout.DiagnosticArgumentsLoader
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
    private var callbacks: TestFragmentCallbacks? = null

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

    override val viewModel by viewModel<DiagnosticTimeoutViewModel> { parametersOf(requireArguments()) }

    /**
     * Lifecycle method called when the fragment is attached to its context.
     * This method establishes a communication link with its parent by setting the callback if the context implements the appropriate interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity takes priority; the parent fragment is tried only when the activity
        // does not implement the callbacks.
        callbacks = context as? TestFragmentCallbacks
        if (callbacks == null) {
            callbacks = parentFragment as? TestFragmentCallbacks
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
        callbacks = null
    }

    /**
     * Lazy initialization of view bindings for specific view properties.
     * Fetches views dynamically from the [binding], such as the title.
     */
    private val titleState by lazy { binding.title }
    /**
     * Lazy access reads binding on first use, so these must not be touched before the view exists.
     */
    private val messageState by lazy { binding.message }
    private val buttonState by lazy { binding.button }


    /**
     * Called immediately after the fragment's view has been created.
     * Sets up the observers for live data streams.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block titleState refers to the view model's stream, not the private title
        // view of the same name.
        with(viewModel) {
            titleState.observeWith(viewLifecycleOwner, ::onTitleChanged)
            optionsState.observeWith(viewLifecycleOwner, ::onOptionsChanged)
            dialogState.observeWith(viewLifecycleOwner, ::onDialogChanged)
        }
    }

    /**
     * Updates the visibility and state of the button based on the given [TimeoutDialog] object.
     * This function is triggered when the [TimeoutDialog] state changes.
     */
    private fun onDialogChanged(dialog: TimeoutDialog) {
        dialog.apply {
            // The button's visibility and enabled state are set separately, so a visible but
            // disabled button is possible.
            buttonState.isVisible = visible
            buttonState.isEnabled = enabled
        }
    }

    /**
     * Updates the options for the bottom sheet.
     * This function is triggered when the [BottomSheetDiagnosticOptions] state changes.
     */
    private fun onOptionsChanged(options: BottomSheetDiagnosticOptions) {
        // Hideable follows cancelable so that a sheet that cannot be cancelled also cannot be
        // swiped away.
        isCancelable = options.cancelable
        behavior.isHideable = options.cancelable
    }

    /**
     * Updates the title and message of the bottom sheet.
     * This function is triggered when the [BottomSheetDiagnosticTitle] state changes.
     */
    private fun onTitleChanged(title: BottomSheetDiagnosticTitle) {
        // Both texts are resource ids resolved through the fragment, so this needs an attached
        // context.
        titleState.text = getText(title.titleId)
        messageState.text = getText(title.messageId)
    }
}
