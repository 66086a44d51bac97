/*
 * Holds a web view's page title and its current load progress.
 */
package webview.viewmodel

data class WebviewState(
    val title: String,
    val progress: LoadProgress
)
