package system.dialog

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.tasks.DataStoreCore

class SystemDialogWatcher(val context: Context) {

    var listener: SystemDialogListener? = null
    var controller: DataStoreCore? = null
    /**
     * Null from Android 12 (API 31, S) onward, where ACTION_CLOSE_SYSTEM_DIALOGS is deprecated;
     * callers must skip registering a receiver then.
     */
    val closeSystemDialogsFilter: IntentFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) null else IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    /**
     * Starts the receiver (DataStoreCore kind 4) that hands a home key press to the listener.
     * Nothing is registered from Android 12 on, where there is no filter.
     */
    fun register() {
        val filter = closeSystemDialogsFilter ?: return
        val receiver = DataStoreCore(4, this)
        controller = receiver
        context.registerReceiver(receiver, filter)
    }

    /** Stops the receiver register started, if any. */
    fun unregister() {
        controller?.let { context.unregisterReceiver(it) }
        controller = null
    }
}
