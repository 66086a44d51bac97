package app.compose.animation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Registers nothing itself; the owner must register and unregister this listener, which reads only
 * accelerometer events.
 */
// onShake: the lost ButtonVariation callback; its one call passes the two scaled axes, so it is
// taken as the function type that such a merged lambda class implements.
class ShakeDetector(context: Context, private val onShake: (Float, Float) -> Unit) : SensorEventListener {
   private val sensorManager: Lazy<SensorManager> = lazy {
      context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
   }

   private var lastShakeTime: Long = 0L

   override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

   // Reports a shake when either axis passes the threshold, at most once every 100 ms.
   override fun onSensorChanged(event: SensorEvent?) {
      if (event == null) return
      event.sensor?.takeIf { it.type == Sensor.TYPE_ACCELEROMETER }?.let {
         val x = event.values[0]
         val y = event.values[1]
         val now = System.currentTimeMillis()

         // A reading counts as a shake only above 12 on the x or y axis; z is ignored.
         val isShaking = kotlin.math.abs(x) > 12f || kotlin.math.abs(y) > 12f
         val timeElapsed = now - lastShakeTime > 100L

         if (isShaking && timeElapsed) {
            val accelCoefficient = 1.5f
            // Inverts and scales the reading, so x = 10 becomes -15 before being passed on.
            val accelX = -x * accelCoefficient
            val accelY = -y * accelCoefficient

            onShake.invoke(accelX, accelY)

            // Only reported shakes update this, so the 100 ms window starts from the last reported
            // shake.
            lastShakeTime = now
         }
      }
   }
}
