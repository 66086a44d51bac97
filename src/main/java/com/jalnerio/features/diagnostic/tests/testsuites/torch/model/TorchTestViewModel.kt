/*
 * Drives the torch test as a declarative yes/no check. Construction shows a confirmation dialog
 * and calls c() on the torch diagnostic entry. The two answers each run the ScreenColorTestHost
 * default, pass a flag to the entry and send a result. onStart asks the torch controller for
 * a(true) and posts an error dialog when that returns false. onStop always calls a(false).
 */
package com.jalnerio.features.diagnostic.tests.testsuites.torch.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.DeclarativeTestViewModel
import event.SingleUseEvent as Resource
import eq0.DialogHost
import eq0.DownloadState
import i80.Diagnostic
import kh.TestResult
import kh.ButtonType
import app.resources10.StringResourceIds as AccountStrings
import op.TorchEvents
import pp0.AnalyticsRouter
import t90.ScreenColorTestHost
import w70.TorchController
import xp0.ScreenName
import xp0.TestId

class TorchTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val torch: TorchController
) : DeclarativeTestViewModel(resources, diagnostic, analytics),
    ScreenColorTestHost,
    DialogHost {

    override val state = TorchEvents.Default
    override val category: ScreenName = ScreenName.FLASH
    override val testType: TestId = TestId.TEST_FLASH

    val torchController = diagnostic.a(ButtonType.TORCH)
    override val dialogEvents = MutableLiveData<Resource<DownloadState>>()

    /**
     * Runs in init, so the dialog is requested before any lifecycle callback fires.
     */
    init {
        showDialog(
            title = resources.getString(AccountStrings.diagnostic_test_torch_declarative_title),
            yes = resources.getString(AccountStrings.common_yes),
            no = resources.getString(AccountStrings.common_no)
        )
        torchController.c()
    }

    override fun onValidate() {
        // The qualified super picks the ScreenColorTestHost implementation of onValidate.
        super<ScreenColorTestHost>.onValidate()
        // Validate pairs a(false) with an ABORTED result, while skip pairs a(true) with SUCCESS.
        torchController.a(false)
        sendResult(result = TestResult.ABORTED)
    }

    override fun onSkip() {
        super<ScreenColorTestHost>.onSkip()
        torchController.a(true)
        sendResult(result = TestResult.SUCCESS)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A true result needs no action. A false result routes the not-available message through
        // dialogEvents as an error.
        if (torch.a(true)) {
            // Nothing
        } else {
            val errorMsg = resources.getString(AccountStrings.diagnostic_test_torch_error_not_available)
            postDialog(dialogEvents, errorMsg, isError = true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        torch.a(false)
    }
}
