/*
 * Moves a container's bottom padding with the keyboard on each frame of an inset animation, plus a
 * fixed offset.
 */
package app.window.insets

import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation

class ImeAnimationCallback(private val container: ViewGroup, private val bottomOffset: Int) :
    WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsets,
        animations: List<WindowInsetsAnimation>,
    ): WindowInsets {
        val imeInsets = insets.getInsets(WindowInsets.Type.ime())
        // Left, top and right padding stay the same; for example, an IME bottom of 300 with an
        // offset of 16 gives a bottom padding of 316.
        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            imeInsets.bottom + bottomOffset
        )
        return insets
    }
}
