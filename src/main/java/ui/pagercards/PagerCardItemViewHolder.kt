/*
 * Binds one slide card, setting its title and description and giving the card container a combined
 * content description.
 */
package ui.pagercards

import app.diff.ItemDiffCallback
import app.image.AnyImageResource
import app.imageload.ImageLoadCallback
import app.model5.SliderSlideUiState
import app.recycler.BaseViewHolder
import com.google.android.gms.internal.measurement.O1_2
import ui.binding.PagerCardLayoutBinding

class PagerCardItemViewHolder(
    private val binding: PagerCardLayoutBinding,
) : BaseViewHolder<Any>(binding.root) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(7)
    }

    override fun bind(data: Any) {

        val slide = data  as SliderSlideUiState

        with(binding) {
            O1_2.C(pagerCardItemIcon, AnyImageResource(slide.image), ImageLoadCallback(10))
            title.text = slide.title
            description.text = slide.description
            // Built from the text just set, joining title and description with a space so the card
            // is read as one phrase.
            cardContainer.contentDescription = "${title.text} ${description.text}"
        }
    }
}
