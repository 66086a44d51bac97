/*
 * Holds the PaymentMethodBinding so that PaymentMethodAdapter can reach a row's icon view when
 * binding a Uri.
 */
package app.receipt

import ui.icon.PaymentMethodBinding

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodViewHolder(
    val binding: PaymentMethodBinding,
) : RecyclerView.ViewHolder(
        binding.root,
    ) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
