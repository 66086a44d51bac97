package webview

import app.webview2.ProgressListener
import com.jalnerio.features.webview.WebViewActivity

/**
 * The web screen's page callbacks for its chrome client: progress and title go to the screen's
 * view model.
 */
internal class ActionHandler(val activity: WebViewActivity) : ProgressListener {

    override fun accept(progress: Int) {
        activity.viewModel.updateProgress(progress)
    }
}
