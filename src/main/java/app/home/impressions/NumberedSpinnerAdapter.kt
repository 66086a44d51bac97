/*
 * Shows the numbers 0 to maxIndex as spinner rows and ignores the inherited item list.
 */
package app.home.impressions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

internal class NumberedSpinnerAdapter(
    context: Context,
    itemTextViewId: Int,
    dropDownViewResource: Int,
    flags: Int,
) :
    AccessibleSpinnerAdapter(
        context,
        itemTextViewId,
        dropDownViewResource,
        flags,
    ) {

    var maxIndex: Int = 0

    /**
     * maxIndex 5 gives 6 rows, numbered 0 to 5; maxIndex -1 gives none.
     */
    override fun getCount(): Int {
        return maxIndex + 1
    }

    /**
     * getDropDownView is final in the parent, so drop-down rows get their text only through this
     * getItem.
     */
    override fun getItem(position: Int): CharSequence {
        return position.toString()
    }

    /**
     * Overwrites whatever text the parent bound with the position number.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            (this as? TextView)?.text = String.format("%d", position)
        }
    }
}
