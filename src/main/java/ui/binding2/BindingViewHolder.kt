/*
 * Wraps a PrivacyToggleHolder binding in a holder whose item view is its rootView.
 */
package ui.binding2

import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.PrivacyToggleHolder

class BindingViewHolder(val binding: PrivacyToggleHolder) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0

    }
}
