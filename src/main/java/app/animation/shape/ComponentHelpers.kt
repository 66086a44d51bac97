package app.animation.shape

import analytics.events2.AnalyticsEvent
import android.app.Application
import android.content.Context
import animatable.FloatAnimation
import animatable.ShapeAnimation
import com.airbnb.lottie.parser.moshi.a_2
import com.airbnb.lottie.parser.moshi.b_2
import composition.AnimationContext
import org.koin.core.scope.Scope as KoinScope
import display.Utils
import drawing.AnimatableValue
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import org.koin.android.error.MissingAndroidContextException
import tracking.ListenerRegistry

abstract class ComponentHelpers {
    abstract fun findMatching(items: List<*>, key: String): List<*>

    /** The file's helpers under the class name that the callers (Kotlin and Java) use. */
    companion object {
        @JvmStatic
        fun getContext(scope: KoinScope): Context = scope.getContext()

        @JvmStatic
        fun getApplication(scope: KoinScope): Application = scope.getApplication()

        @JvmStatic
        fun sendScreenEvent(listenerRegistry: ListenerRegistry, event: AnalyticsEvent) =
            app.animation.shape.sendScreenEvent(listenerRegistry, event)
    }
}

fun createAnimatableValue(
    progress: Float,
    brushValue: Long
): AnimatableValue {
    return AnimatableValue(progress, SolidBrush(brushValue))
}

/**
 * Packs two floats into one Long by their raw IEEE 754 bits: val1 fills the high 32 bits, val2 the
 * low 32. Masking val2 with 0xffffffff stops sign extension, so a negative val2 such as -1.0f
 * (0xBF800000) cannot overwrite val1's bits.
 */
fun packFloats(val1: Float, val2: Float): Long {
    // Example: packFloats(1.0f, 2.0f) gives 0x3F800000_40000000.
    return (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffff)
}

/**
 * Any failure to resolve Application is rethrown as MissingAndroidContextException, and the
 * original exception is dropped.
 */
fun KoinScope.getApplication(): Application {
    return try {
        get(Application::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

/**
 * Same contract as getApplication, but resolves Context instead.
 */
fun KoinScope.getContext(): Context {
    return try {
        get(Context::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun parseFloatAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    val animatable = AnimatableValueParser.parse(reader, animationContext, 1.0f, ValueConverters.floatValue, false)
    return FloatAnimation(animatable, 0)
}

/**
 * When halfSize is true, parsed values are scaled by the display density. Otherwise they are used
 * as they are.
 */
fun parseBooleanAnimation(reader: a_2, animationContext: AnimationContext, halfSize: Boolean): ShapeAnimation {
    val multiplier = if (halfSize) Utils.dpScale() else 1.0f
    val animatable = AnimatableValueParser.parse(reader, animationContext, multiplier, ValueConverters.scaleValue, false)
    return ShapeAnimation(4, animatable)
}

/**
 * Parses at scale 1.0 with the rotation converter, tagged 1. parseFloatAnimation uses tag 0 and
 * parseColorAnimation uses tag 2.
 */
fun parseScaleAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    val animatable = AnimatableValueParser.parse(reader, animationContext, 1.0f, ValueConverters.rotationValue, false)
    return FloatAnimation(animatable, 1)
}

fun parseColorAnimation(reader: b_2, animationContext: AnimationContext): FloatAnimation {
    // This is the only float parser here that scales by density and passes true as the last flag.
    val animatable = AnimatableValueParser.parse(reader, animationContext, Utils.dpScale(), ValueConverters.colorValue, true)
    return FloatAnimation(animatable, 2)
}

fun sendScreenEvent(listenerRegistry: ListenerRegistry, event: AnalyticsEvent) {
    listenerRegistry.analytics.trackEvent(event)
}
