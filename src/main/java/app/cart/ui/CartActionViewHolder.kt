/*
 * Shows one cart option row by keeping a single child view inside the root LinearLayout, chosen by
 * the kind of Condition being bound. NoneSelected gets a CartNoInsuranceView with a title and a
 * button, Selected gets an ActionButtonView with a price description, and ShippingEstimation gets
 * a StateActionView. bind passes each kind's view constructor to getOrAddView. That helper reuses
 * child 0 when it already has the right type and swaps it otherwise, so one recycled holder can
 * move between kinds.
 */
package app.cart.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import ui.binding3.SingleLayoutBinding as CartActionItemBinding
import app.recycler.BaseViewHolder
// The option rows (the insurance and delivery rows that DiffCallback kind 19 compares).
import app.checkout5.Condition as CartActionItem
import app.checkout5.ShippingEstimation as ShippingEstimationItem
import app.checkout5.NoneSelected as NoneSelectedItem
import app.checkout5.Selected as SelectedItem
import android.widget.TextView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import ui.widgets.StateActionView
import app.cart6.ShippingEstimationState as StateActionUiState
import ui.widgets.PriceDescription
import ui.widgets.ActionButtonView
import ui.widgets.CartNoInsuranceView
import app.accessibility.AccessibilityRole as ButtonType
import a11y.applyAccessibilityRole as setButtonType

class CartActionViewHolder(
    private val binding: CartActionItemBinding
) : BaseViewHolder<Any>(binding.root) {


    override fun bind(item: Any) {
        with(binding.root) {
            // The cast throws for any item that is not a Condition. A Condition of another subtype
            // matches no branch and leaves the row as it was.
            when (val actionItem = item as CartActionItem) {

                is NoneSelectedItem -> {
                    val cartNoInsuranceView = getOrAddView(::CartNoInsuranceView)
                    with(actionItem.uiState) {
                        // The view's binding keeps the title as titleView and the button as iconView.
                        (cartNoInsuranceView.binding.titleView as TextView).text = title
                        with (cartNoInsuranceView.binding.iconView as RevolveButtonView) {
                            text = buttonTitle
                            // The listener is replaced on every bind, so a reused row calls the
                            // current item's onClick and not a previous one's.
                            setOnClickListener { onClick() }
                        }
                    }
                }

                is SelectedItem -> {
                    with(getOrAddView(::ActionButtonView)) {
                        with(actionItem) {
                            update(PriceDescription(title, price), onClick)
                        }
                    }
                }

                is ShippingEstimationItem -> {
                    with(getOrAddView(::StateActionView)) {
                        // This is applied on every bind because getOrAddView may have just built a
                        // fresh StateActionView.
                        setButtonType(ButtonType.Button)
                        with(actionItem) {
                            update(StateActionUiState(shippingFreeDelay, shippingExpressDelay, icon, accessibilityOnClickLabel), onClick)
                        }
                    }
                }
            }
        }

    }

    // Reuses the first child when it already has the requested type, otherwise replaces it
    private inline fun <reified T : View> LinearLayout.getOrAddView(constructor: (Context) -> T): T {
        val linearLayout = this as LinearLayout
        val child = linearLayout.getChildAt(0)
        // Example: child 0 is an ActionButtonView and a StateActionView is requested. The safe
        // cast gives null, so a new view is built, the old one is removed and the new one is added
        // as child 0, where the next ShippingEstimation bind reuses it. When the layout is empty,
        // nothing is removed.
        return (child as? T) ?: constructor(linearLayout.context).also {
            if (child != null) linearLayout.removeViewAt(0)
            linearLayout.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
    }

    companion object {

        /** Builds the option rows (CartItemViewHolderFactory kind 1, item_cart_options); the cart item's options adapter takes it. */
        @JvmField
        val FACTORY = CartItemViewHolderFactory(1)

        fun FACTORY(binding: CartActionItemBinding) = CartActionViewHolder(binding)

    }
}
