/*
 * Receives a script's result and turns edge-to-edge mode on only when that result is the literal
 * text true; null or any other value turns it off.
 */
package app.talvino

import android.webkit.ValueCallback
import com.jalnerio.features.webview.experimental.TalviNoActivity

internal class EdgeToEdgeCallback(private val activity: TalviNoActivity) : ValueCallback<String> {

  override fun onReceiveValue(value: String?) = activity.viewModel.setShouldBeDisplayedEdgeToEdge(value == "true")
}
