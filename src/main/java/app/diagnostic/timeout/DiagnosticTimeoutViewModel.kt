/*
 * Builds the timeout bottom sheet once, at construction, and reports each button press through
 * LiveData. The sheet's title and description depend on the test variant and on whether the
 * diagnostic context is complete, and the buttons are added in a fixed order. A press only posts a
 * value: an outcome to titleState, or Unit to optionsState or dialogState, and the observer acts
 * on it. The variant also supplies the analytics screen and screen name.
 */
package app.diagnostic.timeout

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.cart.util.timeoutInstructionsRes
import app.cart.util.timeoutTitleRes
import app.cart.util.toAppScreen
import app.cart.util.toScreenName
import app.contracts2.ContentContract
import app.resources10.StringResourceIds
import app.timeout.AccelerometerTestVariant
import app.timeout.util.isRestartable
import buttons.primaryButton
import buttons.secondaryButton
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import dialog2.BottomSheetToolbarUi
import dialog2.ViewBindingHolder
import app.device.capability.Diagnostic
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome

class DiagnosticTimeoutViewModel(
        resources: Resources,
        private val diagnostic: Diagnostic,
        private val diagnosticTestTypes: Array<DeviceFeature>,
        private val timeoutUiVariation: AccelerometerTestVariant,
        override val analytics: AnalyticsRouter,
    ) : ViewModel(), ViewBindingHolder, ContentContract {
    /**
     * Holds SUCCESS after the no-issue button is pressed and ABORTED after the issue button; it
     * stays empty until one of them is pressed.
     */
    private val mutableTitleState: MutableLiveData<TaskOutcome> = MutableLiveData()
    val titleState: LiveData<TaskOutcome> = mutableTitleState
    /**
     * dialogState and optionsState carry no data: each Unit posted marks one press of exit or redo
     * respectively.
     */
    private val mutableDialogState: MutableLiveData<Unit> = MutableLiveData()
    val dialogState: LiveData<Unit> = mutableDialogState
    private val mutableOptionsState: MutableLiveData<Unit> = MutableLiveData()
    val optionsState: LiveData<Unit> = mutableOptionsState
    private val mutableScreenState = MutableLiveData<BottomSheetDialogUi>()

    /**
     * Exposes the built sheet read-only; its value is set in init, so it is present before any
     * observer attaches.
     */
    override fun getBinding() = mutableScreenState as LiveData<BottomSheetDialogUi>

    override val primaryContent: AppScreen get() = timeoutUiVariation.toAppScreen()

    override val secondaryContent: ScreenName get() = timeoutUiVariation.toScreenName()

    init {
        mutableScreenState.value = BottomSheetDialogUi(
                toolbar = BottomSheetToolbarUi(
                        title = resources.getString(timeoutTitleRes(timeoutUiVariation, diagnostic.isContextComplete())),
                ),
                description = resources.getString(timeoutInstructionsRes(timeoutUiVariation, diagnostic.isContextComplete())),
                buttons = buildList {

                    // No-issue is added first for every variant, so every variant can report
                    // SUCCESS.
                    add(
                            resources.getString(StringResourceIds.diagnostic_options_noissue)
                                    .primaryButton { mutableTitleState.value = TaskOutcome.SUCCESS })

                    // Physical, water and dalrobex variants offer no "issue" button, so those
                    // users cannot report an issue (ABORTED; TaskOutcome has no FAILURE) from this sheet.
                    when (timeoutUiVariation) {
                        // A null here makes ?.let skip the add, so these variants show at most
                        // three buttons: no-issue, redo if restartable, and exit.
                        AccelerometerTestVariant.WATER, AccelerometerTestVariant.DALROBEX,
                        AccelerometerTestVariant.GRADE_PHYSICAL_SCREEN, AccelerometerTestVariant.GRADE_PHYSICAL_CASE,
                        AccelerometerTestVariant.PHYSICAL_SCREEN, AccelerometerTestVariant.PHYSICAL_CASE,
                            -> null

                        else -> resources.getString(StringResourceIds.diagnostic_options_issue)
                    }?.let { add(it.secondaryButton { mutableTitleState.value = TaskOutcome.ABORTED }) }

                    // Redo appears only for variants that isRestartable accepts, and it sits
                    // between the issue and exit buttons.
                    if (timeoutUiVariation.isRestartable()) {
                        resources.getString(StringResourceIds.diagnostic_options_redo)
                            // Outlined: the secondary (outlined) style; no separate outline flag exists.
                            .secondaryButton { mutableOptionsState.value = Unit }
                            .let(::add)
                    }

                    // Exit is always added last, in LINK style, and is built directly as
                    // ButtonDialogUi rather than through the primaryButton or secondaryButton
                    // helpers, with a new DialogButton() as its fourth argument.
                    resources.getString(StringResourceIds.diagnostic_options_exit)
                            .let { ButtonDialogUi(it, { mutableDialogState.value = Unit }, ButtonStyle.LINK, DialogButton()) }.let {
                                add(it)
                            }
                })
    }
}
