/*
 * Shows single-choice filter options as radio buttons in a RecyclerView. Assigning a new list to
 * items goes through ObservableListProperty, which diffs the old list against the new one by item
 * id and submits the change to this adapter. Binding then casts each entry to FilterEditSingleItem
 * and sets the button's label, checked state and click handler.
 */
package ui.filter

import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.FilterEditSingleItem
import app.filter.resources.FilterLayouts
import app.resources10.StringResourceIds
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import ui.binding.MultiViewHolder

class SingleEditFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kind 0 selects the id-based FilterEditSingleItem comparison, and any entry of another type
     * fails with ClassCastException when bound.
     */
    internal var items by ObservableListProperty<Any?>(emptyList(), this, 0)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SingleEditFilterViewHolder).apply {
            val item = items[position] as FilterEditSingleItem
            (binding.view2 as RadioButton).apply {
                text = holder.resources.value.getString(
                    StringResourceIds.shop_search_filter_sorting_base, item.title
                )
            }
            (binding.view2 as RadioButton).apply {
                isChecked = item.isChecked
                // Replaces any listener left from an earlier item, so a recycled button calls only
                // the current item's onClick.
                setOnClickListener { item.onClick() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SingleEditFilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    FilterLayouts.item_single_edit_filter,
                    parent,
                    false
                ).run {
                    // The layout's root view is the radio button itself
                    val button = (this ?: throw NullPointerException("rootView")) as RadioButton
                    MultiViewHolder(button, button, 21)
                }
        )
}
