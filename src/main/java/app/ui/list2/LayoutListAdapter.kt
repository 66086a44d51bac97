package app.ui.list2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one static layout per item. Layouts are taken by position, with the layout ID as view
 * type.
 */
class LayoutListAdapter(
    private val layoutIds: List<Int>,
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Counts the view holders created so far.
     */
    private var index = 0

    override fun getItemCount(): Int = layoutIds.size

    override fun getItemViewType(position: Int): Int = layoutIds[position]

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new view holder inflates the layout resource ID
        // given as its view type.
        val view = inflater.inflate(viewType, parent, false)
        // Only counts the holders; it does not choose the layout.
        index++

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The inflated layouts are static; nothing to bind.
    }
}
