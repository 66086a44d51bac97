/*
 * Runs one of two callbacks for the insurance terms dialog, chosen by id. Id 0 writes formatted
 * terms text into the dialog's root view, and any other id passes a permission-state map and the
 * dialog's view model to V1_2.y0.
 */
package app.insurance.offer

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.jalnerio.features.cart.product.options.insurances.ui.InsuranceTermsAndConditionsDialog
import com.google.android.gms.internal.measurement.V1_2
import insurance.offer.BaseInsuranceOfferScreen

class InsuranceTermsCallback(
    @JvmField val dialog: InsuranceTermsAndConditionsDialog,
    @JvmField val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val dialog = this.dialog
        return when (id) {
            0 -> {
                val formattedText = o as CharSequence?
                // The root of the dialog's layout is the terms text view.
                val description = dialog.binding.root
                // The !! throws NullPointerException on null text, and SPANNABLE keeps the text's
                // spans.
                description.setText(formattedText!!, TextView.BufferType.SPANNABLE)
                // Without this movement method, links in the text are drawn but do not respond to
                // taps.
                description.movementMethod = LinkMovementMethod.getInstance()
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissionStates = o as Map<String, Boolean>
                // Throws ClassCastException if the dialog's view model is not a
                // BaseInsuranceOfferScreen.
                V1_2.y0(dialog.viewModel as BaseInsuranceOfferScreen, permissionStates)
                Unit
            }
        }
    }
}
