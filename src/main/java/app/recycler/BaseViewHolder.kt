package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder that binds one item of type [T] to its view.
 */
abstract class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {

    /** The second argument is not used; holders built with it get the same holder. */
    constructor(view: View, @Suppress("UNUSED_PARAMETER") flags: Int) : this(view)

    abstract fun bind(item: T)
}
