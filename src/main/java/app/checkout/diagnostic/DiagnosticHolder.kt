package app.checkout.diagnostic

import app.device.capability.Diagnostic

/**
 * Holds two listeners for the diagnostic whose callbacks do nothing; errors and completion are
 * both ignored.
 */
class DiagnosticHolder(
  val diagnostic: Diagnostic
) {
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
