package app.reviews.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverFunction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
  // One class serves two bound references: kind 0 targets the primary host, any other value the secondary one
  override operator fun invoke() {
    // Kind 0 calls the primary host; every other value calls the secondary one.
    when (kind) {
      0 -> (receiver as primary.ActionHost).onAction()
      else -> (receiver as secondary.ActionHost).onAction()
    }
  }
}
