/*
 * Copies the three axis values of each accelerometer event into a single AccelerometerReading and
 * passes it to the callback, if one is set.
 */
package app.sensors2

import android.content.Context
import android.hardware.SensorEvent
import app.diagnostic.sensor.SensorValuesListener

class AccelerometerSensor(override val context: Context) : SensorListenerBase(1) {
    @JvmField
    public val orientation: AccelerometerReading = AccelerometerReading()

    @JvmField
    public var callback: SensorValuesListener? = null

    override fun onSensorChanged(event: SensorEvent) {
        // The same reading object is overwritten on every event, so a stored reference always
        // shows the latest values.
        orientation.setX(event.values[0])
        orientation.setY(event.values[1])
        orientation.setZ(event.values[2])
        callback?.invoke(orientation)
    }
}
