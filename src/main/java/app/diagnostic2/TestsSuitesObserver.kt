/*
 * Reacts to values delivered to the tests-suites fragment, with the constructor's kind choosing
 * how the untyped value is cast and handled. A task outcome announces the result and advances the
 * steps, a boolean hides the progress bar, a device capability opens the matching test screen,
 * kind 3 finishes the diagnostic, result data styles and shows the banner, and any other kind
 * animates the progress bar. The branches reach the UI through the fragment's view model, binding
 * and child fragment manager. Each branch casts p0 directly, so pairing an instance with a source
 * of another type throws ClassCastException.
 */
package app.diagnostic2

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.callbacks.AnimationResources
import app.device.capability.DeviceCapability
import app.diagnostic.DiagnosticListener
import diagnostic.model.TaskOutcome
import app.diagnostic3.IdRes
import event.SingleUseEvent
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.resources5.ResourceIds
import app.task.TaskRunnable
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.MicroTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.speakers.SpeakersTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.voicecall.VoiceCallTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.water.WaterTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.ui.MultiTouchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.screencolor.ui.ScreenColorTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui.ProximityTestSuiteFragment
import com.jalnerio.features.diagnostic.tests.testsuites.torch.ui.TorchTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.vibrator.ui.VibratorTestFragment
import com.bumptech.glide.d_2
import com.google.android.material.color.MaterialColors
import livedata.LiveDataUtils
import testresult.NotificationHideRunnable
import testresult.TestResultNotificationData

