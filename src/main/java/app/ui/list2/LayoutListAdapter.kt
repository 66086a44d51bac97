package app.ui.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one static layout per item. Layouts are taken in creation order, not by position or view
 * type.
 */
class LayoutListAdapter(
    private val layoutIds: List<Int>,
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Counts the view holders created so far. It also picks the next entry of layoutIds.
     */
    private var index = 0

    override fun getItemCount(): Int = layoutIds.size

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new view holder inflates the next layout resource ID
        // of the list, in order.
        val view = inflater.inflate(layoutIds[index], parent, false)
        // After every layout has been inflated once, another holder creation reads past the list
        // and throws.
        index++

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The inflated layouts are static; nothing to bind.
    }
}
