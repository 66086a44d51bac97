/*
 * Receives raw sensor readings and turns them into state on the owning view model. Accelerometer
 * readings become a tilt pair in axisProgress. Gyroscope readings refresh descriptionLiveData and
 * mark axes in the shared axisReached array. When all three axes are marked, the listener finishes
 * the result indicator and hands over to the accelerometer test.
 */
package app.diagnostic.sensor

import app.diagnostic4.DiagnosticSection
import app.livedata.util.notifyObservers
import app.logging.util.log
import app.sensors2.AccelerometerReading
import app.sensors2.GyroscopeReading
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Kind 0 listens to accelerometer values, any other kind to gyroscope values.
 */
class SensorValuesListener(
    private val owner: SensorDiagnosticViewModel,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(values: Any) {
        when (kind) {
            // A reading of the other type throws ClassCastException here.
            0 -> onAccelerometerValues(values as AccelerometerReading)
            else -> onGyroscopeValues(values as GyroscopeReading)
        }
    }

    private fun onAccelerometerValues(values: AccelerometerReading) {
        val x = values.x
        val y = values.y
        val z = values.z
        // The horizontal values are damped by the vertical acceleration relative to gravity.
        val tiltX = (1 - abs(z) * 0.2f / 9.8f) * (abs(x) * sign(x))
        val tiltY = (1 - abs(z) * 0.2f / 9.8f) * (abs(y) * sign(y))
        // If both tilts are under 1, the last progress value stays unchanged.
        if (abs(tiltX) >= 1.0f || abs(tiltY) >= 1.0f) {
            // Continuing the example, 1.6 rounds to 2 and becomes -10; x is negated here and y is
            // not.
            owner.axisProgress.value = Pair(-tiltX.roundToInt() * 5, tiltY.roundToInt() * 5)
        }
    }

    private fun onGyroscopeValues(values: GyroscopeReading) {
        DiagnosticSection.diagnostic.log(
            "Gyroscope listen x:${values.x} y:${values.y} z:${values.z}"
        )
        val rotation = abs(values.x) + abs(values.y) + abs(values.z)
        if (rotation >= 1.0f) {
            owner.descriptionLiveData.notifyObservers()
        }

        // An axis counts as reached once its rotation got to at least 2 on it.
        val axisReached = owner.axisReached
        axisReached.forEachIndexed { index, _ ->
            if (!axisReached[index]) {
                val value = when (index) {
                    0 -> values.x
                    1 -> values.y
                    2 -> values.z
                    else -> throw IllegalArgumentException("${values.x} is not a valid index")
                }
                // Flags that are already true are skipped, so an axis stays reached once set.
                axisReached[index] = abs(value) >= 2.0f
            }
        }

        // The callback is cleared first so that further gyroscope readings cannot repeat the
        // completion before the accelerometer test starts.
        if (axisReached.firstOrNull { !it } == null) {
            owner.allAxesReached = true
            owner.gyroscope.callback = null
            owner.resultIndicator.value.complete(true)
            owner.startAccelerometerTest()
        }
    }
}
