// Stand-in for com.bumptech.glide.ThemeColors, a lost-name holder of the app's own theme colour
// lookup (moved by the obfuscator, not Glide API). Only the member the callers use
// (FilterStateHandler, BmSlider: resolveColor(context, attr)).
package com.bumptech.glide

import android.content.Context

object ThemeColors {
    /** The colour the theme attribute [attr] resolves to in [context]'s theme. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = d_2.G(context.theme, attr)
}
