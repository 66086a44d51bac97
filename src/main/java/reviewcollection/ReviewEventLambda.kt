/*
 * Adapts a one-argument callback into review events for a single ReviewField: kind 0 wraps a
 * String as TextChanged, and any other kind wraps a Float as RatingChanged, both sent to onEvent.
 */
package reviewcollection

import reviewform.ReviewField

import reviewmodel.RatingChanged
import reviewmodel.TextChanged

import kotlin.Unit

class ReviewEventLambda(
    val onEvent: Function1<Any?, Unit>,
    val context: ReviewField,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as String)

            else -> invoke(p1 as Float)
        }
    }
    fun invoke(comment: String) {
        onEvent.invoke(
            TextChanged(context, comment)
        )
    }
    fun invoke(rate: Float) {
        onEvent.invoke(RatingChanged(rate, context))
    }
}
