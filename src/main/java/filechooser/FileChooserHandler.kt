package filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import navigation.AppNavigator

/**
 * A screen that answers the file pickers of its web page through its [navigator].
 */
interface FileChooserHandler {

    val navigator: AppNavigator

    /**
     * Shows the page's picker [intent] and returns true (the WebView then waits for [callback]).
     * Guess: [acceptTypes] only serve the intent, which the page's params already built from them.
     */
    fun handleFileChooser(intent: Intent, callback: ValueCallback<Array<Uri>>, acceptTypes: List<String>): Boolean =
        navigator.chooseFile(intent, callback)
}
