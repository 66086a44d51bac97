package cmsholder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model5.ReassuranceUiState

/**
 * The home list's reassurance row (its class was lost): the block's items, each with its title and
 * description, on the block's background and in its text colour; an item with a link opens it when
 * tapped. Guess: the items stand one under another, whatever the block's column count.
 */
class ReassuranceViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    fun onBind(state: ReassuranceUiState) {
        view.removeAllViews()
        view.setBackgroundColor(ContextCompat.getColor(view.context, state.reassuranceBackgroundColor))
        val textColor = ContextCompat.getColor(view.context, state.textColor)
        state.items.forEach { item ->
            val itemView = LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(ContextCompat.getColor(view.context, state.surfaceColor))
            }
            itemView.addView(homeRowText(view.context, item.title).apply { setTextColor(textColor) })
            itemView.addView(homeRowText(view.context, item.description).apply { setTextColor(textColor) })
            item.onClick?.let { onClick -> itemView.setOnClickListener { onClick() } }
            view.addView(itemView)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ReassuranceViewHolder = ReassuranceViewHolder(homeRowColumn(parent))
    }
}
