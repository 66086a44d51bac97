package app.cart.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * A list diff that takes two rows for the same entry when [same] says so (CartItemViewHolder's
 * diffCallback: equal cart product ids).
 */
internal fun itemsTheSame(same: (Any, Any) -> Boolean): DiffUtil.ItemCallback<Any> =
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = same(oldItem, newItem)

        // Guess: rows of the same entry show the same content when they are equal (data classes).
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
