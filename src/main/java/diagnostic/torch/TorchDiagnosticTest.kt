/*
 * Runs the torch diagnostic as a screen view model. On creation it shows a yes/no question and
 * starts the test. The torch is switched on in onStart and off in onStop, and a failed switch-on
 * posts an error text to the _dialog store. onConfirm records a false result with ABORTED status,
 * and onDismiss records a true result with SUCCESS; each tracks the outcome first.
 */
package diagnostic.torch

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.model.DeviceFeature
import diagnostic.ui.DeclarableScreenViewModel
import app.dialog.DialogHost
import app.config8.TorchController
import app.device.capability.Diagnostic
import analytics.events2.ScreenViewEvent
import app.analytics8.ScreenName
import app.analytics8.AppScreen
import app.diagnostics.events.FlashTestEvent
import app.resources10.StringResourceIds
import kotlin.jvm.internal.q_2
import screens.TrackableDiagnosticScreen
import tracking.DiagnosticTracker

internal class TorchDiagnosticTest(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val torch: TorchController,
) : DeclarableScreenViewModel(resources, diagnostic, analytics),
    TrackableDiagnosticScreen, DialogHost {

    override val category: ScreenViewEvent = FlashTestEvent.instance
    override val primaryContent = AppScreen.FLASH
    override val secondaryContent = ScreenName.TEST_FLASH
    /**
     * Both getters read the overridden properties above, so type always equals primaryContent and
     * testType always equals secondaryContent.
     */
    override val type: AppScreen get() = primaryContent
    override val testType: ScreenName get() = secondaryContent

    override fun getScreenEvent(): ScreenViewEvent = category

    /** The error text shown when the torch cannot be switched on (DialogHost store). */
    private val _dialog = MutableLiveData<CharSequence?>()

    /**
     * Fetched once from the diagnostic while the view model is built, before init calls startTest
     * on it.
     */
    private val testTorch: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.TORCH)

    init {
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_torch_declarative_title),
            positiveBtnTitle = resources.getString(StringResourceIds.common_yes),
            negativeBtnTitle = resources.getString(StringResourceIds.common_no),
        )
        testTorch.startTest()
    }

    override fun onStart(owner: LifecycleOwner) {
        // setTorch reports success as a Boolean. Only a false result shows the error, and that
        // dialog is cancelable.
        if (torch.setTorch(true).not()) {
            val errorMessage =
                res.getString(StringResourceIds.diagnostic_test_torch_error_not_available)
            // The cast lets the CharSequence store be passed where showDialog expects
            // MutableLiveData<Any?>.
            @Suppress("UNCHECKED_CAST")
            showDialog(_dialog as MutableLiveData<Any?>, errorMessage, true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Called on every stop, even when switching the torch on failed in onStart.
        torch.setTorch(false)
    }

    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        testTorch.appendToTestResult(false)
        updateStatus(status = TaskOutcome.ABORTED)
    }

    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        testTorch.appendToTestResult(true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }

    // DialogHost: the error text is the store this screen shows; a text goes to its holder.
    override fun getHostStore(): LiveData<*> = _dialog

    override fun showDialog(source: MutableLiveData<Any?>, message: CharSequence, cancelable: Boolean) {
        q_2.M(source, message, cancelable)
    }
}
