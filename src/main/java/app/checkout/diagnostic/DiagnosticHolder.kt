package app.checkout.diagnostic

import app.device.capability.Diagnostic
import app.diagnostic.status.isFailed
import app.diagnostic.status.isWarning

/**
 * Holds two listeners for the diagnostic whose callbacks do nothing; errors and completion are
 * both ignored.
 */
class DiagnosticHolder(
  val diagnostic: Diagnostic
) {
  /** Number of failed tests; the results screen shows an alert when there is any. */
  val errors: Int
    get() = diagnostic.tests.count { isFailed(it) }

  /** Number of tests whose permission was refused; a warning when there is no failure. */
  val warnings: Int
    get() = diagnostic.tests.count { isWarning(it) }

  val firstLazy = lazy {
    object : Diagnostic.Listener {
      override fun onError(ex: Throwable) {
      }

      override fun onFinish() {
      }
    }
  }

  val secondLazy = lazy {
    object : Diagnostic.Listener {
      override fun onError(ex: Throwable) {
      }

      override fun onFinish() {
      }
    }
  }
}
