package payment.methods.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.messages2.SummaryDiffCallback
import model.PaymentMethodItem
import ui.binding.ItemDialogPaymentMethodsBinding

/**
 * The diff callback is passed in by the caller rather than fixed here, so any ItemCallback over
 * PaymentMethodItem can drive list updates.
 */
class PaymentMethodAdapter(diffCallback: DiffUtil.ItemCallback<PaymentMethodItem>) :
    ListAdapter<PaymentMethodItem, PaymentMethodViewHolder>(diffCallback) {

    companion object {

        // Shared diff callback, variant 15.
        @JvmField
        val ITEM_CALLBACK = SummaryDiffCallback(15)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder = PaymentMethodViewHolder(
        binding = ItemDialogPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    /**
     * Views are recycled, so every field (checked, enabled, title, content, icon, click) is set on
     * each bind. Skipping one would leave a previous item's state showing.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = getItem(position)
        with(holder.binding.view) {
            accordionView.isChecked = paymentMethod.isSelected
            accordionView.isEnabled = paymentMethod.isEnabled
            title = paymentMethod.title

            // Rebuilt on each bind. Each text is added only when it is non-null, so if both are
            // null the expandable content is set to an empty list.
            val info = mutableListOf<View>()
            val primaryText = paymentMethod.primaryText
            if (primaryText != null) {
                info.add(createSecondaryTextView(primaryText))
            }
            val secondaryText = paymentMethod.secondaryText
            if (secondaryText != null) {
                info.add(createSecondaryTextView(secondaryText))
            }

            accordionView.setExpandableContent(info)

            setIcon(paymentMethod.icon)

            // The listener is replaced on each bind, so a click always calls onClick of the item
            // bound last.
            setOnClickListener {
                paymentMethod.onClick()
            }
        }
    }
}
