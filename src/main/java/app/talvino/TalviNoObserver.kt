/*
 * Handles four kinds of input in one function object, chosen by the index given at construction.
 * Index 0 passes a string map and the view model to V1_2.y0, 1 renders a TalviNoState onto the
 * activity's views, and 2 loads a WebRedirection into the web view. Any other index handles window
 * insets. Each value is cast unchecked, so an instance must only receive the type that matches its
 * index, or a ClassCastException is thrown.
 */
package app.talvino

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.jalnerio.features.webview.experimental.TalviNoActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import app.navigation.config.NavGraphConfigurator
import web.redirect.WebRedirection

class TalviNoObserver(
  private val activity: TalviNoActivity,
  private val index: Int,
) : (Any?) -> Any? {

  override fun invoke(it: Any?): Any? {
    return when (index) {
      0 -> {
        it as Map<String, String>
        V1_2.y0(activity.viewModel, it)
        Unit
      }
      1 -> {
        it as TalviNoState
        with(activity.binding) {
          loadingAnim.visibility = if (it.progress.visible) View.VISIBLE else View.GONE
          toolbar.visibility = if (!it.shouldBeDisplayedEdgeToEdge) View.VISIBLE else View.GONE
          toolbarEdgeToEdge.visibility = if (it.shouldBeDisplayedEdgeToEdge) View.VISIBLE else View.GONE

          if (it.shouldBeDisplayedEdgeToEdge) {
            activity.applyHiddenSystemBars()
            // Index 3 reaches the else branch, so the insets handler is the one attached to root
            // while edge-to-edge is shown.
            O1_2.m(root, TalviNoObserver(activity, 3))
          } else {
            activity.pendingSystemBarsHidden = false
            activity.window.setEdgeToEdge(true)
            O1_2.m(root, NavGraphConfigurator(14))
          }

          Unit
        }
      }
      2 -> {
        it as WebRedirection
        with(activity.binding) { webView.loadUrl(it.url, it.headers) }
        Unit
      }
      else -> {
        it as WindowInsetsCompat
        with(activity.binding) {
          it.getInsets(WindowInsetsCompat.Type.systemBars()).let {
            toolbarEdgeToEdge.setPadding(
              toolbarEdgeToEdge.paddingLeft,
              it.top,
              toolbarEdgeToEdge.paddingRight,
              toolbarEdgeToEdge.paddingBottom,
            )
          }
          // Returns the insets shrunk at the bottom by the system-bar inset there; the top inset
          // is only applied as toolbar padding and is not consumed.
          it.inset(0, 0, 0, it.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        }
      }
    }
  }
}
