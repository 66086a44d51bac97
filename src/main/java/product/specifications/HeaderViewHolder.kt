/*
 * Shows one header entry as a vertical list of title/value rows. The adapter calls bindHeader
 * directly, and the generic bind casts its data to Header and passes it on. Each call inflates one
 * horizontal specification row for every spec in the Header, binds its title and value text views,
 * and throws if a row lacks either child.
 */
package product.specifications

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.content.Header
import app.productpage.res.LayoutIds
import app.productpage.res.ViewIds
import app.recycler.BaseViewHolder
import app.util.ext.findChildViewById
import ui.binding.MultiViewHolder
import ui.binding3.SingleLayoutBinding

class HeaderViewHolder(val binding: MultiViewHolder) :
    BaseViewHolder<Any>(binding.view as LinearLayout, 0) {

    companion object {
        const val viewType = 0
    }

    override fun bind(data: Any) {
        bindHeader(data as Header)
    }

    fun bindHeader(item: Header) {
        val attributes = binding.view2 as LinearLayout
        val layoutInflater = LayoutInflater.from(attributes.context)
        // Holders are reused, so old rows must go first; without this, a holder that showed three
        // specs and is rebound to an entry with two would show five rows.
        attributes.removeAllViews()

        item.items.forEach { spec ->

            val row = layoutInflater.inflate(
                LayoutIds.item_product_page_specification_horizontal,
                attributes,
                false
            )
            // The row is attached before its children are checked, so if a child is missing it is
            // already in the list when the exception below is thrown.
            attributes.addView(row)

            // Bind the row's required children, reporting the first one that is missing
            var missingId = ViewIds.title
            val titleView = row.findChildViewById<TextView>(missingId)
            if (titleView != null) {
                missingId = ViewIds.value
                val valueView = row.findChildViewById<TextView>(missingId)
                if (valueView != null) {
                    SingleLayoutBinding(
                        row as LinearLayout,
                        titleView,
                        valueView
                    )
                    titleView.text = spec.title
                    valueView.text = spec.value
                    return@forEach
                }
            }
            // This line is reached only when a lookup returned null, and missingId then holds that
            // child's ID; if both children are missing, the message names title because it is
            // checked first.
            val resourceName = row.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
