/*
 * Bundles the payment logger with the Android Context that is used alongside it.
 */
package payment2

import android.content.Context
import app.logging5.PaymentLogger

class PaymentLoggerContext(
  val paymentLogger: PaymentLogger,
  val context: Context
)
