package app.clicks

import android.view.View

/**
 * A click listener of R8's merged click group: [kind] tells its construction sites apart. Written from its
 * one caller (DispatchLambda kind 7, the student offer's button, kind 10), which hands it the card's action.
 * Guess: the group's other kinds are lost; each runs the action it was given.
 */
class ActionClickListener(private val kind: Int, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
