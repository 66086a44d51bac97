/*
 * Describes navigation to DeviceSyncActivity, carrying the journey params as parcelable,
 * unrestricted, without a new task, and with the default route context and launch mode.
 */
package app.devices.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth4.JourneyParams
import app.auth4.SessionTokenStore
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import java.util.HashSet

class DeviceSyncDestination(
    val context: Context, val navParam: JourneyParams,
) : SessionTokenStore {

    override val parcelable: Parcelable get() = navParam
    /**
     * Each read yields a fresh empty set, so caller edits are lost.
     */
    override val categories: HashSet<Any> get() = HashSet()
    override val isRestricted = false
    override val isNewTask = false
    /**
     * Builds a new explicit Intent on every read from the stored context.
     */
    override val payload: Any get() = Intent(context, DeviceSyncActivity::class.java)
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
    override val launchMode: LaunchMode get() = defaultLaunchMode()
}
