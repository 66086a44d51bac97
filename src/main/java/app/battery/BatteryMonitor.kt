/*
 * Reads battery health and charge level on demand from the sticky battery-changed broadcast, which
 * registerReceiver returns when given a null receiver, so nothing stays registered. Each getter
 * queries afresh and keeps no cached copy.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import context.ContextProvider

class BatteryMonitor(
    private val context: Context,
) : BatteryStatsProvider, ContextProvider {
    private val batteryManager by lazy { context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager }

    /**
     * A null intent, or any health code not matched below, falls back to UNKNOWN.
     */
    val health: BatteryHealth
        get() =
            when (context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealth.COLD
                BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealth.DEAD
                BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealth.GOOD
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealth.OVERHEAT
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealth.OVER_VOLTAGE
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealth.UNSPECIFIED_FAILURE
                else -> BatteryHealth.UNKNOWN
            }

    /**
     * The raw EXTRA_LEVEL is returned without scaling by EXTRA_SCALE; a missing intent or extra
     * gives 0.
     */
    override val batteryLevel: Int
        get() =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0

    override fun getContext(): Context = context
}
