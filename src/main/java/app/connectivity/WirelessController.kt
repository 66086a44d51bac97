/*
 * Turns on Bluetooth and internet connectivity and reports whether Bluetooth is on, all through
 * the context passed in. Each call looks up its system service fresh, so the only shared state is
 * that context. Bluetooth is switched on only below Android 13. For internet, Android 10 and later
 * open the system connectivity panel and leave the choice to the user, while older versions turn
 * Wi-Fi on directly.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import provider.ContextProvider

public class WirelessController(context: Context) : Tag, ContextProvider {

    public override val context: Context = context

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    public fun enableBluetooth() {
        // On Android 13 (TIRAMISU) and later this method returns without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val bluetoothManager = context.getSystemService(BluetoothManager::class.java) as BluetoothManager
            bluetoothManager.adapter.enable()
        }
    }

    @Suppress("DEPRECATION")
    public fun enableInternet() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            val wifiManager = context.getSystemService(WifiManager::class.java) as WifiManager
            wifiManager.setWifiEnabled(true)
        }
    }

    public fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = context.getSystemService(BluetoothManager::class.java) as BluetoothManager
        return bluetoothManager.adapter.isEnabled
    }
}
