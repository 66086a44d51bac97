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
import app.api.model.ApiModelBase as IntentProvider
import app.api.model.HomeRoute as IntentTarget
import app.api.model.Params as IntentParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.RoundRect
import app.util5.MultiDelegate
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

/**
 * Returns the Koin scope of this component, falling back to the root scope of the started
 * Koin application.
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope {
    // The order of the checks matters: a component that matches an earlier branch never reaches
    // the later ones. The last branch throws IllegalStateException if Koin has not been started.
    return when (this) {
        is AndroidScopeComponent -> scope
        is KoinScopeComponent -> scope
        is KoinComponent -> getKoin().scopeRegistry.rootScope
        else -> (GlobalContext.getOrNull() ?: error("KoinApplication has not been started")).scopeRegistry.rootScope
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
@OptIn(KoinInternalApi::class)
fun createKoinIntent(): Intent {
    // The home route's navigation request, as KoinNavigatorBridge resolves it.
    val parameters = arrayOf<Any?>(IntentParams(IntentTarget))
    // Throws IllegalStateException if Koin has not been started.
    val application = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
    val provider = application.scopeRegistry.rootScope.get<IntentProvider>(
        IntentProvider::class,
        null,
        { parametersOf(*parameters) }
    )
    return O1_2.P(provider)
}

/**
 * True only when all eight values equal the b component of e. For example, corners of (4,4)
 * everywhere give true, while a single (4,5) gives false.
 */
fun hasUniformCornerRadii(alignment: RoundRect): Boolean {
    return alignment.topLeftCornerRadius.x == alignment.topLeftCornerRadius.y &&
            alignment.topLeftCornerRadius.x == alignment.topRightCornerRadius.x &&
            alignment.topLeftCornerRadius.x == alignment.topRightCornerRadius.y &&
            alignment.topLeftCornerRadius.x == alignment.bottomRightCornerRadius.x &&
            alignment.topLeftCornerRadius.x == alignment.bottomRightCornerRadius.y &&
            alignment.topLeftCornerRadius.x == alignment.bottomLeftCornerRadius.x &&
            alignment.topLeftCornerRadius.x == alignment.bottomLeftCornerRadius.y
}

/**
 * Emits [value] to this host's event bus in a coroutine launched on [scope].
 */
fun ViewHost.launchCollector(scope: CoroutineScopeImpl, value: Int) {
    // Emitting can suspend, so it is launched on scope and the caller returns at once.
    scope.launch {
        // The host's tag is its event bus: a MultiDelegate of kind 10, which holds a shared flow.
        @Suppress("UNCHECKED_CAST")
        ((getTag() as MultiDelegate).value as MutableSharedFlow<Int>).emit(value)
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
