package cobranding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import brands.BrandItem
import textinput.BrandSuggestionAdapter

/**
 * The co-branding picker's list: one radio row per card brand, showing the brand name
 * (BrandItem.toString) in the [textViewId] view, checked when the brand is the selected one.
 * [items] keeps the full list that the field refills the adapter from.
 */
class BrandItemAdapter(
    context: Context,
    resource: Int,
    private val textViewId: Int,
) : ArrayAdapter<BrandItem>(context, resource, textViewId), BrandSuggestionAdapter {

    var items: List<BrandItem> = emptyList()

    /** Replaces the kept list and refills the adapter with it. */
    fun updateItems(objects: List<BrandItem>) {
        items = objects
        clear()
        addAll(items)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        checkRow(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        checkRow(super.getDropDownView(position, convertView, parent), position)

    private fun checkRow(row: View, position: Int): View {
        val item = getItem(position) ?: return row
        (row as? CompoundButton ?: row.findViewById<View>(textViewId) as? CompoundButton)
            ?.isChecked = item.isSelected
        return row
    }
}
