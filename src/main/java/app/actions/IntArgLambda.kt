/*
 * Wraps an Int and a kind selector in one function object: invoke picks a branch by kind, casts
 * its single argument to the type that branch expects and applies value to it. Some branches
 * change the argument and yield Unit. Others build and return something new: a content transition,
 * a copied item state or an updated header.
 */
package app.actions

import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.braze.BrazeDeferredIntCall
import app.cart6.AvailableItem
import app.cart6.ItemState
import app.logging.util.LogParameters
import app.semantics.LazyListItemPositionKey
import buyback.orderdetails.OrderDetailsHeader

public class IntArgLambda(
    public val value: Int,
    public val kind: Int,
) : (Any?) -> Any? {
  /**
   * If the argument's type does not match the chosen kind, the cast throws ClassCastException, and
   * any kind other than 0 to 7 falls into the else branch.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> (p1 as LogParameters).putAttributesFrom(BrazeDeferredIntCall(value, 1))
      1 -> (p1 as LogParameters).putAttribute(value, "tips_count")
      2 -> {
        LazyListItemPositionKey.a(p1 as SemanticsPropertyReceiver, value)
      }

      3 -> {
        @Suppress("UNCHECKED_CAST")
        val scope = p1 as AnimatedContentTransitionScope<Int>

        // A growing value slides in from one side, a shrinking one from the other.
        return if (scope.targetState > scope.initialState) {
          // Here value is the tween duration in milliseconds for both halves, and the offset
          // lambdas get the full height, so a rise such as 3 to 5 enters from below while the old
          // content leaves upward.
          slideInVertically(tween(value)) { it } togetherWith
              slideOutVertically(tween(value)) { -it }
        } else {
          slideInVertically(tween(value)) { -it } togetherWith
              slideOutVertically(tween(value)) { it }
        }
      }

      4 -> {
        val item = p1 as ItemState
        // Only an AvailableItem gets a copy with the new selectedQuantity, and every other state
        // is returned as it is.
        return if (item is AvailableItem) item.copy(selectedQuantity = value) else item
      }

      5 ->
          (p1 as TextView).apply {
            visibility = View.VISIBLE
            // A value of 3 gives three blanks, and 0 leaves the text empty but the view still
            // visible.
            text = " ".repeat(value)
          }

      6 ->

          (p1 as TextView).text =

              "0".repeat(value)
      7 -> {
        val header = p1 as OrderDetailsHeader
        // Kind 7 and the fallback differ only in the flag passed to withSelection, and both return
        // a new header.
        return header.withCallToActions(

            header.orderLineCallToActions.withSelection(value, true))
      }
      else -> {
        val header = p1 as OrderDetailsHeader
        return header.withCallToActions(

            header.orderLineCallToActions.withSelection(value, false))
      }
    }

    // Only kinds 0, 1, 2, 5 and 6 reach here, because their results are dropped.
    return Unit
  }
}
