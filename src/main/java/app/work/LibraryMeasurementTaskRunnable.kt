/*
 * Runs one task kind chosen by type in run(), treating observer and metrics as whatever types that
 * kind needs. Callers must pair each type with matching observer and metrics objects, or the casts
 * in run() throw ClassCastException. Most kinds end by handing a value, a failure or a queued task
 * to an object taken from those two fields. toString adds detail only for kind 0.
 */
package app.work

import ER.e0_2
import ER.n_2

import GM.C_2
import GM.F1_2
import GM.H0_2
import GM.I1
import GM.e1_2
import GM.j0_2
import GM.k1_2
import GM.m0_2
import GM.m1_2

import android.graphics.Typeface
import android.os.RemoteException
import android.view.ViewGroup

import com.google.android.gms.internal.measurement.Y
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService

import gM.B_2

import j5.p_2

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException


/**
 * Library kinds 0 to 13 of the R8 runnable group MeasurementTaskRunnable (moved out of it, bodies
 * unchanged): play-services-measurement, Guava/concurrent-futures and WorkManager tasks. Nothing in
 * the app creates these kinds, so this file is kept out of the build.
 */
class LibraryMeasurementTaskRunnable : Runnable {
    /**
     * Picks the branch of run(); any value outside 0 to 13 makes run() throw
     * IllegalArgumentException.
     */
    @JvmField
    val type: Int

    /**
     * Untyped on purpose: observer and metrics are read as different types by each kind.
     */
    @JvmField
    val observer: Any?

    @JvmField
    val metrics: Any?

    constructor(type: Int, metrics: Any?, observer: Any?, flag: Boolean) {
        // The flag argument is neither stored nor read, so both constructors give the same object.
        this.type = type
        this.observer = observer
        this.metrics = metrics
    }

