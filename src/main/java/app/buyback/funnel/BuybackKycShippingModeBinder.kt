/*
 * Binds an inflated view to FragmentBuybackKycShippingModeBinding. It looks up five required
 * children one after another: error block, header text, list, spinner and validate button. It then
 * wraps them together with the root, which is cast to ConstraintLayout. The lookups are nested, so
 * the first missing child ends the chain. At that point the id variable still holds that child's
 * id, which becomes the resource name in the thrown exception.
 */
package app.buyback.funnel

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import kyc.R
import views.FragmentBuybackKycShippingModeBinding

object BuybackKycShippingModeBinder {

    /**
     * Exposes bind as a function value, so it can be passed wherever a (View) -> binding factory
     * is expected.
     */
    val instance: (View) -> FragmentBuybackKycShippingModeBinding = BuybackKycShippingModeBinder::bind

    private fun bind(view: View): FragmentBuybackKycShippingModeBinding {
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.errorView
        val errorView = ViewBindings.findChildViewById<RevolveContentBlockView>(view, id)
        if (errorView != null) {
            id = R.id.header
            val header = ViewBindings.findChildViewById<TextView>(view, id)
            if (header != null) {
                id = R.id.list
                val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (list != null) {
                    id = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<RevolveSpinnerView>(view, id)
                    if (progressBar != null) {
                        id = R.id.validateBtn
                        val validateBtn = ViewBindings.findChildViewById<RevolveButtonView>(view, id)
                        if (validateBtn != null) {
                            // Reached only when all five lookups returned a view; the cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return FragmentBuybackKycShippingModeBinding(
                                view as ConstraintLayout,
                                errorView,
                                header,
                                list,
                                progressBar,
                                validateBtn
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, a layout that has errorView and header but no list fails here, and the
        // message names the list id.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
