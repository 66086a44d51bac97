/*
 * Logs a tap event from a BaseTestFragment's view model with its current screen name and params,
 * then fires the view model's clickEvents trigger. Kind 0 and every other kind run identical
 * steps, so the kind value does not change behaviour.
 */
package app.diagnostic.fragment

import android.view.View
import app.analytics.events3.TapEventParams
import app.analytics.tracking.emitScreenEvent
import app.lifecycle.trigger
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment

// region ClickListener
class DiagnosticClickListener(private val btn: BaseTestFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val baseTestFragment = btn
                val vm = baseTestFragment.viewModel
                vm.emitScreenEvent(TapEventParams(vm.screenName(), vm.screenParams(), 25))
                vm.clickEvents.trigger()
            }
            else -> {
                val baseTestFragment = btn
                val vm = baseTestFragment.viewModel
                vm.emitScreenEvent(TapEventParams(vm.screenName(), vm.screenParams(), 25))
                vm.clickEvents.trigger()
            }
        }
    }
}
// endregion
