/*
 * Builds a radio option from an inflated layout that holds a radio control, an optional icon and
 * an optional description. At construction it reads the label, icon resource and description from
 * XML attributes, and the setters and loadIcon change the same binding afterwards. setChecked
 * keeps the inner radio control in step with this view's own checked state.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import gn.ViewRadioFullCustomBinding
import lq0.toUri
import ms0.loadImage
import rl.R
import vn.BaseRadioButton

open class FullCustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonFullStyle
) : BaseRadioButton(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is already assigned when init calls the setters below.
     */
    val binding = ViewRadioFullCustomBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.selector_checkable_bg_full)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FullCustomRadioButton, defStyleAttr, 0)
        setTitle(typedArray.getText(R.styleable.FullCustomRadioButton_radioLabel)?.toString().orEmpty())
        loadIcon(
            icon = typedArray.getResourceId(R.styleable.FullCustomRadioButton_radioIcon, -1)
                .takeIf { id -> id != -1 }
                ?.let(resources::toUri),
            iconWidth = R.dimen.icon_24_size,
            iconHeight = R.dimen.icon_24_size
        )
        setDescription(typedArray.getText(R.styleable.FullCustomRadioButton_radioDescription))
        typedArray.recycle()
    }

    fun loadIcon(
        icon: Uri?,
        @DimenRes iconWidth: Int,
        @DimenRes iconHeight: Int
    ) = with(binding) {
        // The size is applied only when an icon is given; a null Uri just hides the icon view and
        // leaves its previous size.
        if (icon != null) {
            this.icon.isVisible = true
            this.icon.loadImage(icon)

            this.icon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = resources.getDimensionPixelOffset(iconWidth)
                height = resources.getDimensionPixelOffset(iconHeight)
            }
        } else {
            this.icon.isVisible = false
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Forwards the state so the visible radio control matches this view, including when the
        // state is set in code.
        binding.radio.isChecked = checked
    }

    fun setTitle(title: String) {
        binding.radio.text = title
    }

    fun setBoldTitle(title: String) {
        binding.radio.text = SpannableStringBuilder().bold {
            append(title)
        }
    }

    fun setDescription(text: CharSequence?) {
        with(binding.description) {
            setText(text)
            // A null or empty description hides the row instead of leaving blank space.
            isVisible = !text.isNullOrEmpty()
        }
    }
}
