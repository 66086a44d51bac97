/*
 * Lazily supplies the issuer-selection dialog's dependencies, with one instance per dependency
 * chosen by the action code. It reads the navigation params from the fragment arguments, builds
 * the view binding from the inflated root view, wraps the params as Koin injection parameters and
 * creates the spinner adapter. Each branch needs the dialog in a particular lifecycle state: the
 * arguments for branch 0, a created view for branch 1 and an attached context for the adapter.
 */
package app.payment.issuer2

import databinding.SelectIssuerBinding

import app.home.impressions.AccessibleSpinnerAdapter
import app.navigation3.IssuerListParams
import app.palette.LayoutResources
import app.util.ext.findChildViewById

import android.os.Parcelable
import android.widget.LinearLayout

import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.jalnerio.payment.required.info.SelectIssuerDialog
import org.koin.core.parameter.parametersOf
import androidx.core.os.BundleCompat

// action 0: navigation params, 1: view binding, 2: injection parameters, otherwise: issuer adapter.
internal class SelectIssuerDialogProvider(private val dialog: SelectIssuerDialog, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                // Both a missing arguments bundle and an absent or mismatched
                // "PARAM_SCREEN_DIRECTION" entry fall through to the same exception below.
                val arguments = dialog.arguments
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(
                        arguments,
                        "PARAM_SCREEN_DIRECTION",
                        IssuerListParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return parcelable as IssuerListParams
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }
            1 -> {
                // requireView throws IllegalStateException if the binding is requested before the
                // dialog's view exists or after it is destroyed.
                val rootView = dialog.requireView()
                val infoBlockErrorId = R.id.infoBlockError
                // A missing view fails fast, and the message names its resource ID so the broken
                // layout can be found.
                val infoBlockError = rootView.findChildViewById<InfoBlockView>(infoBlockErrorId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(
                            infoBlockErrorId
                        )}"
                    )
                val selectInputId = R.id.selectInput
                val selectInput = rootView.findChildViewById<SelectTextInputLayout>(selectInputId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(
                            selectInputId
                        )}"
                    )
                // The root view must be a LinearLayout, otherwise the cast throws
                // ClassCastException.
                SelectIssuerBinding(rootView as LinearLayout, infoBlockError, selectInput)
            }
            // Reading navigationParams.value resolves branch 0, so the arguments must already
            // carry the params when injection runs.
            2 -> parametersOf(dialog.navigationParams.value as IssuerListParams)
            else -> {
                // requireContext throws IllegalStateException if the dialog is not attached.
                val context = dialog.requireContext()
                AccessibleSpinnerAdapter(context, LayoutResources.item_spinner)
            }
        }
    }
}
