/*
 * Holds a payment method row's inflated binding, so the adapter can reach its views when binding.
 */
package payment.methods.dialog

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemDialogPaymentMethodsBinding

class PaymentMethodViewHolder(val binding: ItemDialogPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.view) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
