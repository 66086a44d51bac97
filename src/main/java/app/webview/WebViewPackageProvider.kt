package app.webview

/**
 * Gives the package name of the WebView implementation in use; payment logs carry it under
 * "transaction.webView.package".
 */
interface WebViewPackageProvider {
    fun getPackageName(): String
}
