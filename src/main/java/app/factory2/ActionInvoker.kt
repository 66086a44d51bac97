/*
 * Bundles three click actions behind one no-argument function. The constructor stores a target, an
 * argument and a kind, and invoke casts both to the types that kind expects before it runs the
 * action. Kind 0 launches a coroutine on the order view model's scope for the order line's uuid.
 * Kind 1 passes a filter item's range to a callback, and any other kind passes a sort option to a
 * callback.
 */
package app.factory2

import androidx.lifecycle.viewModelScope
import app.base.ui.ReviewsFilterItemUi
import app.holder.DelegateHolder
import app.order.UserOrderLineDetails
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.PaymentFlowContinuationA
import app.review5.ReviewsDistributionRange
import app.review5.ReviewsSort
import app.reviews.sort.ReviewsSortOptionItemUi
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ActionInvoker(
  public val target: Any,
  public val kind: Int,
  public val argument: Any,
) : () -> Any {
  public override fun invoke(): Any {
    // kind selects which of the bundled click actions runs
    when (this.kind) {
      0 -> {
        // Kind 0 expects the target to be a DelegateHolder that wraps an OrderDetailsViewModel,
        // and a wrong type throws ClassCastException.
        val target: OrderDetailsViewModel = (this.target as DelegateHolder).delegate as OrderDetailsViewModel;
        val argument: UserOrderLineDetails = this.argument as UserOrderLineDetails;
        val target_: OrderDetailsViewModel = target;
        val argument_: UserOrderLineDetails = argument;
        val orderLineId: String = argument_.uuid
        val viewModelScope: CoroutineScope = target_.viewModelScope
        CoroutineLauncher.launch(viewModelScope, null, null, PaymentFlowContinuationA(target_, orderLineId, null), 3)
      }
      1 -> {
        val target: (ReviewsDistributionRange) -> Unit = this.target as (ReviewsDistributionRange) -> Unit;
        val argument: ReviewsFilterItemUi = this.argument as ReviewsFilterItemUi;
        target.invoke(argument.range)
      }
      else -> {
        val target: (ReviewsSort) -> Unit = this.target as (ReviewsSort) -> Unit;
        val argument: ReviewsSortOptionItemUi = this.argument as ReviewsSortOptionItemUi;
        target.invoke(argument.sortOption)
      }
    }
    return Unit
  }
}
