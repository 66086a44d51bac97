/*
 * Wraps one ChannelKeyBase as an O1_2, routed to the single launcher.
 */
package app.mvi

import com.google.android.gms.internal.measurement.O1_2

data class SinglePermission(val permission: ChannelKeyBase) : O1_2(22) {
    override fun toString() = "Single(permission=$permission)"
}
