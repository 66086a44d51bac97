package webview2

import android.webkit.DownloadListener
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.webview.WebViewActivity
import com.jalnerio.features.webview.experimental.TalviNoActivity

internal class WebViewDownloadListener(
    private val activity: BaseActivity,
    private val kind: Int,
) : DownloadListener {
    /**
     * The kind decides which activity and view model the casts below require; a null url or
     * mimeType throws at the !! operators.
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        when (kind) {
            // Kind 0 expects a WebViewActivity; any other kind expects an
            // TalviNoActivity.
            0 -> {
                (activity as WebViewActivity).viewModel.startDownload(url!!, mimeType!!)
            }

            else -> {
                // The TalviNo view model's download entry (TalviNoModel.onDownloadStart in the
                // other version) is downloadFile(url, mimeType).
                (activity as TalviNoActivity).viewModel.downloadFile(url!!, mimeType!!)
            }
        }
    }
}
