package app.visibility

import android.animation.Animator
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Show/hide animation state of a floating action button (what Material keeps in its
 * package-private FloatingActionButtonImpl): the button, the running animation state (0 none,
 * 1 hiding, 2 showing) and the animator that runs it.
 */
open class VisibilityAnimationHost(val view: FloatingActionButton) {
    var animState: Int = 0
    var currentAnimator: Animator? = null
}
