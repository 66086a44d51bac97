package com.jalnerio.design.system.widget.stepper

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.AppTheme
import app.stepper.StepperState

class StepperNavBar(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {
    /**
     * Kept in Compose state so that changing the stepper recomposes Content().
     */
    private val stepperStateHolder = mutableStateOf<StepperState?>(null)
    private val navigationButtonState = mutableStateOf<(() -> Unit)?>(null)
    private val closeButtonState = mutableStateOf<(() -> Unit)?>(null)

    private var stepperState: StepperState?
        get() = stepperStateHolder.value
        set(value) {
            stepperStateHolder.value = value
        }

    var onNavigationButtonClicked: (() -> Unit)?
        get() = navigationButtonState.value
        set(value) {
            navigationButtonState.value = value
        }

    var onCloseButtonClicked: (() -> Unit)?
        get() = closeButtonState.value
        set(value) {
            closeButtonState.value = value
        }

    fun setStepper(stepperState: StepperState?) {
        this.stepperState = stepperState
    }

    fun previousStep() {
        // The decompiled call is copy$default(state, mask 7) with no other argument: mask 7 keeps
        // step, stepCount and stepTitle, so only progressIndicatorVisible takes the passed value,
        // which the call leaves at false. Does nothing when no stepper is set.
        stepperState = stepperState?.let { it.copy(progressIndicatorVisible = false) }
    }

    fun nextStep() {
        // The decompiled call is copy$default(state, mask 11) with no other argument: mask 11 keeps
        // step, stepCount and progressIndicatorVisible, so only stepTitle takes the passed value,
        // which the call leaves at null. Does nothing when no stepper is set.
        stepperState = stepperState?.let { it.copy(stepTitle = null) }
    }

    fun setOnCloseActionListener(onCloseButtonClicked: (() -> Unit)?) {
        this.onCloseButtonClicked = onCloseButtonClicked
    }

    @Composable
    override fun Content() {
        // Nothing is drawn until a stepper state is set.
        stepperState?.let { state ->
            AppTheme {
                AlternateStepProgressBar(
                    stepperState = state,
                    onCloseButtonClicked = { onCloseButtonClicked?.invoke() },
                )
            }
        }
    }

    fun attachToActivity(activity: BaseActivity) {
        val supportFragmentManager = activity.supportFragmentManager
        // The navigation action pops the back stack when it has entries and finishes the activity
        // otherwise.
        val updateNavigation = {
            onNavigationButtonClicked = if (supportFragmentManager.backStackEntryCount > 0) {
                { supportFragmentManager.popBackStack() }
            } else {
                { activity.finish() }
            }
        }
        // Apply once now, then again on every back stack change.
        updateNavigation()
        // The listener is never removed, so it stays registered as long as the fragment manager
        // keeps it.
        supportFragmentManager.addOnBackStackChangedListener { updateNavigation() }
    }
}
