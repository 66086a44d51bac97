// Stand-in for com.bumptech.glide.c_2, a lost-name bundle of the app's own helpers (merged by the
// obfuscator, not Glide API): the shared toast/message defaults of the view models and the screen
// size lookup. Only the members the callers use; the message defaults show nothing in the stand-in.
package com.bumptech.glide

import android.content.Context
import android.graphics.Point

object c_2 {
    /** Shows a toast built from the data on the owner's screen; the stand-in shows nothing. */
    @JvmStatic
    fun n0(owner: Any, data: Any?) {
    }

    /** Shows a message with a title on the owner's screen; the stand-in shows nothing. */
    @JvmStatic
    fun k0(owner: Any, first: Any?, second: Any?) {
    }

    /** Shows a message with a title on the owner's screen; the stand-in shows nothing. */
    @JvmStatic
    fun m0(owner: Any, first: Any?, second: Any?) {
    }

    /** Shows a message with a title on the owner's screen; the stand-in shows nothing. */
    @JvmStatic
    fun l0(owner: Any, first: Any?, second: Any?) {
    }

    /** The size of the screen in pixels. */
    @JvmStatic
    fun N(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
