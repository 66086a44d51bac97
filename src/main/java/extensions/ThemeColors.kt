package extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/**
 * The colour the context's theme gives the attribute, or defaultColor when the theme does not set it.
 */
@ColorInt
fun Context.resolveThemeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    MaterialColors.getColor(this, attr, defaultColor)
