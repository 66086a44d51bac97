package com.garvatro.threeds.ui.widgets

import androidx.core.content.ContextCompat

import androidx.core.graphics.ColorUtils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat

import com.garvatro.threeds.R

/**
 * A [SwitchCompat] that tints its thumb from the `thumbTint` attribute and derives a translucent
 * track tint from the same colors.
 */
internal class WhitelistSwitch @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : SwitchCompat(context, attrs) {

  companion object {
    private val thumbTintAttrs = intArrayOf(android.R.attr.thumbTint)
  }

  init {
    applyAttributes(attrs, defStyleAttr, defStyleRes)
  }

  private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    context.theme.obtainStyledAttributes(attrs, thumbTintAttrs, defStyleAttr, defStyleRes)
      .also { typedArray ->
        setThumbColor(typedArray.getColor(0, Color.GRAY))
        typedArray.recycle()
      }
  }

  private fun setThumbColor(@ColorInt color: Int) {
    val offDisabledThumbColor = ContextCompat.getColor(context, R.color.cko_challenge_whitelist_thumb_off_color)
    val enabledStateList = arrayOf(
      intArrayOf(-android.R.attr.state_enabled),
      intArrayOf(android.R.attr.state_checked),
      intArrayOf()
    )
    val thumbColorStateList = ColorStateList(
      enabledStateList,
      intArrayOf(
        Color.LTGRAY, // Disabled
        color,        // Enabled (checked)
        offDisabledThumbColor, // Enabled (unchecked)
      )
    )
    val transparentThumbColorStateList = ColorStateList(
      enabledStateList,
      intArrayOf(
        ColorUtils.setAlphaComponent(Color.LTGRAY, 80), // Disabled
        ColorUtils.setAlphaComponent(color, 80),        // Enabled (checked)
        ColorUtils.setAlphaComponent(offDisabledThumbColor, 80), // Enabled (unchecked)
      )
    )
    thumbTintList = thumbColorStateList
    trackTintList = transparentThumbColorStateList
  }

}
