package cmsholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.model5.CategoriesUiState
import com.google.android.gms.internal.measurement.O1_2

/**
 * The home list's shop categories row (its class was lost): the header, its description and the
 * categories, each with its picture and name; a tap runs the category's action with its position.
 * Guess: the categories stand one under another, where the lost layout paged through them.
 */
class CategoriesViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    fun onBind(state: CategoriesUiState) {
        view.removeAllViews()
        view.addView(homeRowText(view.context, state.headerTitle))
        view.addView(homeRowText(view.context, state.headerDescription))
        state.pages.forEachIndexed { position, category ->
            val tile = LinearLayout(view.context).apply { orientation = LinearLayout.HORIZONTAL }
            tile.addView(ImageView(view.context).apply {
                importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
                O1_2.C(this, category.imageUrl, null)
            })
            tile.addView(homeRowText(view.context, category.name))
            tile.setOnClickListener { category.onClick(position) }
            view.addView(tile)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CategoriesViewHolder = CategoriesViewHolder(homeRowColumn(parent))
    }
}
