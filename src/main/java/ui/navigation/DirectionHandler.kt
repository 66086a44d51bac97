/*
 * Sends a navigation event to one of three optional callbacks, chosen by its payload: a
 * DialogFragment, another Fragment or an Intent. Callers set the handlers they support, then call
 * handleDirection with a fallback. The fallback runs when the event is not a NavigationRequest,
 * when its payload is none of the three types, or when the matching handler is unset. A handler is
 * reached only after the request's screen params have been attached.
 */
package ui.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import android.os.Bundle
import app.nav.context.ParcelableNavigationRequest

class DirectionHandler(val direction: EventHandler) {

  var dialogHandler: ((NavigationRequest, DialogFragment) -> Unit)? = null

  var fragmentHandler: ((NavigationRequest, Fragment) -> Unit)? = null

  var intentHandler: ((NavigationRequest, Intent) -> Unit)? = null

  lateinit var otherDirection: () -> Unit

  fun handleDirection(block: () -> Unit) {
    // The fallback is stored before dispatch, so every branch can invoke otherDirection. Reading
    // that property before the first handleDirection call throws
    // UninitializedPropertyAccessException.
    otherDirection = block
    val request = direction as? NavigationRequest
    val payload = request?.payload
    when {
      // DialogFragment has to be tested before Fragment, because every DialogFragment is also a
      // Fragment. In the other order, dialogs would go to fragmentHandler.
      payload is DialogFragment -> {
        val handler = dialogHandler
        if (handler != null) {
          // request!! cannot fail here, because a non-null payload means request was non-null.
          attachParams(payload, request!!)
          handler.invoke(request, payload)
        } else {
          otherDirection.invoke()
        }
      }
      payload is Fragment -> {
        val handler = fragmentHandler
        if (handler != null) {
          attachParams(payload, request!!)
          handler.invoke(request, payload)
        } else {
          otherDirection.invoke()
        }
      }
      payload is Intent -> {
        val handler = intentHandler
        if (handler != null) {
          attachParams(payload, request!!)
          handler.invoke(request, payload)
        } else {
          otherDirection.invoke()
        }
      }
      else -> otherDirection.invoke()
    }
  }

  /**
   * Hands the request's screen params to the fragment under "PARAM_SCREEN_DIRECTION", where the
   * screens read them back; a request without params leaves the arguments as they are.
   */
  private fun attachParams(fragment: Fragment, request: NavigationRequest) {
    val params = (request as? ParcelableNavigationRequest)?.parcelable ?: return
    fragment.arguments = (fragment.arguments ?: Bundle()).apply { putParcelable("PARAM_SCREEN_DIRECTION", params) }
  }

  /** The same for an activity: the params travel as the intent's "PARAM_SCREEN_DIRECTION" extra. */
  private fun attachParams(intent: Intent, request: NavigationRequest) {
    val params = (request as? ParcelableNavigationRequest)?.parcelable ?: return
    intent.putExtra("PARAM_SCREEN_DIRECTION", params)
  }

}
