package app.device5

import android.content.Context

internal class ConnectivityReceiver(private val context: Context) : ConnectivityConfig {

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
