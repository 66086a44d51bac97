/*
 * Runs one of many small jobs, chosen by [kind], against [target], which each branch casts to the
 * type that job needs. Each branch reads or updates state held on the target and then returns. The
 * runnable keeps nothing beyond its two constructor values. The jobs sync app locales with the
 * platform once on API 33 and above, count down a pending counter, release a video surface, move a
 * camera controller on after open, reopen or session steps, flush stores and batches, notify
 * observers, and reduce queued text-input commands to one outcome. Any kind without its own branch
 * falls to the last one, which casts target to AFd1kSDK.
 */
package app.task

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.concurrent.futures.b_2
import androidx.core.app.d_2
import androidx.fragment.app.o_2
import androidx.fragment.app.p_2
import androidx.fragment.app.v0_2
import binding.BindingHolder
import callbacks.ControllerRef
import camera.BatchDispatcher
import camera.CameraController
import camera.CameraStateCallback
import camera.CameraWorker
import camera.InternalState
import camera.ObserverEntry
import camera.PendingOpenTrigger
import capture.FutureHolder
import collection.ArrayBackedSetIterator
import collection.IndexIterator
import compat.BaseDelegate
import compat.DelegateImpl
import compat.KeyboardController
import compat.KeyboardDelegate
import compat.LocaleManagerHelper
import compat.LocaleTags
import concurrent.CancelableTask
import core.ClearableStore
import core.PendingWork
import core.RecordingHandle
import countdown.PendingCounter
import deferred.LazyValue
import input.TextInputCommand
import input.TextInputController
import locale.Locales
import locale.PlatformLocales
import output.OutputController
import player.SurfaceListener
import render.FrameScheduler
import reopen.ScheduledReopen
import video.VideoSurfaceOwner
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1kSDK
import com.appsflyer.internal.AFe1ySDK
import com.braze.ui.banners.BannerView
import com.google.android.material.carousel.CarouselLayoutManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0
import platform.InputViewHost
import com.bumptech.glide.c_2
import kotlin.jvm.internal.J_2

/**
 * Library kinds of the R8 runnable group TaskRunnable (moved out of it, bodies unchanged): appcompat's
 * app-locale migration, latch countdowns, video surface, camera controller/device/session/recording
 * steps, store and batch flushes, observer notification, frame scheduling, Material carousel layout,
 * future completion, text-input updates, task cancellation, fragment transition and view removal
 * steps, an AppsFlyer ad-revenue call and the last branch's AppsFlyer call (lost or obfuscated
 * names). Nothing in the app constructs them (kind 17 only the kept-out LibraryCameraCaptureTask);
 * kept out of the build.
 */
