package app.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] for [filter] on every API level, accepting only broadcasts from senders
 * that hold [permission].
 *
 * Guess: the receiver is exported, since the broadcasts it is used for come from the system
 * (download manager), not from this app.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter, permission: String?) {
    ContextCompat.registerReceiver(this, receiver, filter, permission, null, ContextCompat.RECEIVER_EXPORTED)
}
