package app.reviews.ui

import app.base6.BaseViewModelHost
import app.base.ui.BaseScreenViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverFunction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
  // One class serves two bound references: kind 0 targets the primary host, any other value the secondary one
  override operator fun invoke(): Any? {
    // Kind 0 calls the primary host; every other value calls the secondary one.
    when (kind) {
      0 -> (receiver as BaseViewModelHost).retry()
      // The filters sheet's view model reloads through clearState().
      else -> (receiver as BaseScreenViewModel).clearState()
    }
    return Unit
  }
}
