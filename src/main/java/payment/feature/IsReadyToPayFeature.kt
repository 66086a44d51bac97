/*
 * Singleton logger under the Payment identifier, with no extra attributes. It records errors
 * raised while checking isReadyToPay and keeps the throwable.
 */
package payment.feature

import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import app.logging.util.log

object IsReadyToPayFeature : BaseLogger(
  identifier = LogIdentifier("Payment", "com.example.payment.domain"),
  additionalAttributes = { },
) {

  fun reportIsReadyToPayError(exception: Throwable) {
    log(message = "An error happened during the process of isReadyToPay", throwable = exception)
  }
}
