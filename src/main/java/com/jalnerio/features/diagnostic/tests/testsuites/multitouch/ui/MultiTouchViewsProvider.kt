package com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui

import android.view.View
import app.gesture.pointer.Pointer
import com.jalnerio.R

/**
 * Guess: the touch point views of the multitouch test, one per tracked pointer (the layout's two
 * animation views, as the built fragment reads them), looked up in the fragment's view: so it must
 * be created after the view exists. [show] centres each visible point's view on its touch position
 * (touchView coordinates, the views' parent) and hides the views of the other points.
 */
class MultiTouchViewsProvider(fragment: MultiTouchTestFragment) {

    private val views: List<View?> = fragment.requireView().let { root ->
        listOf(root.findViewById<View>(R.id.firstAnimation), root.findViewById<View>(R.id.secondAnimation))
    }

    fun show(points: Array<Pointer>) {
        points.forEachIndexed { index, point ->
            val view = views.getOrNull(index) ?: return@forEachIndexed
            if (point.visible) {
                view.x = point.x - view.width / 2f
                view.y = point.y - view.height / 2f
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }
}
