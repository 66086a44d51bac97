/*
 * Declares an empty abstract NetworkStateTracker and a ConnectivityManager extension that reads
 * the active network into a NetworkState holding connected, validated, metered and not-roaming
 * flags.
 */
package work.constraints2

import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.utils.getActiveNetworkCompat
import androidx.work.impl.utils.getNetworkCapabilitiesCompat
import androidx.work.impl.utils.hasCapabilityCompat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

abstract class NetworkStateTracker

private val TAG = Logger.tagWithPrefix("NetworkStateTracker")

@Suppress("DEPRECATION")
internal val ConnectivityManager.activeNetworkState: NetworkState
  get() {
    // Are we connected already?
    val activeNetworkInfo = activeNetworkInfo
    val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
    // A SecurityException from the capability lookup is logged and counted as not validated, so
    // the rest of the state is still built.
    val isValidated = try {
      val networkCapabilities = getNetworkCapabilitiesCompat(
        getActiveNetworkCompat()
      )
      // When there are no capabilities, the network counts as not validated.
      networkCapabilities?.let {
        it.hasCapabilityCompat(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      } ?: false
    } catch (e: SecurityException) {
      Logger.get().error(TAG, "Unable to validate active network", e)
      false
    }
    val activeNetworkMetered = isActiveNetworkMetered
    // With no active network info this is false, so the state reports roaming.
    val isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
    return NetworkState(isConnected, isValidated, activeNetworkMetered, isNotRoaming)
  }