public class LibraryTaskRunnable(public val kind: Int, public val target: Any?) : Runnable {
    /**
     * A target of a type other than the one its kind's branch casts to throws ClassCastException
     * at that cast.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Only on API 33 and above, where the platform has a per-app locale service. Below
                // that, only the flag at the end of this branch is set.
                if (sdkInt >= 33) {
                    val context = target as Context
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // 1 is PackageManager's COMPONENT_ENABLED_STATE_ENABLED, so this work runs
                    // only while the metadata holder service is not yet enabled. Enabling it at
                    // the end makes later runs skip straight to the flag.
                    if (context.packageManager.getComponentEnabledSetting(componentName) != 1) {
                        val locales: Locales
                        if (sdkInt >= 33) {
                            // Take the locale service from the first delegate that still has a context
                            val delegates = BaseDelegate.activeDelegates
                            // The active delegates are held as weak references, so entries whose
                            // delegate was collected, or whose context is null, are passed over.
                            val iterator: IndexIterator = ArrayBackedSetIterator(delegates)
                            var localeManager: Any? = null
                            while (iterator.hasNext()) {
                                val delegate = (iterator.next() as WeakReference<*>).get() as BaseDelegate? ?: continue
                                val delegateContext = (delegate as DelegateImpl).context
                                if (delegateContext != null) {
                                    // "locale" is Context.LOCALE_SERVICE. The first live delegate
                                    // with a context supplies it, and the search stops there.
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            // If no live delegate had a context, the platform's app locales count
                            // as empty, which leads to the write below.
                            locales = if (localeManager != null) {
                                Locales(PlatformLocales(LocaleManagerHelper.getApplicationLocales(localeManager)))
                            } else {
                                Locales.EMPTY
                            }
                        } else {
                            locales = BaseDelegate.requestedLocales ?: Locales.EMPTY
                        }
                        // Only when the platform reports no app locales is the string from
                        // d_2.f(context) parsed as locale tags and handed to the locale service.
                        // Locales the platform already holds are left alone.
                        if (locales.impl.localeList.isEmpty()) {
                            val localeTags = d_2.f(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales(systemService, LocaleTags.parse(localeTags))
                            }
                        }
                        // Arguments (1, 1) are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP.
                        // This marks the sync done without restarting the app.
                        context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }
                // Set on every path through this branch, including below API 33 and when the
                // service was already enabled.
                BaseDelegate.frameworkSyncChecked = true
                return
            }
            3 -> {
                val counter = target as PendingCounter
                // Each run consumes one pending unit. The listener fires exactly once, on the run
                // that reaches 0. For example, pending 1 becomes 0 and onComplete is called. A
                // further run makes it -1 and throws IllegalStateException("-1").
                counter.pending--
                if (counter.pending <= 0) {
                    if (counter.pending < 0) {
                        throw IllegalStateException(counter.pending.toString())
                    } else {
                        counter.listener.onComplete()
                    }
                }
                return
            }
            4 -> {
                val surfaceOwner = target as VideoSurfaceOwner
                val surface = surfaceOwner.surface
                // Every listener's player is detached from the surface before the surface is
                // released, so no player is left holding a released surface.
                if (surface != null) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = surfaceOwner.listeners as CopyOnWriteArrayList<SurfaceListener>
                    for (listener in listeners) {
                        listener.player.setVideoSurface(null)
                    }
                }
                // The texture is released even when no surface exists.
                surfaceOwner.surfaceTexture?.let {
                    it.release()
                }
                surface?.let {
                    it.release()
                }
                // Both fields are nulled, so a second run finds nothing to detach or release.
                surfaceOwner.surfaceTexture = null
                surfaceOwner.surface = null
                return
            }
            7 -> {
                BannerView.b(target as BannerView)
                return
            }
            8 -> {
                val camera = target as CameraController
                // Both open-for-config flags are cleared before the state is examined, whatever
                // branch follows.
                camera.openingForConfig = false
                camera.closingAfterConfig = false
                camera.debugLog("OpenCameraConfigAndClose is done, state: " + camera.state, null)
                // Ordinals 1 and 4 finish the close, after passing c_2.n whether pendingSessions
                // is empty. Ordinal 6 either hands a non-zero errorCode to errorHandler or retries
                // tryOpen(false). Any other state is only logged.
                when (camera.state.ordinal) {
                    1, 4 -> {
                        c_2.n(null, camera.pendingSessions.isEmpty())
                        camera.finishClose()
                    }
                    6 -> {
                        val errorCode = camera.errorCode
                        if (errorCode != 0) {
                            camera.debugLog("OpenCameraConfigAndClose in error: " + CameraController.errorName(errorCode), null)
                            camera.errorHandler.handle()
                        } else {
                            camera.tryOpen(false)
                        }
                    }
                    else -> camera.debugLog("OpenCameraConfigAndClose finished while in state: " + camera.state, null)
                }
                return
            }
            10 -> {
                val reopen = target as ScheduledReopen
                // A reopen that was cancelled after being scheduled does nothing.
                if (reopen.cancelled) {
                    return
                }

                val callback = reopen.callback as CameraStateCallback
                // c_2.n is given whether the controller is in REOPENING or REOPENING_QUIRK. The
                // callback's shouldForceOpen then picks forceOpen(true) or tryOpen(true).
                c_2.n(null, callback.controller.state === InternalState.REOPENING || callback.controller.state === InternalState.REOPENING_QUIRK)
                if (callback.shouldForceOpen()) {
                    callback.controller.forceOpen(true)
                } else {
                    callback.controller.tryOpen(true)
                }
                return
            }
            11 -> {
                val worker = target as CameraWorker
                worker.task.execute()
                return
            }
            12 -> {
                val store = target as ClearableStore
                store.clear()
                return
            }
            13 -> {
                val dispatcher = target as BatchDispatcher
                // The pending batch is read and cleared under dispatcher.lock, and dispatch is
                // skipped when it is empty. The finally block empties it even if dispatch throws,
                // so a batch that failed is dropped, not retried.
                synchronized(dispatcher.lock) {
                    if (!dispatcher.pending.isEmpty()) {
                        try {
                            dispatcher.dispatch(dispatcher.pending)
                        } finally {
                            dispatcher.pending.clear()
                        }
                    }
                }
                return
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val observers = target as LinkedHashSet<ObserverEntry>
                // Observers are notified in the set's insertion order, each receiving itself as
                // the argument.
                for (observer in observers) {
                    observer.notifyObserver(observer)
                }
                return
            }
            15 -> {
                FrameScheduler.runScheduled(target as FrameScheduler)
                return
            }
            16 -> {
                val layoutManger = target as CarouselLayoutManager
                layoutManger.s0()
                return
            }
            17 -> {
                val futureHolder = target as FutureHolder
                // The completer is used once. After its a(null) call the field is nulled, so a
                // later run finds null and does nothing.
                val completer = futureHolder.completer as b_2?
                if (completer != null) {
                    completer.a(null)
                    futureHolder.completer = null
                }
                return
            }
            18 -> {
                val work = target as PendingWork
                work.flush()
                return
            }
            19 -> {
                val inputController = target as TextInputController
                // The scheduled-update field is cleared before the queue is processed.
                inputController.scheduledUpdate = null
                // Collapse the queued commands into a final start/stop and show/hide decision
                val startInput = J_2(0)
                val showKeyboard = J_2(0)
                val queue = inputController.commandQueue
                val count = queue.size
                // The do-while body runs at least once, so an empty queue must skip it.
                if (count > 0) {
                    val content = queue.content
                    var next = 0
                    do {
                        val command = content[next] as TextInputCommand
                        when (command) {
                            TextInputCommand.StartInput -> {
                                startInput.a = true
                                showKeyboard.a = true
                            }
                            TextInputCommand.StopInput -> {
                                startInput.a = false
                                showKeyboard.a = false
                            }
                            TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> {
                                if (startInput.a != false) {
                                    showKeyboard.a = command == TextInputCommand.ShowKeyboard
                                }
                            }
                            else -> {}
                        }
                    } while (++next < count)
                }
                // The queue is emptied even when it held no commands, so each command counts in
                // one run only.
                queue.clear()
                val restart = startInput.a == true
                val host = inputController.host
                // When start ends true, input restarts before the keyboard is shown or hidden.
                // When it ends false, input restarts after the keyboard step below.
                if (restart) {
                    ((host.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(host.view as View)
                }
                // A null keyboard value leaves the keyboard untouched.
                val show = showKeyboard.a as Boolean?
                if (show != null) {
                    val keyboard = (host.keyboardController as KeyboardController).delegate as KeyboardDelegate
                    if (show) {
                        keyboard.show()
                    } else {
                        keyboard.hide()
                    }
                }
                if (startInput.a == false) {
                    ((host.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(host.view as View)
                }
                return
            }
            20 -> {
                val trigger = target as PendingOpenTrigger
                // The open is attempted only if the controller is still PENDING_OPEN when this
                // runs. Any other state makes it a no-op.
                if (trigger.controller.state === InternalState.PENDING_OPEN) {
                    trigger.controller.tryOpen(false)
                    return
                }
                return
            }
            21 -> {
                val reference = target as ControllerRef
                // A session starts only if the controller is OPENED at the time this runs.
                if ((reference.controller as CameraController).state === InternalState.OPENED) {
                    (reference.controller as CameraController).startSession()
                    return
                }
                return
            }
            22 -> {
                val task = target as CancelableTask
                task.cancel(true)
                return
            }
            24 -> {
                val transitioningViews = target as ArrayList<*>
                v0_2.d(transitioningViews, 4)
                return
            }
            25 -> {
                val transitionEffect = target as o_2
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for the "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                val iterator = transitionEffect.c.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as p_2).a.c(transitionEffect)
                }
                return
            }
            26 -> {
                val host = target as h0
                val iterator = host.o.iterator()
                while (iterator.hasNext()) {
                    iterator.next()
                }
                return
            }
            27 -> {
                val handle = target as RecordingHandle
                val holder = handle.holder as BindingHolder
                // The output's signal fires only when the holder currently has an output bound.
                val output = holder.current as OutputController?
                output?.let {
                    it.signal.fire()
                }
                return
            }
            28 -> {
                (target as AFe1ySDK).AFAdRevenueData()
                return
            }
            else -> {
                // Every kind not matched above ends here, including any unknown kind.
                AFb1rSDK.a(target as AFd1kSDK)
            }
        }
    }
}
