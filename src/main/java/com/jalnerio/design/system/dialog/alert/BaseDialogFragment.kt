package com.jalnerio.design.system.dialog.alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder

private val THEME = 0

abstract class BaseDialogFragment : DialogFragment() {

    open fun onSetupViews() {
        // Open for customization.
    }

    /**
     * The dialog is built from the activity with THEME and returned unshown, so
     * subclasses cannot replace it.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogBuilder(requireActivity(), THEME).create()
    }

    // A zero layout id means that no view is inflated.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = 0.takeIf { it != 0 }?.let {
        inflater.inflate(it, container, false)
    }

    /**
     * Final so that onSetupViews always runs after the view exists; subclasses customize through
     * onSetupViews instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSetupViews()
    }
}
