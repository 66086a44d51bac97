package com.jalnerio.features.diagnostic.tests.timeout.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import livedata.observeNonNull as observeWith

/**
 * Kept out of the build: the timeout sheet's members written against another version of its view
 * model, moved unchanged out of TimeoutBottomSheetDialogFragment. The built
 * DiagnosticTimeoutViewModel posts the picked TaskOutcome, the exit and the redo as its three
 * states, which the sheet hands to TimeoutDialogCallback (the app's own observers); the title,
 * options and dialog models below (BottomSheetDiagnosticTitle, BottomSheetDiagnosticOptions,
 * TimeoutDialog) and the sheet's title, message and button views exist nowhere, and the texts
 * come from the view model's binding instead.
 */
internal abstract class LostTimeoutBottomSheetDialogFragment : SimpleBottomSheetDialogFragment() {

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
     * Sets up the observers for live data streams (the other version's wiring).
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
