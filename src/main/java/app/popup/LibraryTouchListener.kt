package app.popup

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment

/**
 * Types 2 and 3 of the R8-merged touch-listener group TouchListener (moved out of it, bodies
 * unchanged): the Braze SDK feed fragments' own touch handlers, which R8 had merged with the app's.
 * Nothing in the app creates them (the served SDK holds its own), so this file is kept out of the
 * build; it calls obfuscated SDK members.
 */
@SuppressLint("ClickableViewAccessibility")
class LibraryTouchListener(private val type: Int, private val target: Any) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (type) {
        2 -> BrazeFeedFragment.M(target as BrazeFeedFragment, v, event)
        3 -> BrazeXamarinFormsFeedFragment.b(target as BrazeXamarinFormsFeedFragment, v, event)
        else -> throw IllegalArgumentException("Unknown type $type")
    }
}
