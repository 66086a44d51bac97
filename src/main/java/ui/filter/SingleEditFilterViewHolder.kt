/*
 * Holds the bound radio-button view and fetches its resources lazily, once per holder.
 */
package ui.filter

import androidx.recyclerview.widget.RecyclerView
import ui.binding.MultiViewHolder

class SingleEditFilterViewHolder(val binding: MultiViewHolder): RecyclerView.ViewHolder(binding.view) {
    companion object {
        const val viewType = 0
    }

    val resources = lazy { binding.view.resources }
}
