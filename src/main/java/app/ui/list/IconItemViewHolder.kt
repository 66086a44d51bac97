/*
 * Binds a PitchBlockItem into a recycled list row. The holder rounds the image container's corners
 * once when it is built. Each bind then sets the icon drawable, an optional icon tint, an optional
 * container background, the title and the subtitle. Every optional colour is either applied or
 * cleared, so nothing from an earlier item carries over into a reused holder. Binding views are
 * cast to their concrete widget types on each access.
 */
package app.ui.list

import android.content.res.ColorStateList
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.palette.DimensionResources
import app.pitch.PitchBlockItem
import app.recycler.BaseViewHolder
import app.warranty.ui.ViewHolderFactory
import com.google.android.material.color.MaterialColors
import ui.applyCornerRadius
import ui.binding.RendaViaBinding

class IconItemViewHolder(private val binding: RendaViaBinding) :
    BaseViewHolder<Any?>(binding.rootView as ConstraintLayout) {

    init {

        // Corner rounding runs once per holder rather than per bind, because the same container
        // view is reused across items.
        val imageContainer = binding.content as FrameLayout
        applyCornerRadius(imageContainer, DimensionResources.pitch_block_icons_corner_radius)
    }

    /**
     * Both colour values are resolved through MaterialColors.getColor as theme attributes with 0
     * as the fallback, so an attribute that does not resolve gives a transparent colour.
     */
    override fun bind(item: Any?) {
        // A null item, or an item of any other type, makes this cast throw.
        val student: PitchBlockItem = item as PitchBlockItem
        (binding.button as ImageView).setImageDrawable(binding.rootView.context.getDrawable(student.iconRes))
        // A null iconColorRes clears any tint set by an earlier item on a recycled holder.
        student.iconColorRes?.let {
            (binding.button as ImageView).imageTintList = ColorStateList.valueOf(
                MaterialColors.getColor(
                    binding.rootView.context,
                    it, 0
                )
            )
        } ?: run { (binding.button as ImageView).imageTintList = null }
        // Likewise, a null background colour clears the previous item's background.
        student.iconBackgroundColor?.let {
            (binding.content as FrameLayout).setBackgroundColor(
                MaterialColors.getColor(
                    binding.rootView.context,
                    it, 0
                )
            )
        } ?: run { (binding.content as FrameLayout).background = null }
        (binding.title as TextView).text = student.title
        (binding.description as TextView).text = student.subTitle
    }

    companion object {
        @JvmStatic
        val viewPool = ViewHolderFactory(viewType = 16)
    }
}
