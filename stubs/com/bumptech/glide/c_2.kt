// Stand-in for com.bumptech.glide.c_2, a lost-name bundle of the app's own helpers (merged by the
// obfuscator, not Glide API): the shared toast/message defaults of the view models and the screen
// size lookup. Only the members the callers use; messages show as a Toast (title over text).
package com.bumptech.glide

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel

object c_2 {
    /** Shows a toast built from the data (its title and text, or the data itself if a text). */
    @JvmStatic
    fun n0(owner: Any, data: Any?) {
        if (data == null) return
        fun read(name: String) = runCatching { data.javaClass.getMethod(name).invoke(data) as? CharSequence }.getOrNull()
        show(owner, data as? CharSequence ?: read("getText") ?: data.toString(), read("getTitle"))
    }

    /** Shows an error message with its title (an empty title shows the message alone). */
    @JvmStatic
    fun k0(owner: Any, first: Any?, second: Any?) = show(owner, first?.toString(), second?.toString())

    /** Shows a success message with its title (an empty title shows the message alone). */
    @JvmStatic
    fun m0(owner: Any, first: Any?, second: Any?) = show(owner, first?.toString(), second?.toString())

    /** Shows an information message with its title (an empty title shows the message alone). */
    @JvmStatic
    fun l0(owner: Any, first: Any?, second: Any?) = show(owner, first?.toString(), second?.toString())

    /**
     * Toasts the title over the message on the main thread, with the owner's context (screen, view,
     * AndroidViewModel) or, for a plain view model, the application's.
     */
    private fun show(owner: Any, message: CharSequence?, title: CharSequence?) {
        val text = listOfNotNull(title, message).filter { it.isNotBlank() }.joinToString("\n")
        if (text.isEmpty()) return
        val context = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            is View -> owner.context
            is AndroidViewModel -> owner.getApplication()
            else -> null
        } ?: runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context? }.getOrNull() ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_LONG).show() }
    }

    /** The size of the screen in pixels. */
    @JvmStatic
    fun N(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
