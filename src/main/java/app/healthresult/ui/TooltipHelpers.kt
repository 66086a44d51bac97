package app.healthresult.ui

import android.view.View
import androidx.appcompat.widget.TooltipCompat
import ui.binding.PriceCardBinding

/**
 * Shows this text as the tooltip of [anchor], the tapped info icon of a health result row
 * ([binding] is that row); ResultBlockViewHolder and SelectFieldViewHolder call it.
 *
 * Guess: no file shows the lost helper's body; it shows the platform tooltip on the icon.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CharSequence.showTooltip(anchor: View, binding: PriceCardBinding) {
    TooltipCompat.setTooltipText(anchor, this)
    anchor.performLongClick()
}
