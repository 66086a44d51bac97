// Stand-in for com.bumptech.glide.ThemeColors, a lost-name holder of the app's own theme colour
// lookup (moved by the obfuscator, not Glide API). Only the member the callers use
// (FilterStateHandler, BmSlider: resolveColor(context, attr)); it resolves as the app's own
// resolveColor(view, attr) does.
package com.bumptech.glide

import android.content.Context
import com.google.android.material.resources.MaterialAttributes

object ThemeColors {
    /**
     * The colour the theme attribute [attr] resolves to in [context]'s theme: the colour resource it
     * points to, else its inline value.
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = MaterialAttributes.resolveTypedValueOrThrow(context, attr, ThemeColors::class.java.canonicalName)
        val resourceId = value.resourceId
        return if (resourceId != 0) context.getColor(resourceId) else value.data
    }
}
