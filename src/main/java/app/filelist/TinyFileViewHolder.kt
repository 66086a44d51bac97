/*
 * Holds a tiny file row's MultiViewHolder and uses its binding.view as the RecyclerView item view.
 */
package app.filelist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.MultiViewHolder

class TinyFileViewHolder(val binding: MultiViewHolder) :
    RecyclerView.ViewHolder(binding.view as ConstraintLayout) {
    companion object {
        @JvmField
        val viewType: Int = 1
    }
}
