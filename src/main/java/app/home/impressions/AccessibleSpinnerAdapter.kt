/*
 * Backs a spinner with a mutable list of text items and gives every row, closed or dropped down,
 * the Button accessibility role. Callers replace the contents through updateItems, which then runs
 * onDataChanged so outside code can react.
 */
package app.home.impressions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import app.accessibility.AccessibilityRole
import a11y.applyAccessibilityRole

internal open class AccessibleSpinnerAdapter(
    context: Context,
    itemTextViewId: Int,
    dropDownViewResource: Int,
    flags: Int,
) :
    ArrayAdapter<CharSequence>(
        context,
        itemTextViewId,
        ArrayList(),
    ),
    SpinnerAdapter {

    init {
        // Bit 8 of the flags reuses the item layout for the drop down views
        setDropDownViewResource(
            if ((flags and 8) != 0) {
                itemTextViewId
            } else {
                dropDownViewResource
            },
        )
    }

    val accessibilityRole: AccessibilityRole =
        AccessibilityRole.Button
    var onDataChanged: () -> Unit = {}

    fun updateItems(items: List<CharSequence>) {
        // Clears, refills and notifies the views, and only then runs onDataChanged, so the
        // callback sees the new items.
        clear()
        addAll(items)
        notifyDataSetChanged()
        onDataChanged()
    }

    final override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply { applyAccessibilityRole(accessibilityRole) }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply { applyAccessibilityRole(accessibilityRole) }
    }
}
