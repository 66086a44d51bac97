/*
 * Holds one filter row's ContentCardBinding and uses its root ConstraintLayout as the item view.
 */
package sollalia

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ContentCardBinding

internal class SollaLiaViewHolder(val binding: ContentCardBinding) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val viewType: Int = 0
    }
}
