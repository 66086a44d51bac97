/*
 * Binds a CheckboxItem to a CheckboxFullView by setting its label and checked state, and
 * cellFactory wraps a new view for a given Context.
 */
package app.core.adapter

import android.content.Context
import privacy.settings.CheckboxItem
import app.recycler.BaseViewHolder
import com.jalnerio.design.system.widget.checkbox.CheckboxFullView

internal class CheckboxItemViewHolder(private val view: CheckboxFullView) : BaseViewHolder<CheckboxItem>(view) {

    override fun bind(item: CheckboxItem) {
        // Destructures the first two components of CheckboxItem; reordering its properties would
        // silently swap these.
        val (label, checked) = item

        with(view) {
            setLabel(label)
            isChecked = checked
            // Each bind assigns a new lambda capturing this item, so a recycled view forwards
            // toggles to the item it currently shows.
            onCheckedChangedListener = { item.onToggled(it) }
        }
    }

    companion object {
        val cellFactory = { context: Context ->
            CheckboxItemViewHolder(CheckboxFullView(context))
        }
    }
}