    /**
     * Same three fields as the other constructor, with observer passed first.
     */
    constructor(observer: Any?, type: Int, metrics: Any?) {
        this.type = type
        this.observer = observer
        this.metrics = metrics
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val callback = metrics as e0.c_2<Any?>
                val result = try {
                    e0.j_2.a(observer as IN.e_2<*>)
                } catch (e: ExecutionException) {
                    // An ExecutionException is unwrapped, so the callback gets the underlying
                    // failure; with no cause the wrapper itself is passed.
                    val cause = e.cause
                    if (cause == null) {
                        callback.onFailure(e)
                        return
                    }
                    callback.onFailure(cause)
                    return
                } catch (e: RuntimeException) {
                    // Every failure path returns at once, so onSuccess runs only when the read did
                    // not throw.
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(result)
            }
            1 -> {
                val dispatcher = observer as e0_2
                with(metrics as n_2<Unit>) {
                    dispatcher.E(Unit)
                }
            }
            2 -> {
                val serviceClient = A.g_2.c((metrics as AppMeasurementDynamiteService).f)
                val appData = serviceClient.b0(false)
                serviceClient.R(A7.e_2(6, serviceClient, appData, observer as Y, false))
            }
            3 -> {
                val repo = metrics as m0_2
                // repo.f.e0() runs before place is read; a null value from place.c leads to
                // runner.l, a non-null one to runner.K, both with the same resolved query.
                repo.f.e0()
                val place = observer as GM.d_2
                val value = place.c.a()
                val runner = repo.f
                if (value == null) {
                    val queryPrompt = place.a
                    B_2.j(queryPrompt)
                    val resolvedQuery = runner.P(queryPrompt)
                    // When P returns null, neither l nor K runs.
                    if (resolvedQuery != null)
                        runner.l(place, resolvedQuery)
                } else {
                    val queryPrompt = place.a
                    B_2.j(queryPrompt)
                    val resolvedQuery = runner.P(queryPrompt)
                    if (resolvedQuery != null)
                        runner.K(place, resolvedQuery)
                }
            }
            4 -> {
                val metadata = (observer as H0_2).b as j0_2
                val settings = metadata.m()
                val previousId = settings.q
                val sessionId = metrics as String
                // isChanged is true only if an id was already stored and differs, e.g. q "a" and
                // sessionId "b" calls R(); q null stores the id without R().
                var isChanged: Boolean
                if (previousId != null)
                    isChanged = !previousId.equals(sessionId)
                else
                    isChanged = false

                // Stored before R() runs, so R() already sees the new id.
                settings.q = sessionId
                if (isChanged)
                    metadata.m().R()
            }
            5 -> {
                val dataState = observer as I1
                val helper = metrics as e1_2
                val binder = helper.e

                // Without a binder only a log line is written and a0() is skipped.
                if (binder == null) {
                    helper.j().g.c("Failed to reset data on the service: not connected to service")
                } else {
                    try {
                        binder.v(dataState)
                    } catch (e: RemoteException) {
                        helper.j().g.b(e, "Failed to reset data on the service: remote exception")
                    }

                    // a0() runs after every call attempt, including one that threw
                    // RemoteException.
                    helper.a0()
                }
            }
            6 -> {
                // The a flag and the client's service fields change under metrics' lock.
                synchronized(metrics as m1_2) {
                    (metrics as m1_2).a = false

                    // The service is installed only while W() is false; I() runs before e is set,
                    // and a0() and Z() after.
                    if (!(metrics as m1_2).c.W()) {
                        (metrics as m1_2).c.j().o.c("Connected to service")
                        val client = (metrics as m1_2).c
                        val service = observer as C_2
                        client.I()
                        client.e = service
                        client.a0()
                        client.Z()
                    }
                }
            }
            7 -> {
                val runner = observer as F1_2
                runner.e0()
                runner.p().I()
                // The list is created on first use; g0() runs only after the runnable has been
                // queued.
                if (runner.p == null) {
                    runner.p = ArrayList()
                }
                runner.p.add(metrics as Runnable)
                runner.g0()
            }
            8 -> {
                // A null b makes this kind do nothing.
                val fontCallback = (observer as Zq.e_2).b as pC.t_2?
                fontCallback?.g(metrics as Typeface)
            }
            9 -> {
                (observer as MR.e_2).h(metrics as MR.b_2, Unit)
            }
            10 -> {
                val continuation = metrics as n_2<Any?>
                try {
                    continuation.resumeWith(Result.success((observer as IN.e_2<*>).get()))
                } catch (ex: Throwable) {
                    // Falls back to the thrown exception when it has no cause.
                    var cause = ex.cause
                    if (cause == null) {
                        cause = ex
                    }

                    // The test is on the thrown exception, not its cause; cancellation goes to
                    // v(cause) rather than to a failure result.
                    if (ex is CancellationException) {
                        continuation.v(cause)
                    } else {
                        // Other exceptions resume the continuation with a failure
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
            11 -> {
                val destination = observer as com.google.android.gms.common.api.internal.i_2
                val callback = metrics as com.google.android.gms.common.api.internal.h_2
                val text = destination.b
                // The callback is skipped when text is null.
                if (text != null) {
                    callback.a(text)
                }
            }
            12 -> {
                // Whatever path is taken, including cancellation, the finally block clears g.
                try {
                    val chain: e0.d_2 = metrics as e0.b_2
                    val result = e0.j_2.b(observer as IN.e_2<*>)
                    val completer = chain.b
                    // With no completer the result is dropped.
                    if (completer != null) {
                        completer.a(result)
                    }
                } catch (e: CancellationException) {
                    (metrics as e0.b_2).cancel(false)
                } catch (e: ExecutionException) {
                    // The ExecutionException's cause is passed even when it is null.
                    val chain: e0.d_2 = metrics as e0.b_2
                    val cause = e.cause
                    val completer = chain.b
                    if (completer != null) {
                        completer.b(cause)
                    }
                } finally {
                    (metrics as e0.b_2).g = null
                }
            }
            13 -> {
                // Nothing runs when metrics.a.a_4 is already a k5.a_2.
                if ((metrics as p_2).a.a_4 !is k5.a_2) {
                    try {
                        // A null result throws, and the catch below hands it to a.k, like any
                        // other failure here.
                        val foregroundInfo = (observer as k5.i_2<*>).get() as Z4.k_2?
                        if (foregroundInfo == null) {
                            throw IllegalStateException(
                                "Worker was marked important (${(metrics as p_2).c.c}) but did not provide ForegroundInfo"
                            )
                        }
                        Z4.t_2.d().a(
                            p_2.g,
                            "Updating notification for ${(metrics as p_2).c.c}"
                        )
                        val runnable = metrics as p_2
                        val future = runnable.a
                        val updater = runnable.e
                        val context = runnable.b
                        val id = runnable.d.id
                        // A new future is made for the k1_2 task, and future.l is given that same
                        // future.
                        val fut = k5.i_2<Any?>()
                        val task = k1_2(updater, fut, id, foregroundInfo, context, 2)
                        updater.a.a(task)
                        future.l(fut)
                    } catch (th: Throwable) {
                        (metrics as p_2).a.k(th)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }

    /**
     * Only kind 0 names its callback; every other kind uses the default string.
     */
    override fun toString(): String {
        return when (type) {
            0 -> LibraryMeasurementTaskRunnable::class.java.simpleName + "," + (metrics as e0.c_2<*>)
            else -> super.toString()
        }
    }
}
