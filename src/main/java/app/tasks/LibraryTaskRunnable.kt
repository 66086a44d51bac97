/*
 * Runs one of many unrelated actions selected by kind, with owner and payload cast to the types
 * that kind expects. The camera kinds update a session's timebase, swap or release surfaces, prune
 * callback and result-listener sets, and complete futures. Other kinds post biometric prompt data,
 * report a kid id, pass fragments to trackers, finish a scheduled job, complete a pending task
 * from a Callable and notify work listeners. Kinds with no branch of their own, such as 2, 3 and
 * 27, fall to the final branch, which needs a q_2 owner and a J0_2 payload. A mismatched type
 * surfaces only as a ClassCastException when run.
 */
package app.tasks

import android.app.Fragment
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.Surface

import androidx.biometric.BiometricFragment
import androidx.camera.core.impl.D0_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.v0_2
import androidx.concurrent.futures.b_2
import androidx.fragment.app.J0_2
import androidx.fragment.app.q_2
import biometricstate.PromptDetails
import biometricstate.PromptLiveData
import callbacks.KidIdCallback
import cameracontrol.CameraImpl
import cameracontrol.CaptureControl
import cameracontrol.CaptureResultDispatcher
import cameracontrol.CaptureResultListener
import cameracontrol.CaptureResultWaiter
import cameracontrol.SessionCloser
import cameracontrol.SessionUpdateCheck
import camerasession.CameraSession
import camerasession.ServerState
import camerautil.CameraExecutors
import camerautil.CameraLogger
import app.firebase.FirebaseComponentAdapter
import devicesnames.DeviceNamesWrapper
import fragmentobservers.FragmentObserver
import fragmentobservers.LegacyFragmentObserver
import futurebridge.FutureBridge
import futurelisteners.FutureListeners
import kidsplayback.KidsPlaybackMonitor
import app.tracking.TrackingStatus
import kidswatch.WatchedProfile
import messages.TrackingMessages
import metadata.MediaDetails
import pendingtasks.PendingTask
import platform.PlatformInfo
import playbackcontext.PlaybackContext
import reporting.Audience
import reporting.NoOpRepository
import reporting.Severity
import reportingutil.Reporting
import app.ui.input.SearchUiState
import stateobservers.StateObserver
import streams.StreamHandler
import streams.StreamObserver
import streams.StreamState
import suggestions.MetadataUpdate
import suggestions.StatusHint
import suggestions.StatusTransition
import suggestions.SuggestionList
import surfaces.SurfaceBackend
import timebase.FixedTimebaseState
import timebase.TimebaseState
import workids.WorkId
import workprocessing.WorkListener
import workprocessing.WorkProcessor

import com.braze.ui.banners.BannerView
import com.bumptech.glide.d_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.T1_2

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import androidx.fragment.app.G_2
import kotlin.collections.D_2


/**
 * The library kinds of the R8-merged runnable group app.tasks.TaskRunnable (CameraX/Camera2 session
 * and capture internals, androidx.biometric, Braze banners, Datadog RUM fragment tracking, Play
 * services tasks, data transport job service, WorkManager, LiveData internals and the last branch),
 * moved out unchanged: no file constructs these kinds (4 only the splash-exit branch of
 * CartLayoutChangeListener, kept out as library code; 12, 18 and 19 only the CameraX capture
 * callback group app.task.MultiplexedCallback, which nothing constructs). Kept out of the build.
 */
