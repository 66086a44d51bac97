/*
 * Drives the tests-suites screen by stepping through the diagnostic's prepared steps. It publishes
 * the current step, a percentage progress and a close event through LiveData, and holds the
 * result-banner messages that the observer posts. It also watches the app lifecycle: on stop it
 * schedules an alarm whose broadcast carries a ready-built reminder notification, and on start it
 * cancels both that notification and the alarm. The constructor registers with the lifecycle and
 * prepares the steps before the first refreshProgress call.
 */
package app.diagnostic2

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import app.device.capability.DeviceCapability
import app.device.capability.Diagnostic
import app.diagnostic.notification.NotificationEngagementDiagnostic
import event.SingleUseEvent
import app.orderline.StringResolver
import com.jalnerio.R
import app.resources5.UiResources
import com.jalnerio.features.diagnostic.tests.notification.leave.DelayedNotificationBroadcastReceiver
import livedata.LiveDataUtils
import progress.ComposeModifier
import testresult.TestResultNotificationData
import kotlin.math.roundToInt
import androidx.lifecycle.Lifecycle

class TestsSuitesViewModel : ViewModel, DefaultLifecycleObserver {
    constructor(
        resources: Resources,
        diagnostic: Diagnostic,
        appLifecycle: Lifecycle,
        leaveNotification: NotificationEngagementDiagnostic,
    ) : super() {
        this.appLifecycle = appLifecycle
        this.leaveNotification = leaveNotification
        diagnosticProgress = ComposeModifier(diagnostic)
        stringProvider = StringResolver(resources)

        // Registers for app lifecycle callbacks. The registration is removed in onCleared and when the
        // steps run out.
        appLifecycle.addObserver(this)

        // Runs before refreshProgress, which takes the first step from the tracker.
        diagnosticProgress.prepareSteps()

        refreshProgress()
        // Overwrites the percentage that refreshProgress just computed with 0, so the bar starts
        // empty; this happens even when there were no steps and closeEvent has already fired.
        progress.setValue(ProgressUiState(0))
    }

    override fun onCleared() {
        appLifecycle.removeObserver(this)
    }

    val appLifecycle: Lifecycle
    val leaveNotification: NotificationEngagementDiagnostic
    val currentStep: MutableLiveData<DeviceCapability?> = MutableLiveData()
    val closeEvent: MutableLiveData<Unit?> = MutableLiveData()
    val progress: MutableLiveData<ProgressUiState?> = MutableLiveData()
    val diagnosticProgress: ComposeModifier
    val notificationMessage: MutableLiveData<SingleUseEvent<TestResultNotificationData>> = MutableLiveData()
    val stringProvider: StringResolver

    /**
     * Each call advances the tracker by one step. The percentage counts completed steps: at step 3
     * of 8 it is round(100 × 2 / 8) = 25, so the last step still shows below 100.
     */
    fun refreshProgress() {
        val currentTestNumber = diagnosticProgress.moveToNextStep()
        if (currentTestNumber != null) {
            currentStep.setValue(currentTestNumber)
            progress.setValue(
                ProgressUiState(
                    (100f * (diagnosticProgress.stepNumber() - 1)
                            / diagnosticProgress.stepCount()
                            ).roundToInt()
                )
            )
        } else {
            // Once the steps run out, stops and starts no longer schedule or cancel the reminder,
            // and closeEvent fires for the screen to close.
            appLifecycle.removeObserver(this)
            LiveDataUtils.call(closeEvent)
        }
    }

    // Cancels the pending leave reminder and its alarm.
    override fun onStart(owner: LifecycleOwner) {
        // 1000 is the same notification ID that onStop puts in the broadcast, so a reminder
        // already shown is removed on return.
        leaveNotification.context.getSystemService(NotificationManager::class.java)!!
            .cancel(1000)

        val context2 = leaveNotification.context
        // Uses the same request code and target receiver as onStop, so it matches the alarm's
        // PendingIntent; intent extras are not part of that match.
        val broadcast =
            PendingIntent.getBroadcast(
                context2,
                DelayedNotificationBroadcastReceiver.REQUEST_CODE,
                Intent(context2, DelayedNotificationBroadcastReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        context2.getSystemService(AlarmManager::class.java)!!
            .cancel(broadcast)
    }

    // Schedules a leave reminder notification 30 seconds after the app stops.
    override fun onStop(owner: LifecycleOwner) {
        // setFlags replaces any flags the intent had with SINGLE_TOP alone, so an activity already
        // on top is reused instead of stacked.
        val intent = leaveNotification.diagnosticIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val context2 = leaveNotification.context
        val pendingIntent = PendingIntent.getActivity(
            context2,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The notification is built at stop time and handed over inside the broadcast intent, not
        // posted here.
        val notification =
            NotificationCompat.Builder(context2, "CHANNEL_ID_DIAGNOSTIC").apply {
                // The app's notification icon (the one Braze is also given as its small icon).
                setSmallIcon(R.drawable.ic_notification_icon_24dp)
                setContentTitle(leaveNotification.title)
                setContentText(leaveNotification.description)
                setTicker(leaveNotification.title)
                setColor(context2.getColor(UiResources.raw_grey_0))
                setStyle(NotificationCompat.BigTextStyle().bigText(leaveNotification.description))
                // Guess: the one argument-less builder call of the decompile, read as the default
                // priority.
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // A tap opens the diagnostic through pendingIntent and also dismisses the
                // notification.
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }.build()

        // FLAG_CANCEL_CURRENT drops any earlier pending broadcast, so repeated stops leave one
        // scheduled reminder that carries the newest notification.
        val broadcast =
            PendingIntent.getBroadcast(
                context2,
                DelayedNotificationBroadcastReceiver.REQUEST_CODE,
                Intent(context2, DelayedNotificationBroadcastReceiver::class.java)
                    .putExtra(
                        "notification_id",
                        1000
                    )
                    .putExtra("notification", notification),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // The alarm fires 30 s of elapsed time after the stop, waking the device if it sleeps.
        // Returning before then cancels it in onStart.
        context2.getSystemService(AlarmManager::class.java)!!
            .set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() +
                        1000 * 30L,
                broadcast
            )
    }
}
