/*
 * Holds lazily created storage statistics for the app's internal files directory and, when it
 * exists, its external files directory.
 */
package app.device5

import android.content.Context
import android.os.StatFs

internal class ConnectivityReceiver(private val context: Context) : ConnectivityConfig {

    private val internalStorage by lazy {
        StatFs(context.filesDir.absolutePath)
    }

    /**
     * Null when the platform reports no external files directory.
     */
    private val externalStorage by lazy {
        context.getExternalFilesDir(null)?.let { StatFs(it.path) }
    }
}
