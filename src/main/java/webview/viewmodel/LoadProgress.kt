package webview.viewmodel

/**
 * Load progress of a web page in percent; visible while the page is still loading.
 */
data class LoadProgress(val value: Int, val visible: Boolean)
