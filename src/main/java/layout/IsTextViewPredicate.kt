package layout

import android.widget.TextView

/**
 * Predicate to check if a [View] is a text view
 */
internal class IsTextViewPredicate : Function1<Any?, Boolean> {

    companion object {
        /**
         * Instance
         */
        val IS_TEXT_VIEW = IsTextViewPredicate()
    }

    /**
     * Accepts any value, so it can be passed where a plain (Any?) -> Boolean function is expected.
     */
    override fun invoke(view: Any?): Boolean = view is TextView
}
