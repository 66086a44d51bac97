/*
 * Opens a content URI in another app through a system chooser and logs the error at verbose level
 * instead of throwing when no activity can be started.
 */
package app.browser2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging.util.BaseLogger
import app.logging.util.LogLevel

class ViewIntentLauncher(
    private val context: Context
) : UriResultCallback {

    override fun onUriResult(uri: Uri, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // NEW_TASK lets a plain Context start the activity, and the read grant lets the chosen
            // app open the URI.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        val chooser = Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching {
            context.startActivity(chooser)
        }.onFailure {
            BaseLogger.log(LogLevel.VERBOSE, it)
        }
    }
}
