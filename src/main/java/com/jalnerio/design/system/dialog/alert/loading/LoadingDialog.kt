/*
 * Shows a loading dialog whose title comes from the fragment arguments and which the user cannot
 * cancel. onCreateView inflates the loading layout, checks that the spinner and title views exist,
 * and builds the binding from them. The base class's onViewCreated then calls onSetupViews, which
 * fills the title and turns cancelling off. The arguments bundle must be set before the dialog is
 * shown.
 */
package com.jalnerio.design.system.dialog.alert.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.palette.IdResources
import app.palette.LayoutResources
import app.util.ext.findChildViewById
import com.jalnerio.design.system.dialog.alert.BaseDialogFragment
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.bumptech.glide.d_2
import ui.binding.ConstraintTextBinding

private const val ARGUMENT_TITLE_ID = "ARGUMENT_TITLE_ID"

class LoadingDialog : BaseDialogFragment() {

    private var binding: ConstraintTextBinding by d_2.Y(this) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutResources.fragment_dialog_loading, container, false)
        // missingId holds the last id looked up, so the exception names the view that was not
        // found: the spinner first, then the title.
        var missingId = IdResources.progressBar
        if (view.findChildViewById<RevolveSpinnerView>(missingId) != null) {
            missingId = IdResources.title
            val title = view.findChildViewById<TextView>(missingId)
            if (title != null) {
                binding = ConstraintTextBinding(view as ConstraintLayout, title)
                return binding.root
            }
        }
        // Reached only when one of the two lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSetupViews() {
        // requireArguments throws when no bundle was set. A missing key gives null, which leaves
        // the title empty.
        val title = requireArguments().getString(ARGUMENT_TITLE_ID)
        binding.textView.text = title
        isCancelable = false
    }

    companion object
}
