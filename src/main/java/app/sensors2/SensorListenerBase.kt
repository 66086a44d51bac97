/*
 * Shared registration logic for the sensor listeners. It resolves the sensor of the given type
 * lazily and registers or unregisters this listener with SensorManager. The registered flag keeps
 * either call from running twice in a row.
 */
package app.sensors2

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.context.ContextProvider
import kotlin.Lazy
import app.braze.tasks.BrazeViewTask

public abstract class SensorListenerBase(sensorType: Int) : SensorEventListener, ContextProvider {
    @JvmField
    public val sensor: Lazy<Sensor?> = lazy(BrazeViewTask(this, sensorType, 4)) as Lazy<Sensor?>

    /**
     * Set only after a successful call to registerListener and cleared on unregister, so repeated
     * calls have no effect.
     */
    @JvmField
    public var registered: Boolean = false

    public override fun onAccuracyChanged(
        sensor: Sensor,
        accuracy: Int,
    ) {
    }

    public fun registerSensor() {
        sensor.value?.let { it ->
            if (!registered) {
                (context.getSystemService(SensorManager::class.java) as SensorManager)
                    .registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
                registered = true
            }
        }
    }

    public fun unregisterSensor() {
        sensor.value?.let { it ->
            if (registered) {
                (context.getSystemService(SensorManager::class.java) as SensorManager)
                    .unregisterListener(this)
                registered = false
            }
        }
    }
}
