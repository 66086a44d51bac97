/*
 * One function object whose kind picks how an incoming value is applied to a WebViewActivity: kind
 * 0 hands a map and the activity's view model to V1_2.y0, kind 1 shows a WebviewState's title and
 * progress, and any other kind loads a WebRedirection's URL with its headers.
 */
package webview2

import android.view.View
import com.jalnerio.features.webview.WebViewActivity
import com.google.android.gms.internal.measurement.V1_2
import web.redirect.WebRedirection
import webview.viewmodel.WebViewModel
import webview.viewmodel.WebviewState

internal class WebViewActionHandler(
    private val activity: WebViewActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        val item = argument
        when (kind) {
            0 -> {
                // Each branch casts the argument, so a value of the wrong type for the kind throws
                // ClassCastException.
                item as Map<*, *>
                V1_2.y0(activity.viewModel.value as WebViewModel, item)
            }

            1 -> {
                item as WebviewState
                with(activity) {
                    supportActionBar?.q(item.title)
                    // GONE rather than INVISIBLE, so a hidden progress bar takes no layout space.
                    binding.webViewProgress.visibility =
                        if (item.progress.isVisible) View.VISIBLE else View.GONE
                    binding.webViewProgress.progress = item.progress.value
                }
            }

            else -> {
                item as WebRedirection
                activity.binding.contentView.loadUrl(item.url, item.headers)
            }
        }
    }
}
