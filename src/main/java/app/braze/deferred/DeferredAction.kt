package app.braze.deferred

import app.funnel.step.QuestionOptionActions
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption
import app.care.navigation.CustomerRequestJoinAlreadyOpened
import app.imagecapture.TaskWrapper
import app.helpers.AppHelpers
import app.order.UserOrderLineDetails
import app.orders.MyOrdersCareScreen
import app.payment.flow2.OrderDetailsViewModel
import insurance.Insurance
import insurance.offer.InsuranceOfferViewModel

/**
 * Zero-argument callback that runs the call site selected by [id] with the captured
 * [first], [second] and [third] values.
 */
class DeferredAction(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val id: Int,
) : () -> Any? {
  /**
   * Each branch casts the captured slots to the types that branch expects, so a caller must pass
   * values in exactly the order and types its id reads; a mismatch fails with ClassCastException
   * only when invoked, not at construction.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (id) {


    // Kinds no file creates (app deferred actions) live in the kept-out part of this class (outside
    // the build).
    0, 1, 3, 4, 5, 7, 8, 9, 10, 11 -> throw IllegalArgumentException("Unknown kind $id")
    // A question page's option was chosen (the kept-out kind 2 body targets another version's view model).
    2 -> (first as QuestionOptionActions).onOptionSelected(second as BuybackQuestion, third as BuybackQuestionOption)
    6 -> (first as InsuranceOfferViewModel).run {
      val liveData = third as androidx.lifecycle.MutableLiveData<Any?>
      // The insurance goes on the listing the options screen is for (the first commit's
      // offer.product.id).
      toggleInsurance(
        session.params.listingId,
        second as Insurance,
      ) { liveData.setValue(it) }
      Unit
    }


    else -> {
      val details = first as UserOrderLineDetails
      val customerRequestId = details.customerRequestId
      // Without a customer request id there is nothing to join, so the line is only logged and no
      // navigation happens.
      if (customerRequestId != null) {
        (second as TaskWrapper).payload.let { vm ->
          vm as OrderDetailsViewModel
          AppHelpers.navigateWithContext(vm, CustomerRequestJoinAlreadyOpened(customerRequestId.toString()), kotlin.coroutines.EmptyCoroutineContext)
        }
      } else {
        MyOrdersCareScreen.INSTANCE.debug(
          message = "The customerRequest id of the OrderLine #${details.id.value} is null for this action: $second:$third",
        )
      }
      Unit
    }
  }
}
