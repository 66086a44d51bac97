package navigation

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher

/**
 * The web screens' launcher for the pages' file pickers: [launcher] is registered while the screen
 * is created (createAppNavigator), and each result goes to the callback of the pending request.
 * Guess: the web screens only show it serving FileChooserHandler; it does nothing else here.
 */
class AppNavigator {

    lateinit var launcher: ActivityResultLauncher<Intent>

    private var pending: ValueCallback<Array<Uri>>? = null

    /**
     * Opens the picker [intent]; a request still pending is answered with null first, as the
     * WebView expects every callback to be answered once.
     */
    fun chooseFile(intent: Intent, callback: ValueCallback<Array<Uri>>): Boolean {
        pending?.onReceiveValue(null)
        pending = callback
        launcher.launch(intent)
        return true
    }

    /** Hands the picker's result (null when cancelled) to the pending request. */
    fun onResult(resultCode: Int, data: Intent?) {
        pending?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        pending = null
    }
}
