package cmsholder

import androidx.recyclerview.widget.RecyclerView
import app.model5.HighlightUiState
import cmsview.HighlightView

/** The home list's highlight row (its class was lost): a [HighlightView] bound to the block. */
class HighlightViewHolder(private val view: HighlightView) : RecyclerView.ViewHolder(view) {
    fun onBind(state: HighlightUiState) = view.bind(state)
}
