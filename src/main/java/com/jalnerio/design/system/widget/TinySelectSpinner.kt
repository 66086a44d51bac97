package com.jalnerio.design.system.widget

import app.palette.AttributeResources
import app.palette.ColorResources
import app.palette.DimensionResources
import app.palette.DrawableResources
import app.palette.IdResources
import app.palette.StyleableIds

import helpers.tintDrawable

import ui.applyCornerRadius

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner with a small tinted background.
 * The background drawable must be a LayerDrawable with :
 *      - an item with the id "tinySelectBackground" for the background
 *      - a nested LayerDrawable that contains an item with the id "tinySelectIcon" for the icon
 */
class TinySelectSpinner(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSpinner(context, attrs, AttributeResources.tinySelectSpinnerStyle, Spinner.MODE_DROPDOWN) {
    /**
     * Tints a fresh copy of the background layers with the styled colors. Throws if the drawable
     * does not have the layer structure described above.
     */
    init {
        applyCornerRadius(this, DimensionResources.spinner_radius)
        val array = context.obtainStyledAttributes(attrs, StyleableIds.TinySelectSpinner, AttributeResources.tinySelectSpinnerStyle, 0)

        val iconColor = array.getColor(
            StyleableIds.TinySelectSpinner_tinySelectIconColor,
            context.getColor(ColorResources.selector_text_onaction_default_mid),
        )

        val backgroundColor = array.getColor(
            StyleableIds.TinySelectSpinner_tinySelectBackground,
            context.getColor(ColorResources.selector_bg_action_default_mid),
        )

        val drawableLayer = context.getDrawable(DrawableResources.tiny_select_background) as LayerDrawable

        // Both lookups use !!, so a missing layer id fails at construction instead of leaving the
        // layer untinted.
        drawableLayer.findDrawableByLayerId(IdResources.tinySelectBackground)!!.tintDrawable(backgroundColor)

        (drawableLayer.getDrawable(1) as LayerDrawable).findDrawableByLayerId(IdResources.tinySelectIcon)!!.tintDrawable(iconColor)

        background = drawableLayer

        // Recycled only after both colors are read, since the TypedArray cannot be used after
        // recycle.
        array.recycle()
    }
}
