/*
 * Inflates a receipt product row into this ConstraintLayout, finds its description, price and
 * title TextViews and keeps them in a binding. setProductDetails then writes three strings through
 * that binding. Construction fails at once if any of the three views is absent from the layout.
 */
package checkout.receipt

import ui.binding.WebViewBinding

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.checkout.res.LayoutIds
import app.checkout.res.ViewIds

class ReceiptProductView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Assigned once in init, and every setProductDetails call goes through it.
     */
    val binding: WebViewBinding

    init {
        // Inflating with this view as the root attaches the layout's children here, which the
        // lookups below rely on.
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_item_receipt_product, this)
        // Each missing view throws NullPointerException naming the resource, so a layout lacking
        // description, price or title cannot be constructed.
        val descriptionView =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(this, ViewIds.description) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(ViewIds.description)}"
                )
        val priceView =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(this, ViewIds.price) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(ViewIds.price)}"
                )
        val titleView =
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(this, ViewIds.title) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(ViewIds.title)}"
                )
        binding = WebViewBinding(
            this,
            descriptionView,
            priceView,
            titleView,
            12,
            false
        )
    }

    fun setProductDetails(title: String, description: String, price: String) {
        val binding = this.binding
        (binding.iconView as TextView).setText(title)
        (binding.titleView as TextView).setText(description)
        (binding.contentView as TextView).setText(price)
    }
}
