package payment.methods.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.messages2.SummaryDiffCallback
import com.jalnerio.design.system.widget.accordion.RadioAccordionView
import payment.state.PaymentMethodItem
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
            // The row's radio accordion (its binding's view2); this version's item names: selected,
            // isDisabled, subtitle, icon (the card schemes' image spans), actionIcon and action.
            val accordionView = binding.view2 as RadioAccordionView
            accordionView.setChecked(paymentMethod.selected)
            accordionView.isEnabled = !paymentMethod.isDisabled
            setTitle(paymentMethod.title)

            // Rebuilt on each bind. Each text is added only when it is non-null, so if both are
            // null the expandable content is set to an empty list.
            val info = mutableListOf<View>()
            val primaryText = paymentMethod.subtitle
            if (primaryText != null) {
                info.add(createSecondaryTextView(primaryText))
            }
            val secondaryText = paymentMethod.icon
            if (secondaryText != null) {
                info.add(createSecondaryTextView(secondaryText))
            }

            accordionView.setExpandableContent(info)

            setIcon(paymentMethod.actionIcon)

            // The listener is replaced on each bind, so a click always calls the action of the
            // item bound last.
            setOnClickListener {
                paymentMethod.action()
            }
        }
    }
}
