// The first commit's storage lazies of ConnectivityReceiver, moved here unchanged: they call a StorageStats
// constructor that no file declares (StorageStats.java is a merged lambda group); ConnectivityReceiver builds
// StatFs as its kind 0 does. Outside the build.
package app.device5

import android.content.Context

internal class LostConnectivityReceiver(private val context: Context) {

    private val internalStorage by lazy {
        StorageStats(
            context = context,
            directory = context.filesDir,
        )
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and that null is
     * passed on as is.
     */
    private val externalStorage by lazy {
        StorageStats(
            context = context,
            directory = context.getExternalFilesDir(null),
        )
    }
}
