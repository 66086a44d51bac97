package chromeclient

import android.webkit.WebView
import app.webview2.ProgressListener
import com.jalnerio.features.webview.experimental.TalviNoActivity

/**
 * The TalviNo screen's page progress: each value goes to the view model, which shows the loader
 * below 100.
 */
internal class ChromeClientHandler(
    private val activity: TalviNoActivity,
    private val webView: WebView,
) : ProgressListener {

    override fun accept(progress: Int) {
        activity.viewModel.updateProgress(progress)
    }
}
