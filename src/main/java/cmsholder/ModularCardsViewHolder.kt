package cmsholder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.model5.ModularCardsUiState

/**
 * The home list's modular cards row (its class was lost, as is the mapper that builds its state;
 * see app.home.modules.ResolveMarketContinuation). Guess: with no card content known, it shows an
 * empty row; no block maps to it in this build.
 */
class ModularCardsViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    fun onBind(state: ModularCardsUiState) = Unit

    companion object {
        fun create(parent: ViewGroup): ModularCardsViewHolder = ModularCardsViewHolder(homeRowColumn(parent))
    }
}
