/*
 * A checkable row for a payment methods list that inflates its own layout, reads its checked,
 * enabled and toggle-lock flags from XML, and keeps the required radio accordion in a holder.
 * Icon, title and click-listener calls go to the holder's view2, cast to RadioAccordionView, so
 * they work only once init has finished. A helper builds secondary-styled text views for extra
 * lines such as expiry dates.
 */
package com.jalnerio.payment.methods.ui.recyclerview

import app.palette.StyleResources
import app.palette.StyleableIds
import app.util.ext.findChildViewById
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.res2.LayoutIds
import app.res2.ViewIds
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import com.google.android.material.color.MaterialColors
import layout.CheckableConstraintLayout
import ui.binding.MultiViewHolder

class PaymentMethodItemView(
        context: Context,
        attrs: AttributeSet?
) : CheckableConstraintLayout(context, attrs, 0) {

    val binding: MultiViewHolder

    init {
        isClickable = true
        isFocusable = true

        // Flags are read before inflation. The defaults are unchecked and enabled, with toggling
        // disabled once checked.
        context.obtainStyledAttributes(
                attrs,
                StyleableIds.CustomCheckableView,
                0,
                0).apply {
            isChecked = getBoolean(StyleableIds.CustomCheckableView_android_checked, false)
            isEnabled = getBoolean(StyleableIds.CustomCheckableView_android_enabled, true)
            disableToggleWhenChecked = getBoolean(StyleableIds.CustomCheckableView_disableToggle, true)
        }.recycle()

        LayoutInflater.from(context).inflate(LayoutIds.view_payment_method_item, this)
        val radio = ViewIds.radio
        // The layout must be inflated before this lookup. A missing radio view throws an error
        // that names its resource.
        val radioView = findChildViewById(radio) as RadioAccordionView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(radio))
        binding = MultiViewHolder(this, radioView, 6)
    }

    fun createSecondaryTextView(expirationDateText: CharSequence): TextView {
        return TextView(context).apply {
            setTextAppearance(StyleResources.RevolveText_Body2)
            // If the theme has no secondary text color, the color falls back to 0.
            setTextColor(MaterialColors.getColor(context, android.R.attr.textColorSecondary, 0))
            text = expirationDateText
        }
    }

    fun setIcon(resId: Int) {
        (binding.view2 as RadioAccordionView).setIcon(resId)
    }

    /**
     * Clicks are handed to view2 rather than registered on this row.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        (binding.view2 as RadioAccordionView).setOnClickListener(onClickListener)
    }

    fun setTitle(title: String) {
        (binding.view2 as RadioAccordionView).setTitle(title)
    }
}