// One of the fragment's observers, selected by kind.
class TestsSuitesObserver(
    private val fragment: TestsSuitesFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * kind is fixed per instance, so an observer always runs the same branch; a null p0 makes the
     * cast in every branch except kind 3 throw.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val status = p0 as TaskOutcome
                val testsSuitesViewModel = fragment.viewModel
                // The step comes from the progress tracker, not from the currentStep LiveData;
                // when it is null no banner is built, but the steps still advance below.
                val currentStep = testsSuitesViewModel.diagnosticProgress.currentStep
                if (currentStep != null) {
                    val stringResolver = testsSuitesViewModel.stringProvider
                    val isSuccess = status === TaskOutcome.SUCCESS
                    val resources2 = stringResolver.resources
                    // Titles are picked by the step's ordinal, so reordering that enum changes the
                    // title shown; ordinals 14 to 20 and any above 21 yield null, e.g. ordinal 3
                    // gives the torch title.
                    val testString = when (currentStep.ordinal) {
                        0 -> resources2.getString(StringResourceIds.diagnostic_test_multitouch_title)
                        1 -> resources2.getString(StringResourceIds.diagnostic_test_physicalButtons_title)
                        2 -> resources2.getString(StringResourceIds.diagnostic_test_screenColors_title)
                        3 -> resources2.getString(StringResourceIds.diagnostic_test_torch_title)
                        4 -> resources2.getString(StringResourceIds.diagnostic_test_screentouch_title)
                        5 -> resources2.getString(StringResourceIds.diagnostic_test_vibrator_title)
                        6 -> resources2.getString(StringResourceIds.diagnostic_test_camera_title)
                        7 -> resources2.getString(StringResourceIds.diagnostic_test_accelerometer_title)
                        8 -> resources2.getString(StringResourceIds.diagnostic_test_proximitySensor_title)
                        9 -> resources2.getString(StringResourceIds.diagnostic_test_brightness_title)
                        10 -> resources2.getString(StringResourceIds.diagnostic_test_microphone_title)
                        11 -> resources2.getString(StringResourceIds.diagnostic_test_speakers_main_title)
                        12 -> resources2.getString(StringResourceIds.diagnostic_test_speakers_ear_title)
                        13 -> resources2.getString(StringResourceIds.diagnostic_test_connectivity_title)
                        21 -> resources2.getString(StringResourceIds.diagnostic_test_biometric_touch_title)
                        else -> null
                    }
                    // The outcome only picks the success or error template, whose placeholder
                    // receives the title; a failed ordinal 6 step formats the error template with
                    // the camera title, and a null title leaves the message null so no banner is
                    // posted.
                    val testResultMessage = testString?.let {
                        val template = resources2.getString(
                            if (isSuccess)
                                StringResourceIds.diagnostic_notification_test_success_title
                            else
                                StringResourceIds.diagnostic_notification_test_error_title
                        )
                        String.format(template, it)
                    }
                    if (testResultMessage != null) {
                        testsSuitesViewModel.notificationMessage.setValue(
                            SingleUseEvent(
                                TestResultNotificationData(isSuccess, testResultMessage)
                            )
                        )
                    }
                }
                // Runs for every outcome, including steps with no title and a null current step,
                // so each result moves the diagnostic on by one step or closes it.
                testsSuitesViewModel.refreshProgress()
            }
            1 -> {
                val isHidden = p0 as Boolean
                val stepProgress = fragment.binding.progress
                // GONE rather than INVISIBLE, so the bar also gives up its layout space; the last
                // branch makes it VISIBLE again on the next progress update.
                stepProgress.visibility = if (isHidden) View.GONE else View.VISIBLE
            }
            2 -> {
                val step = p0 as DeviceCapability
                // As a when expression without else it must cover every DeviceCapability constant,
                // so adding a constant does not compile until it gets a test screen here. A new
                // fragment is created on every call even when it is discarded below.
                val testFragment: BaseFragment = when (step) {
                    DeviceCapability.MULTITOUCH -> MultiTouchTestFragment()
                    DeviceCapability.PHYSICAL_BUTTONS -> TeltaTiaTestFragment()
                    DeviceCapability.SCREEN_COLOR -> ScreenColorTestFragment()
                    DeviceCapability.TORCH -> TorchTestFragment()
                    DeviceCapability.TOUCH_SCREEN -> TouchScreenTestFragment()
                    DeviceCapability.VIBRATOR -> VibratorTestFragment()
                    DeviceCapability.CAMERAS -> CameraTestFragment()
                    DeviceCapability.PROXIMITY_SENSOR -> ProximityTestSuiteFragment()
                    DeviceCapability.ACCELEROMETER -> AccelerometerTestSuiteFragment()
                    DeviceCapability.BRIGHTNESS -> BrightnessTestFragment()
                    DeviceCapability.MICROPHONE -> MicroTestSuiteFragment()
                    DeviceCapability.SPEAKERS -> SpeakersTestSuiteFragment()
                    DeviceCapability.VOICE_CALL -> VoiceCallTestSuiteFragment()
                    DeviceCapability.CONNECTIVITY -> ConnectivityTestSuiteFragment()
                    DeviceCapability.SCREEN_STATE -> ScreenStateTestFragment()
                    DeviceCapability.DEVICE_BODY_STATE -> DeviceBodyStateTestFragment()
                    DeviceCapability.GRADE_SCREEN_STATE -> GradeScreenStateTestFragment()
                    DeviceCapability.GRADE_DEVICE_BODY_STATE -> GradeBodyStateTestFragment()
                    DeviceCapability.SIM_LOCK -> SimLockTestFragment()
                    DeviceCapability.WATER -> WaterTestFragment()
                    DeviceCapability.FUNCTIONAL -> FunctionalTestFragment()
                    DeviceCapability.BIOMETRIC -> BiometricTestFragment()
                }
                // The same tag serves the lookup and the replace, which is what lets a repeated
                // step value be ignored instead of reopening its screen.
                val tag = d_2.x(testFragment)
                val childFragmentManager = fragment.childFragmentManager
                // Only add the test screen when it is not already shown.
                val fragmentManager = if (childFragmentManager.findFragmentByTag(tag) == null) childFragmentManager else null
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    // Only enter and exit slide; the pop animations are 0 and the transaction is
                    // not added to the back stack.
                    transaction.setCustomAnimations(AnimationResources.slide_in_right, AnimationResources.slide_out_left, 0, 0)
                    // replace removes whatever this manager holds in the container, so only one
                    // test screen is shown at a time.
                    transaction.replace(IdRes.testsSuitesContainer, testFragment, tag)
                    // commit runs asynchronously and throws IllegalStateException if the
                    // fragment's state has already been saved.
                    transaction.commit()
                }
            }
            3 -> {
                // With no listener nothing happens; a listener that is not a DiagnosticActivity
                // makes the cast below throw.
                val listener: DiagnosticListener? = fragment.diagnosticListener
                if (listener != null) {
                    // Fires the activity view model's finishEvent rather than finishing the
                    // activity here.
                    LiveDataUtils.call((listener as DiagnosticActivity).viewModel.finishEvent)
                }
            }
            4 -> {
                val data = p0 as TestResultNotificationData
                val notificationView = fragment.binding.notification
                notificationView.visibility = View.VISIBLE
                val textColor: Int
                val backgroundColor: Int
                val icon: Drawable?
                if (data.isSuccess) {
                    textColor = MaterialColors.getColor(notificationView.context, ResourceIds.text_onaction_default_hi, 0)
                    backgroundColor = MaterialColors.getColor(notificationView.context, ResourceIds.background_action_default_hi, 0)
                    // Guess: the filled check and cross are the banner's success and error icons.
                    icon = notificationView.context.getDrawable(IconResources.checkInCircleFilledIcon)
                } else {
                    textColor = MaterialColors.getColor(notificationView.context, ResourceIds.text_static_danger_hi, 0)
                    backgroundColor = MaterialColors.getColor(notificationView.context, ResourceIds.background_static_default_low, 0)
                    icon = notificationView.context.getDrawable(IconResources.crossInCircleFilledIcon)
                }
                // mutate gives this drawable its own state, so tinting it to the text color does
                // not recolor other users of the same icon.
                icon?.mutate()?.setTint(textColor)
                val notificationBinding = notificationView.binding
                val messageView = notificationBinding.message as TextView
                // The banner color is applied as a tint over the message view's existing
                // background instead of replacing it.
                messageView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                messageView.setTextColor(textColor)
                // The icon sits on the right side, sized to its intrinsic bounds.
                messageView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                (notificationBinding.message as TextView).text = data.testResultMessage
                // The entry runnable is posted only while animatedIn is false, so a result
                // arriving while the banner is already in just swaps its text, colors and icon.
                if (!notificationView.animatedIn) {
                    notificationView.post(TaskRunnable(6, notificationView))
                }
                // Removing the pending runnable before posting a new one restarts the 1500 ms
                // delay, so a fresh result does not inherit the previous countdown.
                notificationView.removeCallbacks(notificationView.hideRunnable)
                val hideRunnable = NotificationHideRunnable(notificationView, 0)
                notificationView.postDelayed(hideRunnable, 1500L)
                // Kept so the next result can remove it.
                notificationView.hideRunnable = hideRunnable
            }
            else -> {
                // Every kind not handled above lands here, so such an observer must receive
                // ProgressUiState values.
                val state = p0 as ProgressUiState
                val binding = fragment.binding
                // Made visible first because kind 1 may have set the bar to GONE.
                binding.progress.visibility = View.VISIBLE
                binding.progress.animateToProgress(state.progress)
            }
        }
    }
}
