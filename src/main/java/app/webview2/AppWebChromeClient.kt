/*
 * Passes a WebView's chrome callbacks to optional collaborators: page progress to
 * progressListener, page titles to the view model reached through titleViewModel, and file picking
 * to fileChooserHandler. New windows opened by a user gesture get a fresh WebView whose client
 * passes the requested URL to CustomTabUrlHandler, and the Jalnerio scheme handler after it.
 */
package app.webview2

import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import filechooser.FileChooserHandler
import webview.ActionHandler

internal class AppWebChromeClient(
    private val fileChooserHandler: FileChooserHandler?,
    private val progressListener: ProgressListener?,
    private val titleViewModel: ActionHandler?
) : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // Only gesture-triggered popups are accepted; returning false declines the new window.
        if (isUserGesture) {
            val tabUrlHandler = WebView(view.context)
            tabUrlHandler.webViewClient = AppWebViewClient(CustomTabUrlHandler(), null)

            (resultMsg.obj as WebView.WebViewTransport).webView = tabUrlHandler
            // Hands the new WebView back to the opener; without it the requested window never
            // loads.
            resultMsg.sendToTarget()

            return true;
        }

        return false;
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressListener?.accept(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        titleViewModel?.activity?.viewModel?.updateTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        val intent = fileChooserParams.createIntent()
        // With no handler this returns false, so the chooser counts as not handled; otherwise the
        // handler gets the intent, callback and accept types.
        return fileChooserHandler?.handleFileChooser(
            intent,
            filePathCallback,
            fileChooserParams.acceptTypes.toList()
        ) ?: false
    }
}
