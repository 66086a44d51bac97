/*
 * Runs one of three search suggestion UI updates, chosen by an integer kind, with the owner cast
 * to SearchUiState and the payload cast as each kind needs. Kind 2 stores media details on the
 * active suggestion list's snapshot state and then emits a metadata event. Kind 3 records a status
 * transition on the suggestion model for its current server state. Kind 27 hands the payload to
 * the owner's observable. Every cast is unchecked, so a mismatched owner or payload fails with
 * ClassCastException only when the runnable runs, and an unknown kind throws
 * IllegalArgumentException.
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
import androidx.lifecycle.h0


/**
 * Kinds 2, 3 and 27 of the R8-merged runnable group app.tasks.TaskRunnable (search suggestion UI
 * updates), moved out unchanged: no file constructs them (kept there: 0, 4, 12, 18, 19). Kept out of
 * the build.
 */
class LostTaskRunnable(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    /**
     * Construction checks nothing, so a wrong pairing of kind, owner and payload surfaces only
     * here, on whatever thread executes this runnable.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val uiState = owner as SearchUiState
                PlatformInfo.sdkLevel
                // The owner's active state must be a SuggestionList; any other state throws
                // ClassCastException before anything is stored.
                val snapshotState = (uiState.whenActive as SuggestionList).snapshotState
                val details = payload as MediaDetails
                // The details are stored on the snapshot state before the event goes out, so the
                // state already holds them when event 25 is emitted with the same object wrapped
                // in a MetadataUpdate.
                snapshotState.mediaDetails = details
                snapshotState.events.emit(25, MetadataUpdate(details))
            }
            3 -> {
                val uiState = owner as SearchUiState
                // The payload must be a StatusHint; it is used both as the lock below and as part
                // of the recorded transition.
                val statusHint = payload as StatusHint
                // Empty block only acquires the monitor so the latest values are visible.
                synchronized(statusHint) {}
                val suggestionList = uiState.whenActive as SuggestionList
                PlatformInfo.sdkLevel
                val center = suggestionList.snapshotState.suggestionModel
                // The model's current server state is cast to ServerState, so any other current
                // value throws here; the matched transition depends on that state alone.
                val transition = center.matchStatusTransition(center.serverStates.current as ServerState)
                // The same matched transition is passed twice, once on its own and once wrapped
                // with the status hint in a StatusTransition, under code 1020.
                center.addTransition(transition, 1020, StatusTransition(transition, statusHint, 3))
            }
            // Only the owner's observable and the payload are used; the active state is not read
            // in this branch.
            27 -> {
                ((owner as SearchUiState).observable as h0).j(payload as a0_2)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
