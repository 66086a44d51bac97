/*
 * Builds the accelerometer screen's binding from an inflated root view by looking up four required
 * children in a fixed order. The first child that cannot be found stops the lookups and raises a
 * NullPointerException naming its resource.
 */
package accelerometer

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.CircularArcsLayout
import com.jalnerio.features.diagnostic.databinding.FragmentTestSensorAccelerometerBinding
import resources.R
import androidx.viewbinding.ViewBindings as ViewFinder

object SensorBindingFunction : Function1<View, FragmentTestSensorAccelerometerBinding> {
    override fun invoke(view: View): FragmentTestSensorAccelerometerBinding {
        // A root that is not a ConstraintLayout throws ClassCastException before any lookup
        // happens.
        val rootView = view as ConstraintLayout
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.accelerometerSight
        // Each lookup runs only if the previous one succeeded, so when one fails `id` still holds
        // the missing view's id.
        val accelerometerSight = ViewFinder.findChildViewById(view, id) as ImageButton?
        if (accelerometerSight != null) {
            id = R.id.circle2
            val circle2 = ViewFinder.findChildViewById<View>(view, id)
            if (circle2 != null) {
                id = R.id.testZone
                val testZone = ViewFinder.findChildViewById(view, id) as CircularArcsLayout?
                if (testZone != null) {
                    id = R.id.titleLbl
                    val titleLbl = ViewFinder.findChildViewById(view, id) as TextView?
                    if (titleLbl != null) {
                        return FragmentTestSensorAccelerometerBinding(
                            rootView,
                            accelerometerSight,
                            circle2,
                            testZone,
                            titleLbl,
                        )
                    }
                }
            }
        }
        // `getResourceName` gives the full "package:type/entry" form, so the message names the
        // missing view, e.g. its id/testZone entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
