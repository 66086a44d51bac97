/*
 * Keeps the sight inside the test zone. It compares the distance between the sight's centre and
 * the zone's centre with the allowed radius, which is the zone radius minus stroke width minus
 * sight radius. If the sight is too far out, its point is moved onto that inner circle along the
 * same angle and the rotation runs on Main. In every case the sight is then positioned on Main.
 */
package accelerometer

import android.graphics.PointF
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import app.geometry.Circle
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SightAnimationCoroutine(
    private val targetCircle: Circle,
    private val sightCircle: Circle,
    private val fragment: AccelerometerTestSuiteFragment
) {
    suspend fun animate() {
        val targetZoneRadius = targetCircle.r
        val posterRadius = sightCircle.r
        // This point object is the one that `set` moves when clamping and is later handed to
        // SightPositionUpdater.
        val point = sightCircle.point

        val poX = sightCircle.x
        val poY = sightCircle.y
        val ccX = targetCircle.x
        val ccY = targetCircle.y
        val cToPoDistance = sqrt((poX - ccX).pow(2.0) + (poY - ccY).pow(2.0))
        // For example, a zone radius of 300, stroke 10 and sight radius 40 allow the sight centre
        // at most 250 from the zone centre.
        val offsetDistance = targetZoneRadius - fragment.binding.testZone.strokeWidth - posterRadius

        // Keep the sight inside the test zone by clamping it onto the inner edge
        if (cToPoDistance > offsetDistance) {
            val posterX = sightCircle.x
            val posterY = sightCircle.y
            val circleX = targetCircle.x
            val circleY = targetCircle.y
            val reversedDegrees = Math.toDegrees(atan2(posterY - circleY, posterX - circleX))
            // `atan2` yields -180 to 180 degrees, which is shifted to 0 to 360, so -90 becomes
            // 270; cos and sin give the same point either way.
            val degrees = if (reversedDegrees < 0) reversedDegrees + 360 else reversedDegrees
            val radius = offsetDistance.toDouble()

            // For example, centre (400, 400), radius 250 and 0 degrees place the sight at (650,
            // 400).
            point.set(
                PointF(
                    (circleX + radius * cos(Math.toRadians(degrees))).toFloat(),
                    (circleY + radius * sin(Math.toRadians(degrees))).toFloat()
                )
            )

            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SightRotationCoroutine(fragment, degrees, null) as suspend CoroutineScope.() -> Unit)
        }

        // View properties are written on Main because this coroutine is launched on Default.
        withContext(Dispatchers.Main) {
            SightPositionUpdater(fragment, point).update()
        }
    }
}
