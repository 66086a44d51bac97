/*
 * Replaces the diagnostic activity's content container with a new fragment each time it is invoked
 * as a Unit callback. The mode fixed at construction picks the target: 0 opens the test suites
 * screen, and any other value opens the upload screen. Both branches pass the activity's
 * Diagnostic under the same argument key and tag the fragment with a value computed from it.
 */
package app.diagnostic

import android.os.Bundle
import androidx.fragment.app.commit
import app.device.capability.Diagnostic
import app.palette.R
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment

class DiagnosticFragmentNavigator(
    private val activity: DiagnosticActivity,
    private val mode: Int
) : (Unit) -> Unit {
    override fun invoke(dimensions: Unit) = when (mode) {
        0 -> activity.supportFragmentManager.commit {
                val diagnostic: Diagnostic = activity.launcher
                val fragment = TestsSuitesFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable(":ARG_DIAGNOSTIC", diagnostic)
                }
                replace(activity.layout.id, fragment, com.bumptech.glide.d_2.x(fragment))
            }
        else -> activity.supportFragmentManager.commit {
                val diagnostic: Diagnostic = activity.launcher
                val fragment = DiagnosticUploadFragment()
                fragment.arguments = Bundle().apply {
                    putParcelable(":ARG_DIAGNOSTIC", diagnostic)
                }
                // Only the upload branch sets fade animations; the test suites branch sets no
                // custom animations.
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(activity.layout.id, fragment, com.bumptech.glide.d_2.x(fragment))
            }
    }
}
