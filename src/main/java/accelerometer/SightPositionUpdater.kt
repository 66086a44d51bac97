/*
 * Places the sight so that its centre lands on the given point, by subtracting half its width and
 * height; SightAnimationCoroutine runs it on the main dispatcher.
 */
package accelerometer

import android.graphics.PointF
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment

class SightPositionUpdater(
    private val fragment: AccelerometerTestSuiteFragment,
    private val point: PointF,
) {
    fun update() {
        with(fragment.binding.accelerometerSight) {
            x = point.x - width / 2
            y = point.y - height / 2
        }
    }
}
