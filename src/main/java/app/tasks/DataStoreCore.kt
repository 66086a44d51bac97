package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The type code picks which branch of onReceive runs, and target must be the object that branch
 * casts it to. A mismatched pair fails with ClassCastException on the first broadcast.
 */
class DataStoreCore : BroadcastReceiver {
    val type: Int
    var target: Any?

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                (target as DataState).refresh()
            }
            // Kinds no file constructs (diagnostic state receivers, library receivers R8 merged
            // here) were moved to kept-out parts beside this file.
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
