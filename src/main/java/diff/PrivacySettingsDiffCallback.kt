package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * The privacy settings rows' diff (PrivacySettingsActivity's list). Guess: no body survives; rows
 * are data classes, compared by equality.
 */
class PrivacySettingsDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
