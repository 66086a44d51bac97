/*
 * Inflates the cart no-insurance layout into this ConstraintLayout and binds its three required
 * children. Each child is looked up by id after inflation. A missing child throws with the
 * resource name in the message, so a layout edit that drops or renames one of these ids fails at
 * construction. The binding is assigned only after all three lookups succeed.
 */
package ui.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.cart.res.Id
import app.cart.res.Layout2
import com.jalnerio.design.system.widget.action.RevolveButtonView
import ui.binding.WebViewBinding

class CartNoInsuranceView @kotlin.jvm.JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, -1) {

    val binding: WebViewBinding

    init {
        // Inflating with this view as the root attaches the children here, where the lookups below
        // search for them.
        LayoutInflater.from(context).inflate(Layout2.view_cart_no_insurance_selected, this)

        // A null result means the inflated layout has no view with this id.
        val view1 = ViewBindings.findChildViewById<View>(this, Id.cart_no_insurance_bar)
        if (view1 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    resources.getResourceName(
                        Id.cart_no_insurance_bar
                    )
                )
            )
        }

        val view2 = ViewBindings.findChildViewById<RevolveButtonView>(this, Id.cart_no_insurance_button)
        if (view2 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    resources.getResourceName(
                        Id.cart_no_insurance_button
                    )
                )
            )
        }

        val view3 = ViewBindings.findChildViewById<TextView>(this, Id.cart_no_insurance_title)
        if (view3 == null) {
            throw NullPointerException(
                "Missing required view with ID: " + (
                    resources.getResourceName(
                        Id.cart_no_insurance_title
                    )
                )
            )
        }

        // The views are passed after the root in lookup order: bar, button, title.
        binding = WebViewBinding(this, view1, view2, view3, 10)
    }
}
