package diagnostic.torch

import com.jalnerio.R
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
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

/**
 * Declarative torch check: the torch is switched on while the screen is started and the user says
 * whether it lit, which records the test result.
 */
internal class TorchDiagnosticTest(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val torch: TorchController,
) : DeclarableScreenViewModel(resources, diagnostic, analytics),
    FlashTestEvent, DialogHost {

    override val eventName = ScreenViewEvent
    override val primaryContent = AppScreen.FLASH
    override val secondaryContent = ScreenName.TEST_FLASH

    override val _dialog = MutableLiveData<Dialog?>()

    private val testTorch: DiagnosticTest = diagnostic.getTest(DeviceFeature.TORCH)

    init {
        showInfo(
            title = resources.getString(R.string.diagnostic_test_torch_declarative_title),
            yesLabel = resources.getString(platform.I18N.R.string.common_yes),
            noLabel = resources.getString(platform.I18N.R.string.common_no),
        )
        // Starting the test in init ties its start to the view model's creation, before any
        // lifecycle callback turns the torch on.
        testTorch.startTest()
    }

    override fun onStart(owner: LifecycleOwner) {
        // A false return means the torch could not be switched on, so an error dialog is shown
        // instead of leaving the user with no light to judge.
        if (torch.setTorchMode(true).not()) {
            val errorMessage =
                resources.getString(R.string.diagnostic_test_torch_error_not_available)
            _dialog.showError(errorMessage)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Switching off on every stop keeps the torch from staying lit when the screen goes to the
        // background.
        torch.setTorchMode(false)
    }

    /**
     * Confirm records a false result and ends as ABORTED, while dismiss records true and ends as
     * SUCCESS; the two paths are mirror images and must stay paired.
     */
    override fun onConfirm() {
        logTestFlashStarted()
        testTorch.appendToTestResult(false)
        updateStatus(status = TaskOutcome.ABORTED)
    }

    override fun onDismiss() {
        logTestFlashPassed()
        testTorch.appendToTestResult(true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }
}
