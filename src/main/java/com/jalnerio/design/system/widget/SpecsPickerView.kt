/*
 * Fills a checkable picker from XML attributes: a title written into two text views, a value, a
 * tag and an optional colour swatch. The checked state drives the title font, medium when checked
 * and light otherwise. Colours arrive either as a string to parse or as an int, and a null, empty
 * or unparsable value hides the swatch group.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jalnerio.R
import gp0.Logger
import mf.AbstractStyledView
import we.Styleable
import ze.ViewSpecsPickerBinding

/**
 * Checkable view with some additional functions for specs selection
 */
public class SpecsPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonFullStyle
) : AbstractStyledView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, and every setter writes into it.
     */
    private val binding = ViewSpecsPickerBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 16 on the left, top and bottom and 32 on the right, read as pixel offsets.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.margin_16dp),
            resources.getDimensionPixelOffset(R.dimen.margin_16dp),
            resources.getDimensionPixelOffset(R.dimen.margin_32dp),
            resources.getDimensionPixelOffset(R.dimen.margin_16dp),
        )
        minWidth = resources.getDimensionPixelOffset(R.dimen.specspicker_min_width)

        context.obtainStyledAttributes(attrs, Styleable.SpecsPickerView, defStyleAttr, 0).run {
            // Attributes are read by index, and missing strings arrive as null and are passed to
            // the setters as is; the tag is hidden unless its attribute is true.
            setTitle(getString(3))
            setValueText(getString(4))
            setTagText(getString(1))
            setTagVisibility(getBoolean(2, false))
            // Without the colour attribute the swatch stays hidden.
            setColor(getColor(0, NO_COLOR).takeIf { hasValue(0) })
            recycle()
        }

        // Reassigns the current state so the setChecked override applies the matching title font
        // once the binding exists.
        isChecked = isChecked
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Fonts are not loaded while the view is in the layout editor's edit mode.
        if (!isInEditMode) {
            binding.title.typeface = if (checked) {
                ResourcesCompat.getFont(context, R.font.proxy_default_medium)
            } else {
                ResourcesCompat.getFont(context, R.font.proxy_default_light)
            }
        }
    }

    /**
     * Set a color to the colorView
     */
    public fun setColor(colorString: String?) {
        // Null and empty strings hide the swatch without logging.
        if (colorString.isNullOrEmpty()) {
            binding.colorGroup.isVisible = false
        } else {
            try {
                // A parsed string goes to the int overload, which shows the group and tints it.
                setColor(Color.parseColor(colorString))
            } catch (e: IllegalArgumentException) {
                Logger.log("Unknwon color: $colorString")
                binding.colorGroup.isVisible = false
            }
        }
    }

    /**
     * Set a tagText
     */
    public fun setTagText(text: CharSequence?) {
        binding.tag.text = text
    }

    /**
     * Change the tag visibility
     * @param shown whether it is shown or not
     */
    public fun setTagVisibility(shown: Boolean) {
        // isInvisible keeps the tag's space in the layout while it is hidden.
        binding.tag.isInvisible = !shown
    }

    /**
     * Set a title
     */
    public fun setTitle(title: CharSequence?) {
        binding.fakeTitle.text = title
        // The fake title mirrors the title text
        binding.title.text = title
    }

    /**
     * Set a value
     */
    public fun setValueText(valueText: CharSequence?) {
        binding.value.text = valueText
    }

    public fun setColor(color: Int?) {
        if (color == null) {
            binding.colorGroup.isVisible = false
        } else {
            binding.colorGroup.isVisible = true
            // The swatch image is tinted with a single-state list rather than replaced.
            binding.color.imageTintList = ColorStateList.valueOf(color)
        }
    }

    private companion object {
        private const val NO_COLOR = -1
    }
}
