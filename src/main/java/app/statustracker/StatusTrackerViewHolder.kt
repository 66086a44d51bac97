/*
 * Wraps the inflated binding of one tracker row and gives the adapter helpers that restyle it.
 * Three dot helpers swap the dot's background drawable and tint, one makes both connector bars
 * visible, and two text-style helpers switch the title and supplementary texts between bold and
 * regular appearances. All helpers write to the same bound views, so when the adapter calls a dot
 * helper more than once in a bind, the later call is what shows.
 */
package app.statustracker

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import app.binding.ViewStatusTrackerLineBinding
import app.palette.DrawableResources
import app.palette.StyleResources
import app.resources5.ResourceIds
import app.util.ext.context

class StatusTrackerViewHolder internal constructor(
    binding: ViewStatusTrackerLineBinding,
) : RecyclerView.ViewHolder(binding.root) {
    internal companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Exposed so the adapter can set texts, listeners and bar progress directly.
     */
    val binding = binding

    /**
     * Sets the completed drawable and tints it with the given colour id, replacing any dot set
     * earlier on this holder.
     */
    fun showCompletedDot(@AttrRes colorAttribute: Int) {
        with(binding.progressBarDot) {
            background =
                context.getDrawable(DrawableResources.bg_status_tracker_progress_dot_completed)
            backgroundTintList = ContextCompat.getColorStateList(context, colorAttribute)
        }
    }

    fun showCurrentDot(@AttrRes colorAttribute: Int) {
        with(binding.progressBarDot) {
            background =
                context.getDrawable(DrawableResources.bg_status_tracker_progress_dot_current)
            backgroundTintList = ContextCompat.getColorStateList(context, colorAttribute)
        }
    }

    fun showNotCompletedDot() {
        with(binding.progressBarDot) {
            background =
                context.getDrawable(DrawableResources.bg_status_tracker_progress_dot_not_completed)
            // Cleared so that a tint left from a completed or current dot does not colour this
            // drawable.
            backgroundTintList = null
        }
    }

    fun showProgressBars() {
        binding.progressBarTop.isVisible = true
        binding.progressBarBottom.isVisible = true
    }

    /**
     * Mirrors applyDefaultTextStyle with the Bold variants of the same appearances, so switching a
     * recycled row between the two styles fully replaces the previous one.
     */
    fun applyCurrentTextStyle() {
        binding.title.setTextAppearance(StyleResources.RevolveText_Body2_Bold)
        binding.supplementaryText.setTextAppearance(StyleResources.RevolveText_Body2_Bold)
        binding.supplementaryTextDetail.setTextAppearance(StyleResources.RevolveText_Caption_Bold)
        // The id is a theme attribute (the design system's low text colour), read from the theme
        // as the other design-system users do; without it the appearance's colour stays.
        binding.supplementaryTextDetail.setTextColor(
            MaterialColors.getColor(
                binding.context,
                ResourceIds.text_static_default_low,
                binding.supplementaryTextDetail.currentTextColor,
            ),
        )
    }

    fun applyDefaultTextStyle() {
        binding.title.setTextAppearance(StyleResources.RevolveText_Body2)
        binding.supplementaryText.setTextAppearance(StyleResources.RevolveText_Body2)
        binding.supplementaryTextDetail.setTextAppearance(StyleResources.RevolveText_Caption)
        // The id is a theme attribute (the design system's low text colour), read from the theme
        // as the other design-system users do; without it the appearance's colour stays.
        binding.supplementaryTextDetail.setTextColor(
            MaterialColors.getColor(
                binding.context,
                ResourceIds.text_static_default_low,
                binding.supplementaryTextDetail.currentTextColor,
            ),
        )
    }
}
