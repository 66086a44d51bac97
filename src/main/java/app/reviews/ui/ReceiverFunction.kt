package app.reviews.ui

import kotlin.jvm.internal.o_2

internal class ReceiverFunction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val kind: Int,
) : o_2(arity, flags, owner, boundReceiver, name, signature), Function0<Unit> {
  // One class serves two bound references: kind 0 targets the primary host, any other value the secondary one
  override operator fun invoke() {
    // Kind 0 calls the primary host; every other value calls the secondary one.
    when (kind) {
      0 -> (receiver as primary.ActionHost).onAction()
      else -> (receiver as secondary.ActionHost).onAction()
    }
  }
}
