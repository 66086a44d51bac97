/*
 * Shows multi-select filter items as checkbox rows in a RecyclerView. Items are immutable. A
 * toggle from the checkbox or from the whole row replaces the item at its position with a copy
 * holding the new state. It then reassigns items and reports the new state through that item's
 * onClick.
 */
package sollalia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter.resources.FilterLayouts
import app.filter.resources.FilterViewIds
import app.ui.navigation.FilterEditMultiItem
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.checkbox.CheckboxView
import ui.filter.ObservableListProperty
import ui.binding.ContentCardBinding

internal class SollaLiaAdapter : RecyclerView.Adapter<SollaLiaViewHolder>() {

    /**
     * Only whole-list assignment goes through the ObservableListProperty setter. Mutating a list
     * in place would bypass it.
     */
    internal var items: List<FilterEditMultiItem> by ObservableListProperty(emptyList(), this, 3)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SollaLiaViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        with(binding.secondaryView as CheckboxView) {
            text = item.title
            setChecked(item.isChecked)
            // The listener captures the position and item from this bind. A toggle copies that
            // item and acts on that slot.
            onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> setItemChecked(position, item, isChecked) }
        }
        (binding.imageView as ConstraintLayout).setOnClickListener { setItemChecked(position, item, !item.isChecked) }
    }

    /**
     * The item's checked state is fixed, so a toggle puts a new item with the new state in its place; the toggle
     * is the item's click (its onClick, the view model's onValueClick), as the first version's checked setter was.
     */
    private fun setItemChecked(position: Int, item: FilterEditMultiItem, checked: Boolean) {
        // The list is copied and reassigned rather than changed in place, so the change goes
        // through the delegate's setter.
        items = items.toMutableList().also { it[position] = item.copy(isChecked = checked) }
        item.onClick(checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SollaLiaViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(FilterLayouts.item_multi_edit_filter, parent, false)
            .let {
                val checkbox = FilterViewIds.checkbox
                // If the inflated layout lacks the checkbox id, this fails at once with the id's
                // resource name rather than at bind time.
                val checkboxView = findChildViewById(it, checkbox) as CheckboxView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + it.resources.getResourceName(checkbox)
                    )
                val layout = it as ConstraintLayout
                ContentCardBinding(layout, checkboxView, layout, 14)
            }
        return SollaLiaViewHolder(binding)
    }
}
