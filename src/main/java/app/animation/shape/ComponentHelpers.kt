/*
 * Holds small Android and Koin helpers: a float-pair packer, Koin lookups for the Application and
 * Context, a one-line analytics forwarder, and a builder that appends drawable icons to text as
 * image spans. The companion object re-exposes these as static members for Java callers. Its
 * getContext, getApplication and sendScreenEvent delegate to the top-level functions of the same
 * name further down. Each Koin lookup replaces any lookup failure with a
 * MissingAndroidContextException.
 */
package app.animation.shape

import analytics.events2.AnalyticsEvent
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import org.koin.core.scope.Scope as KoinScope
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

        /**
         * Appends one image span per drawable of [resIds] to [spannableBuilder]'s text, each drawn
         * at [widthPx] x [heightPx] (the drawable's own size when not given).
         */
        @JvmStatic
        fun appendImageSpans(
            spannableBuilder: CharSequence,
            resources: Resources,
            resIds: List<Int>,
            heightPx: Int? = null,
            widthPx: Int? = null,
        ): CharSequence {
            // Copying into a new builder leaves the caller's text untouched; with an empty resIds
            // the result is just a SpannedString copy of the input.
            val builder = SpannableStringBuilder(spannableBuilder)
            for (resId in resIds) {
                // Ids whose drawable resolves to null are skipped, so they add no placeholder
                // character.
                val drawable = ResourcesCompat.getDrawable(resources, resId, null) ?: continue
                // ImageSpan draws using the drawable's bounds, so they must be set here; each size
                // falls back separately, so passing only heightPx keeps the intrinsic width.
                drawable.setBounds(0, 0, widthPx ?: drawable.intrinsicWidth, heightPx ?: drawable.intrinsicHeight)
                // Guess: each icon takes one placeholder character, with no gap between icons.
                val start = builder.length
                builder.append(" ")
                // Example: input "Hi" with two ids gives "Hi" plus two spaces, with spans over
                // [2,3) and [3,4).
                builder.setSpan(ImageSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Returns an immutable snapshot, so later edits to the builder cannot reach the
            // caller.
            return SpannedString(builder)
        }
    }
}

/**
 * Puts val1's IEEE bits in the high 32 bits and val2's in the low 32, e.g. packFloats(1f, 2f) =
 * 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    // The mask is needed because a negative float's raw bits form a negative Int, and toLong
    // sign-extends it; for -1f (0xBF800000) the unmasked value would overwrite val1's half with
    // ones.
    return (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffff)
}

fun KoinScope.getApplication(): Application {
    // Any exception from the Koin lookup is swallowed and replaced, so callers only ever see
    // MissingAndroidContextException, without the original cause.
    return try {
        get(Application::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun KoinScope.getContext(): Context {
    return try {
        get(Context::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}

fun sendScreenEvent(listenerRegistry: ListenerRegistry, event: AnalyticsEvent) {
    listenerRegistry.analytics.trackEvent(event)
}
