/*
 * Acts as a one-argument observer whose handling depends on `kind`. Kind 0 turns an (x, y) offset
 * into a sight circle shifted by that offset. It then launches SightAnimationCoroutine on the
 * Default dispatcher against the zone circle from `resultLazy`. Kind 1 plays the shake from
 * `sensorLazy` unless `hasStarted` shows one is running, and other kinds set the title text.
 */
package accelerometer

import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import app.geometry.Circle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccelerometerFragmentObserver(
    val fragment: AccelerometerTestSuiteFragment,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any =
        when (kind) {
            0 -> {
                // A value that is not a Pair throws ClassCastException; `toInt` truncates toward
                // zero, so 3.7 becomes 3 and -2.9 becomes -2.
                val (x, y) = it as Pair<Number, Number>
                val xInt = (x as Number).toInt()
                val yInt = (y as Number).toInt()
                with(fragment.binding) {
                    // Updates that arrive before both views are laid out are dropped, because
                    // their positions and sizes feed both circles.
                    if (testZone.isLaidOut && accelerometerSight.isLaidOut) {
                        // The radius is half the sight's width, and the centre is its current
                        // centre plus the offset, e.g. x 200, width 80 and offset 5 give 245.
                        val circle2 = Circle(
                            (accelerometerSight.x + accelerometerSight.width / 2).toDouble() + xInt,
                            (accelerometerSight.y + accelerometerSight.height / 2).toDouble() + yInt,
                            accelerometerSight.width / 2.0,
                        )
                        (fragment.resultLazy.value as Circle).let { circle1 ->
                            fragment.lifecycleScope.launch(Dispatchers.Default) {
                                SightAnimationCoroutine(circle1, circle2, fragment).animate()
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                // The value is not read: the built view model only re-sends descriptionLiveData
                // (still null) to signal a gyroscope movement.
                // Skipped while a shake is already playing, so repeated signals do not restart it.
                if (!fragment.hasStarted) {
                    fragment.binding.accelerometerSight.startAnimation(fragment.sensorLazy.value)
                }
                Unit
            }
            else -> {
                // A null title reaches `setText` as null.
                val title = it as String?
                fragment.binding.titleLbl.setText(title)
            }
        }
}
