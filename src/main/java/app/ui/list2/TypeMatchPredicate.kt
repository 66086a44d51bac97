/*
 * Returns true only for ExcludeView instances; null and everything else give false.
 */
package app.ui.list2

import app.skeleton.ExcludeView

object TypeMatchPredicate : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean =
        item is ExcludeView
}
