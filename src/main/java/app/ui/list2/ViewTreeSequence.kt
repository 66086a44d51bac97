/*
 * Builds lazy sequences of views from a view tree, one instance per mode, with the config shared
 * unchanged through the recursion. A mode 1 instance filters children with a mode 0 instance and
 * recurses with mode 1, and mode 3 pairs with mode 2 in the same way.
 */
package app.ui.list2

import android.view.View
import android.view.ViewGroup
import app.cart.util.containsViewId
import app.skeleton.SkeletonConfig
import views.ViewFactory
import widget.Holder

// Modes 0 and 2 test a child view against the config, modes 1 and 3 walk a view tree.
class ViewTreeSequence(
    private val filter: SkeletonConfig,
    private val mode: Int
) : Function1<View, Any> {
    /**
     * invoke returns Any, so the nested instances are cast to typed functions; under erasure these
     * casts never fail themselves, and a wrong return value would only fail when filter or flatMap
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View): Any =
        when (mode) {
            0 -> containsViewId(view, filter)
            // For example, take group G with leaf child A and group child B holding C, all passing
            // the filter: the result is A, C, B, G.
            1 ->
                if (view is ViewGroup) {
                    val children = ViewFactory(
                        0,
                        view
                    )
                    // Only children for which containsViewId returns true are walked; the rest and
                    // their subtrees are left out.
                    val predicate = ViewTreeSequence(
                        filter,
                        0
                    ) as (View) -> Boolean
                    val transform = ViewTreeSequence(
                        filter,
                        1
                    ) as (View) -> Sequence<View>
                    // The children's subtrees, followed by the group itself
                    children.filter(predicate).flatMap(transform) + sequenceOf(
                        view
                    )
                } else sequenceOf(
                    view
                )

            // This is the same test as mode 0, and any mode other than 0, 1 and 2 falls to the
            // branch below and walks like mode 3.
            2 -> containsViewId(view, filter)
            else ->
                if (view is ViewGroup && view !is Holder)
                    // Unlike mode 1, the group itself is not emitted and Holder groups are not
                    // entered, so the example tree gives only A and C, and a Holder comes back
                    // whole.
                    ViewFactory(
                        0,
                        view
                    ).filter(
                        ViewTreeSequence(
                            filter,
                            2
                        ) as (View) -> Boolean
                    ).flatMap(
                        ViewTreeSequence(
                            filter,
                            3
                        ) as (View) -> Sequence<View>
                    )
                else sequenceOf(
                    view
                )
        }
}
