package app.braze.deferred

import com.braze.Braze
import com.braze.enums.GeofenceTransitionType

/**
 * The library id of the R8 lambda group DeferredAction (moved out of it, body unchanged): the
 * Braze SDK's own geofence-transition log lambda, which R8 had merged with the app's deferred
 * actions. Nothing in the app creates this id (the served Braze SDK holds its own), so this file
 * is kept out of the build; it calls an obfuscated Braze member.
 */
class LibraryDeferredAction(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val id: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (id) {
    0 -> Braze.B1(first as String, second as GeofenceTransitionType, third as Braze)
    else -> throw IllegalArgumentException("Unknown kind $id")
  }
}
