/*
 * Turns an inflated layout root into a ProgressBinding by looking up the step progress bar, the
 * test header view and the tests-suites container, in that order, and failing on the first one
 * that is absent.
 */
package app.diagnostic2

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnostic3.IdRes
import app.util.ext.findChildViewById
import com.jalnerio.design.system.widget.loading.RevolveLinearProgressView
import com.jalnerio.features.diagnostic.tests.notification.result.TestResultNotificationView
import bindings.ProgressBinding

class TestsSuitesBinder : Function1<View, ProgressBinding> {
    override fun invoke(rootView: View): ProgressBinding {
        // id always holds the ID looked up last, so the exception below names the first required
        // view that was not found.
        var id = IdRes.stepProgress
        val stepProgress = findChildViewById(rootView, id) as RevolveLinearProgressView?
        if (stepProgress != null) {
            id = IdRes.testHeaderView
            val testHeaderView = findChildViewById(rootView, id) as TestResultNotificationView?
            if (testHeaderView != null) {
                id = IdRes.testsSuitesContainer
                // The container only has to exist and is not passed into ProgressBinding.
                if (findChildViewById(rootView, id) as FrameLayout? != null) {
                    // rootView must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return ProgressBinding(rootView as ConstraintLayout, stepProgress, testHeaderView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    companion object {
        @JvmField
        val INSTANCE = TestsSuitesBinder()
    }
}
