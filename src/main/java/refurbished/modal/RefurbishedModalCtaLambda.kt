/*
 * Invoking it posts a WebDestination, built from a link string resource, to the view model's
 * modalLiveData through LiveDataUtils.postEvent; it holds nothing but the view model reference.
 */
package refurbished.modal

import app.serialization.LiveDataUtils
import app.events.WebDestination
import app.resources10.StringResourceIds

class RefurbishedModalCtaLambda(
  private val viewModel: RefurbishedModalViewModel,
) {
  operator fun invoke() {
    LiveDataUtils.postEvent(
      viewModel,
      viewModel.modalLiveData,
      WebDestination(viewModel.res.getString(StringResourceIds.verified_refurbished_new_modal_link_value)),
    )
  }
}
