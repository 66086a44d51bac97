/*
 * A text view that reads two boolean styleable attributes and adds strike-through, underline or
 * both to its paint flags.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import app.palette.StyleableIds
import androidx.appcompat.widget.AppCompatTextView as BaseTextView

class BackTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : BaseTextView(context, attrs, android.R.attr.textViewStyle) {

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.BackTextView, 0, 0).apply {
            if (getBoolean(StyleableIds.BackTextView_strikeThru, false)) {
                // OR-ing adds the flag to the existing paint flags instead of replacing them, so
                // both decorations can be applied together.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            if (getBoolean(StyleableIds.BackTextView_underline, false)) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // The typed array is recycled only after the last attribute read.
            recycle()
        }
    }
}
