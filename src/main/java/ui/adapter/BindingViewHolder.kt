/*
 * Wraps a PrivacyToggleHolder binding as a RecyclerView view holder rooted at its rootView.
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.PrivacyToggleHolder

class BindingViewHolder(val binding: PrivacyToggleHolder) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        /**
         * One fixed view type shared by every instance of this holder.
         */
        const val viewType = 0
    }
}
