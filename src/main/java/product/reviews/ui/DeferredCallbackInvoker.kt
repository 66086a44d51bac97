package product.reviews.ui

import app.reviews.SeeOriginal
import app.reviews.TranslateTo
import translation.TranslationOption

// Deferred call of the owner's action callback with the captured label and
// position; selector 0 uses TranslateTo, any other value SeeOriginal.
class DeferredCallbackInvoker(
  val owner: TranslationOption,
  val label: String,
  val position: Int,
  val selector: Int,
) : () -> Unit {

  /**
   * The owner is cast to the type picked by the selector; a mismatched owner throws
   * ClassCastException.
   */
  override fun invoke() {
    if (selector == 0) {
      (owner as TranslateTo).onActionClicked(label, position)
    } else {
      (owner as SeeOriginal).onActionClicked(label, position)
    }
  }
}