class LibraryTaskRunnable(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val session = owner as CameraSession
                val cameraState = session.cameraState
                val newCameraState = payload as TimebaseState
                // zoomState takes the new state only when cameraState is null. Otherwise it
                // becomes a fixed state holding the same constant that the unbounded check below
                // compares against.
                session.zoomState = if (cameraState == null) {
                    newCameraState
                } else {
                    FixedTimebaseState(-9223372036854775807L)
                }
                session.configuredTimebaseNs = newCameraState.timebaseNs()
                // The timebase counts as unbounded only when vendor streams are not to be
                // configured and the new timebase equals that constant. An unbounded timebase
                // selects mode 7; any other selects mode 1.
                val unbounded =
                    !session.shouldConfigureVendorStreams && newCameraState.timebaseNs() == -9223372036854775807L
                session.unboundedTimebase = unbounded
                session.timebaseMode = if (unbounded) 7 else 1
                // Until the session is prepared, finishPreparing runs and no change is sent to
                // sendTimebase.
                if (session.prepared) {
                    session.sendTimebase.onTimebaseChanged(
                        session.configuredTimebaseNs,
                        newCameraState.isContinuous(),
                        session.unboundedTimebase
                    )
                } else {
                    session.finishPreparing()
                }
            }
            4 -> {
                val deviceNamesWrapper = owner as DeviceNamesWrapper
                payload as FirebaseComponentAdapter
                (deviceNamesWrapper.value as T1_2).t().bringToFront()
                deviceNamesWrapper.dismiss()
            }
            5 -> {
                val backend = owner as SurfaceBackend
                // The old texture and surface are saved first and released only after every
                // listener has been pointed at the new surface.
                val oldSurfaceTexture = backend.surfaceTexture
                val oldSurface = backend.surface
                val surfaceTexture = payload as SurfaceTexture
                val surface = Surface(surfaceTexture)
                backend.surfaceTexture = surfaceTexture
                backend.surface = surface
                // Iterating a CopyOnWriteArrayList works on a snapshot, so listeners added or
                // removed during the loop do not disturb it.
                for (listener in backend.listeners as CopyOnWriteArrayList<*>) {
                    (listener as SuggestionList).snapshotState.setOutputSurface(surface)
                }
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            6 -> {
                val state = (owner as BiometricFragment).a
                // promptData is created the first time it is needed, so the post never finds it
                // null.
                if (state.promptData == null) {
                    state.promptData = PromptLiveData()
                }
                state.promptData.post(payload as PromptDetails)
            }
            7 -> {
                val monitor = owner as KidsPlaybackMonitor
                val callback = payload as KidIdCallback
                // dispatcherType stays null, and the callback receives null, when there is no
                // watcher, no active profile or no playback context. The same happens when
                // tracking is NOT_TRACKED or the kid id equals the default.
                var dispatcherType: String? = null
                val watcher = monitor.watcher
                if (watcher != null) {
                    // Only the first active profile counts, even if several are active.
                    val profile = watcher.profiles.firstOrNull { (it as WatchedProfile).isActive() } as WatchedProfile?
                    val context = profile?.playbackContext()
                    if (context != null && context.trackingStatus != TrackingStatus.NOT_TRACKED) {
                        val kidId = context.kidId
                        if (kidId != PlaybackContext.PLAYBACK_CONTEXT_KID_ID_DEFAULT) {
                            dispatcherType = kidId
                        }
                    }
                }
                callback.invoke(dispatcherType)
            }
            8 -> {
                BannerView.a(owner as BannerView, payload as String)
            }
            9 -> {
                val observer = owner as FragmentObserver
                val notificationExperience = payload as G_2
                val filter = observer.filter
                val sdk = observer.sdk
                // Failures are reported to the SDK's repository, or to NoOpRepository.instance
                // when no SDK is attached.
                val repository = if (sdk != null) sdk.repository() else NoOpRepository.instance
                // Fragments the filter rejects are ignored. Any Exception thrown while passing an
                // accepted one to d_2.O is reported as an error to the MAINTAINER and TELEMETRY
                // audiences instead of escaping run.
                if (filter.accept(notificationExperience)) {
                    try {
                        d_2.O(observer.tracker, notificationExperience)
                    } catch (e: Exception) {
                        Reporting.report(
                            repository,
                            Severity.ERROR,
                            D_2.h(arrayOf(Audience.MAINTAINER, Audience.TELEMETRY)),
                            TrackingMessages.failure,
                            e,
                            48
                        )
                    }
                }
            }
            10 -> {
                // Follows the same steps as kind 9, but for android.app.Fragment instead of G_2.
                val observer = owner as LegacyFragmentObserver
                val parent = payload as Fragment
                val filter = observer.filter
                val sdk = observer.sdk
                val repository = if (sdk != null) sdk.repository() else NoOpRepository.instance
                if (filter.accept(parent)) {
                    try {
                        d_2.O(observer.tracker, parent)
                    } catch (e: Exception) {
                        Reporting.report(
                            repository,
                            Severity.ERROR,
                            D_2.h(arrayOf(Audience.MAINTAINER, Audience.TELEMETRY)),
                            TrackingMessages.failure,
                            e,
                            48
                        )
                    }
                }
            }
            11 -> {
                // The callback is removed from both the set and the executor map, so neither keeps
                // a stale entry for it.
                val registry = (owner as CaptureControl).callbackRegistry
                val callbacks = registry.callbacks as HashSet<Any?>
                val callback = payload as j_2
                callbacks.remove(callback)
                (registry.callbackExecutors as ArrayMap<Any?, Any?>).remove(callback)
            }
            12 -> {
                val control = owner as CaptureControl
                // The id returned by updateSessionConfig goes into a SessionUpdateCheck, and its
                // outcome is propagated to the payload completer using CameraExecutors.direct().
                val sessionId = control.updateSessionConfig()
                FutureBridge.propagate(
                    true,
                    FutureListeners.wrap(SessionUpdateCheck(control, sessionId)),
                    payload as b_2,
                    CameraExecutors.direct()
                )
            }
            18 -> {
                val waiter = payload as CaptureResultWaiter
                ((owner as CaptureControl).sessionCallback.resultListeners as HashSet<Any?>).remove(waiter)
            }
            19 -> {
                (owner as SessionCloser).close(payload as b_2)
            }
            // Matches are collected in a separate set and removed after the loop, because removing
            // from a HashSet while iterating it throws ConcurrentModificationException. For
            // example, if two of three listeners return true, those two are removed and the third
            // waits for later results.
            13 -> {
                val dispatcher = owner as CaptureResultDispatcher
                val matched = HashSet<Any?>()
                val listeners = dispatcher.resultListeners as HashSet<Any?>
                for (listener in listeners) {
                    if ((listener as CaptureResultListener).onCaptureResult(payload as TotalCaptureResult)) {
                        matched.add(listener)
                    }
                }
                if (matched.isNotEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            14 -> {
                (owner as Surface).release()
                (payload as SurfaceTexture).release()
            }
            15 -> {
                val camera = owner as CameraImpl
                // Completes with false when no use case is active. Otherwise it completes with
                // whether attachState reports that use case's id as attached.
                val useCase = camera.activeUseCase
                val completer = payload as b_2
                if (useCase == null) {
                    completer.a(false)
                } else {
                    completer.a(camera.attachState.isAttached(CameraImpl.useCaseIdOf(useCase)))
                }
            }
            16 -> {
                val camera = owner as CameraImpl
                val useCaseId = payload as String
                camera.debugLog("Use case $useCaseId INACTIVE", null)
                // An inactive use case has f cleared, but its entry is removed only if e is also
                // false. updateSession runs whether or not the id was present.
                val useCases = camera.attachState.useCases as LinkedHashMap<Any?, Any?>
                if (useCases.containsKey(useCaseId)) {
                    val info = useCases[useCaseId] as D0_2
                    info.f = false
                    if (!info.e) {
                        useCases.remove(useCaseId)
                    }
                }
                camera.updateSession()
            }
            17 -> {
                val error = t0_2.SESSION_ERROR_SURFACE_NEEDS_RESET
                (owner as s0_2).a(payload as v0_2, error)
            }
            20 -> {
                // Passing false to jobFinished tells JobScheduler not to reschedule the job.
                JobInfoSchedulerService.a
                (owner as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            21 -> {
                // Any Exception from call() fails the task instead of escaping run. An Error is
                // not caught.
                val callable = owner as Callable<*>
                val task = payload as PendingTask
                try {
                    task.complete(callable.call())
                } catch (e: Exception) {
                    task.fail(e)
                }
            }
            22 -> {
                val observer = owner as StateObserver
                (payload as X_2).d(observer)
            }
            23 -> {
                val observer = owner as StreamObserver
                (payload as X_2).d(observer)
            }
            24 -> {
                (owner as StreamHandler).handleState(payload as StreamState)
            }
            25 -> {
                val processor = owner as WorkProcessor
                val workId = payload as WorkId
                // The lock is held for the whole loop, so every listener is called inside it. Each
                // listener receives the work id with false.
                synchronized(processor.lock) {
                    for (listener in processor.listeners as ArrayList<*>) {
                        (listener as WorkListener).onExecuted(workId, false)
                    }
                }
            }
            26 -> {
                val surface = owner as DeferrableSurface
                val stackTrace = payload as String
                // If both calls succeed, nothing else happens. Any Exception is logged with the
                // payload stack trace, then rethrown as an IllegalArgumentException built under
                // a_4's lock; its message names the surface, c and b.
                try {
                    surface.e.get()
                    surface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
                } catch (e: Exception) {
                    CameraLogger.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace"
                    )
                    synchronized(surface.a_4) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.c, surface.b
                            ), e
                        )
                    }
                }
            }
            28 -> {
                val observer = owner as a0_2
                // The payload's a is forwarded to b only while observer.a reads true; otherwise
                // the payload is dropped.
                if (observer.a.get()) {
                    val value = payload as b0_2
                    observer.b.c(value.a)
                }
            }
            else -> {
                (owner as q_2).a(payload as J0_2)
            }
        }
    }
}
