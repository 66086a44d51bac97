package app.home.impressions

import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.logging.util.LogLevel as LogLevel2
import app.scope.CoroutineScopeImpl
import com.google.android.gms.internal.measurement.O1_2
import eventbus.EventBus
import intents.IntentParams
import intents.IntentProvider
import intents.IntentTarget
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * Returns the Koin scope of this component, falling back to the root scope of the started
 * Koin application.
 */
fun ComponentCallbacks.getKoinScope(): NT.a_2 {
    // The order of the checks matters: a component that matches an earlier branch never reaches
    // the later ones. The last branch throws IllegalStateException if Koin has not been started.
    return when (this) {
        is wT.a_2 -> i()
        is ET.b_2 -> i()
        is ET.a_2 -> (d().b as MT.a_2).d
        else -> ((FT.a_2.b ?: error("KoinApplication has not been started")).b as MT.a_2).d
    }
}

fun LogLevel2.toLogPriority(): Int {
    return when (this) {
        LogLevel2.VERBOSE -> Log.VERBOSE
        LogLevel2.DEBUG -> Log.DEBUG
        LogLevel2.INFO -> Log.INFO
        LogLevel2.WARN -> Log.WARN
        LogLevel2.ERROR -> Log.ERROR
        LogLevel2.ASSERT -> Log.ASSERT
        // Above Log.ASSERT (7), so a priority threshold check lets nothing through.
        LogLevel2.NO_LOGS -> Int.MAX_VALUE // Should not log anything
    }
}

/**
 * Create a Koin Intent
 */
fun createKoinIntent(): Intent {
    val parameters = arrayOf<Any?>(IntentParams(IntentTarget, 2))
    // Throws IllegalStateException if Koin has not been started.
    val application = FT.a_2.b ?: error("KoinApplication has not been started")
    val provider = (application.b as MT.a_2).d.b<IntentProvider>(
        null,
        { parametersOf(*parameters) },
        IntentProvider::class
    )
    return O1_2.P(provider)
}

/**
 * True only when all eight values equal the b component of e. For example, corners of (4,4)
 * everywhere give true, while a single (4,5) gives false.
 */
fun hasUniformCornerRadii(alignment: s1.e_2): Boolean {
    return s1.a_2.b(alignment.e) == s1.a_2.c(alignment.e) &&
            s1.a_2.b(alignment.e) == s1.a_2.b(alignment.f) &&
            s1.a_2.b(alignment.e) == s1.a_2.c(alignment.f) &&
            s1.a_2.b(alignment.e) == s1.a_2.b(alignment.g) &&
            s1.a_2.b(alignment.e) == s1.a_2.c(alignment.g) &&
            s1.a_2.b(alignment.e) == s1.a_2.b(alignment.h) &&
            s1.a_2.b(alignment.e) == s1.a_2.c(alignment.h)
}

/**
 * Emits [value] to this host's event bus in a coroutine launched on [scope].
 */
fun ViewHost.launchCollector(scope: CoroutineScopeImpl, value: Int) {
    // Emitting can suspend, so it is launched on scope and the caller returns at once.
    scope.launch {
        (eventBus() as EventBus).events.emit(value)
    }
}

abstract class TypefaceResultCallback {
    /** Reports [failureReason] to [onRequestFailed] on the main thread. */
    open fun postFailure(failureReason: Int) {
        // Always posted, even when already on the main thread, so onRequestFailed runs later and
        // never inside the caller.
        Handler(Looper.getMainLooper()).post { onRequestFailed(failureReason) }
    }

    abstract fun onRequestFailed(reason: Int)

    abstract fun onTypefaceRetrieved(typeface: Typeface)
}
