package app.checkout.diagnostic

import app.device.capability.Diagnostic
import app.lazy.LazyFactory

/**
 * Holds two listeners for the diagnostic whose callbacks do nothing; errors and completion are
 * both ignored.
 */
class DiagnosticHolder(
  val diagnostic: Diagnostic
) {
  val firstLazy = LazyFactory.create {
    object : Diagnostic.Listener {
      override fun onError(ex: Throwable) {
      }

      override fun onFinish() {
      }
    }
  }

  val secondLazy = LazyFactory.create {
    object : Diagnostic.Listener {
      override fun onError(ex: Throwable) {
      }

      override fun onFinish() {
      }
    }
  }
}
