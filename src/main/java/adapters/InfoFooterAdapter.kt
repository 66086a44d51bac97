/*
 * Shows receipt rows, each in a plain TextView. Assigning items stores the list and redraws it.
 * onBindViewHolder picks each row's text by its type and gives a click action to product rows
 * only.
 */
package adapters

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.receipt.Garbage
import app.checkout.receipt.MainReceipt
import app.checkout.receipt.Offer
import app.checkout.receipt.ProductReceipt
import app.checkout.receipt.Title
import app.checkout.receipt.TotalPrice

/**
 * The receipt's rows of a paid order's result (CheckoutResultActivity). Guess: the rows' views are lost (their
 * layouts are empty); each row shows its text in one line.
 */
class InfoFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Offer> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows without diffing, even when the same list is
            // assigned again.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Row types not listed below show empty text. MainReceipt and ProductReceipt drop their
        // null parts, so such a row shows fewer lines rather than blank ones.
        val row = items[position]
        (holder.itemView as TextView).text = when (row) {
            is Title -> row.text
            is MainReceipt -> listOfNotNull(row.orderNumber, row.date, row.shippingAddress, row.paymentName).joinToString("\n")
            is ProductReceipt -> listOfNotNull(row.name, row.grade, row.price, row.quantity, row.merchantName).joinToString("\n")
            is TotalPrice -> row.totalTTC
            is Garbage -> TextUtils.concat(row.item.mainValue.toString(), "\n", row.item.mainTitle, "\n", row.item.description)
            else -> ""
        }
        // Holders are recycled, so the listener is cleared for other rows; otherwise a holder that
        // last showed a product would keep that product's merchant action.
        if (row is ProductReceipt) holder.itemView.setOnClickListener { row.merchantLinkAction() } else holder.itemView.setOnClickListener(null)
    }
}
