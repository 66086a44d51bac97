package cmsholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.UrlImageResource
import app.model5.VideosUiState
import com.google.android.gms.internal.measurement.O1_2

/**
 * The home list's videos row (its class was lost; app.player's PanelContentLambda shows it drew
 * the block as a Compose videos panel, which is lost too): the block's title and its videos, each
 * with its thumbnail and title; a tap runs the video's action. Guess: the videos stand one under
 * another; the player that the panel opened is not part of this row.
 */
class VideosViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    fun onBind(state: VideosUiState) {
        view.removeAllViews()
        view.addView(homeRowText(view.context, state.title))
        state.videos.forEach { video ->
            val item = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
            item.addView(ImageView(view.context).apply {
                importantForAccessibility = ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO
                O1_2.C(this, (video.image as? UrlImageResource)?.url, null)
            })
            item.addView(homeRowText(view.context, video.description))
            item.setOnClickListener { video.onClick() }
            view.addView(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): VideosViewHolder = VideosViewHolder(homeRowColumn(parent))
    }
}
