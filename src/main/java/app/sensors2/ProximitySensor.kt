/*
 * Reports each proximity event to the callback as a near/far boolean.
 */
package app.sensors2

import android.content.Context
import android.hardware.SensorEvent
import app.ui.dispatch2.DispatchLambda

class ProximitySensor(override val context: Context) : SensorListenerBase(8) {
    @JvmField
    public var callback: DispatchLambda? = null

    override fun onSensorChanged(event: SensorEvent) {
        // True when the distance is below the maximum range. For example, 0 with a range of 5
        // gives true.
        callback?.invoke(event.values[0] < event.sensor.maximumRange)
    }
}
