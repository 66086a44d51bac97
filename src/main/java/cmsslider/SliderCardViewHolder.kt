package cmsslider

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.model5.SliderCardUiState
import cmsholder.homeRowColumn
import cmsholder.homeRowText
import com.google.android.gms.internal.measurement.O1_2

/**
 * The home list's slider row (its class was lost): the block's header and its slides, each with
 * its picture, title and description (the slide's texts are its content description, as
 * ui.pagercards' slide card, another form of this row whose layouts are lost, sets them). Guess:
 * the slides stand one under another, where the lost layout paged through them.
 */
class SliderCardViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    fun onBind(state: SliderCardUiState) {
        view.removeAllViews()
        view.addView(homeRowText(view.context, state.headerTitle))
        state.slides.forEach { slide ->
            val card = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
            card.addView(ImageView(view.context).apply {
                importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
                O1_2.C(this, slide.image, null)
            })
            card.addView(homeRowText(view.context, slide.title))
            card.addView(homeRowText(view.context, slide.description))
            card.contentDescription = "${slide.title} ${slide.description}"
            view.addView(card)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SliderCardViewHolder = SliderCardViewHolder(homeRowColumn(parent))
    }
}
