/*
 * A checkable row built on CheckableLayout that inflates a layout with a radio, an optional icon
 * and an optional description, then fills them from XML attributes. The title and description
 * properties read and write those child views directly, so their values live in the views rather
 * than in fields.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import checkable.CheckableLayout
import databinding.ViewCheckboxFullCustomBinding
import designsystem.Attrs
import designsystem.R.dimen as Dimens
import designsystem.R.drawable as Drawables
import designsystem.Styleables

class FullCustomCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attrs.checkboxFullStyle
) : CheckableLayout(
    context, attrs,
    defStyleAttr
) {

    /**
     * Initialized before the init block runs, since the title and description setters used there
     * reach its views.
     */
    private val binding = ViewCheckboxFullCustomBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(Drawables.selector_checkable_bg_full)
        disableToggleWhenChecked = false

        val styleable = Styleables.FullCustomCheckbox
        val ta = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)

        // Get inflation attributes
        val attrTitle = ta.getText(Styleables.FullCustomCheckbox_checkboxLabel)?.toString() ?: ""
        val attrIcon = ta.getResourceId(Styleables.FullCustomCheckbox_checkboxIcon, -1)
        val attrIconSize = Dimens.icon_24_size
        val attrDescription = ta.getText(Styleables.FullCustomCheckbox_checkboxDescription)

        title = attrTitle

        // A missing icon attribute leaves -1, which hides the icon view; otherwise the image is
        // set and sized to the 24 icon dimension in both width and height.
        binding.icon.isVisible = attrIcon != -1
        if (attrIcon != -1) {
            binding.icon.setImageResource(attrIcon)

            binding.icon.layoutParams =
                binding.icon.layoutParams.apply {
                    width = resources.getDimensionPixelSize(attrIconSize)
                    height = resources.getDimensionPixelSize(attrIconSize)
                }
        }
        description = attrDescription

        ta.recycle()
    }

    var title: String
        get() = binding.radio.text.toString()
        set(value) {
            binding.radio.text = value
        }

    var description: CharSequence?
        get() = binding.description.text
        set(value) {
            binding.description.text = value
            // Null or empty text hides the description view, for example when the
            // checkboxDescription attribute is absent.
            binding.description.isGone = value.isNullOrEmpty()
        }
}
