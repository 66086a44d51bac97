/*
 * Acts as a zero-argument callback whose result depends on `kind`. Kind 0 marks the test passed,
 * detaches the accelerometer callback, completes the start indicator, posts a delayed success
 * status, and animates the sight to the zone centre with a check icon. Kind 1 wraps the fragment's
 * helper in Koin parameters. Kind 2 picks a test variant from the available sensors. Kind 3 loads
 * the shake animation, and any other kind returns the test zone as a circle.
 */
package accelerometer

import android.view.animation.AnimationUtils
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import org.koin.core.parameter.parametersOf
import diagnostic.model.TaskOutcome
import app.geometry.Circle
import app.resources5.IconResources
import resources.R
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import app.timeout.AccelerometerTestVariant

class AccelerometerFragmentAction(
    val fragment: AccelerometerTestSuiteFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.isTestPassed = true
                viewModel.accelerometer.callback = null
                // The accelerometer's result (startIndicator, kind 2 of SensorSupplier).
                viewModel.startIndicator.value.complete(true)
                // Guess: the lost setUserInputStatus(completed = true, ...) is updateStatus with its
                // delay, so the sight reaches the centre before the result shows.
                viewModel.updateStatus(delayEnabled = true, status = TaskOutcome.SUCCESS)

                // Move the sight to the centre of the test zone
                val binding = fragment.binding
                // The target is the zone centre minus half the sight's size, so the sight ends up
                // centred. For example, zone x 100, width 600 and sight width 80 give 100 + 300 -
                // 40 = 360; `width / 2` is integer division, so a width of 601 also gives 300.
                binding.accelerometerSight.animate()
                    .x((binding.testZone.x + binding.testZone.width / 2) - binding.accelerometerSight.measuredWidth / 2)
                    .y((binding.testZone.y + binding.testZone.height / 2) - binding.accelerometerSight.measuredHeight / 2)
                    .start()
                binding.accelerometerSight.setImageResource(IconResources.checkLargeIcon)
            }
            1 -> {
                parametersOf(fragment.helper)
            }
            2 -> {
                val viewModel = fragment.viewModel
                when {
                    // The gyroscope is checked first, so a device with neither sensor gets
                    // ACCELEROMETER_NO_GYROSCOPE, and GYROSCOPE_ONLY is returned only when a
                    // gyroscope exists without an accelerometer.
                    !viewModel.hasGyroscope -> AccelerometerTestVariant.ACCELEROMETER_NO_GYROSCOPE
                    !viewModel.hasAccelerometer -> AccelerometerTestVariant.GYROSCOPE_ONLY
                    else -> AccelerometerTestVariant.ACCELEROMETER_FULL
                }
            }
            3 -> {
                AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.shake)
                    .apply {
                        // This listener sets `hasStarted` while the shake plays, which the
                        // observer's kind 1 reads to avoid restarting a shake.
                        setAnimationListener(FragmentAnimationListener(fragment, 0))
                    }
            }
            else -> {
                val binding = fragment.binding
                // This branch serves every kind other than 0 to 3, and its centre is computed the
                // same way as in kind 0.
                Circle(
                    (binding.testZone.x + binding.testZone.width / 2).toDouble(),
                    (binding.testZone.y + binding.testZone.height / 2).toDouble(),
                    binding.testZone.radius.toDouble()
                )
            }
        }
}
