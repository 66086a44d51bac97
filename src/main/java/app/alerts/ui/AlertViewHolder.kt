/*
 * Wraps an inflated PrivacyToggleHolder binding as a RecyclerView row. The binding's root view
 * becomes the item view, and create inflates the binding from the parent's context with the parent
 * passed along.
 */
package app.alerts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.PrivacyToggleHolder

class AlertViewHolder(
    val binding: PrivacyToggleHolder,
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        fun create(parent: ViewGroup): AlertViewHolder {
            val binding = PrivacyToggleHolder.inflate(
                LayoutInflater.from(parent.context),
                parent,
            )
            return AlertViewHolder(binding)
        }
    }
}
