/*
 * Collects standalone helpers that hold no state: form URL encoding and request headers, duration
 * and JSON-path formatting, markdown link scanning, receiver and permission calls on Context,
 * navigation-compose destination building, float interpolation and main-thread checks. The only
 * links between them are these: lerp backs mapRange, isMainThread backs runOnMainThread and
 * assertMainThread, and the three markdown scanners share the private isEscapable set. Each
 * scanner reads from the Scanner's current position and advances it as it goes. It reports success
 * only through its Boolean result and leaves the scanner wherever it stopped.
 */
package diagnostic.ui

import address.Address
import analytics.events2.AnalyticsEvent
import analytics.paramName
import analyticskeys.ParamKey
import analyticsparams.EventParam
import biometric.BiometricStatus
import biometricargs.ScreenArguments
import bindings.CardBinding
import cards.CardContent
import cards.CardState
import cards.LeadingImage
import categories.CategoriesCardHolder
import checkbox.CheckboxColor
import checkbox.CheckboxDimens
import checkbox.DetailedCheckboxState
import client.ApiClient
import clientconfig.ClientConfiguration
import compat.PermissionCompat
import components.ErrorContent
import components.Loader
import constraints.Anchor
import constraints.AnchorScope
import constraints.LinkTask
import designres.DesignIcons
import designtokens.LocalTypography
import designtokens.Spacing
import comparison.state.ErrorContentState
import forms.CheckboxState
import graphics.VectorIcon
import http.ContentType
import http.FormPairEncoder
import http.HttpMessageBuilder
import http.Parameters
import httprequest.HttpRequestBuilder
import icons.DesignIcon
import iconsize.IconSize
import indexing.toIndexName
import insights.ObjectId
import insights.QueryId
import insightsevents.EventName
import koinapp.KoinApplication
import koincore.Koin
import koinparams.ParametersLambda
import navcompose.ComposeDestinationBuilder
import navcompose.ComposeNavigator
import navigation.NamedNavArgument
import navigation.NavDeepLink
import navigation.NavGraphBuilder
import parser.Scanner
import app.parcel2.PaymentResultProduct
import app.catalog.model.Picker
import app.catalog.model.PickerItem
import app.catalog.model.ProductAttribute
import platform.PlatformSupport
import app.rating.RatingBar
import app.rating.RatingBarState
import app.rating.StarSize
import app.recycler.ViewHolderFactory
import reviews.ReviewsSummaryState
import screens.ScreenContent
import screenstate.ScreenState
import search.events.ClickedAfterSearchEvent
import search.events.ConvertedAfterSearchEvent
import searchresults.SearchProduct
import shake.ShakeFeature
import shakeroute.ShakeRoute
import tasks.Task
import tasks.TaskQueue
import tasks.TaskRunner
import textcolors.TextColorPair
import themecolors.LocalColors
import toolbar.ToolbarAction
import toolbar.ToolbarState
import toolbar.ToolbarViewModel
import transport.ApiTransport
import viewutils.ViewUtils
import checkboxres.R as CheckboxR
import cms.R as CmsR
import designres.R as DesignR
import reviewsres.R as ReviewsR
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout as ConstraintLayoutView
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.data.apis.product.model.response.pickers.ApiPickersResult
import com.jalnerio.data.apis.product.model.response.pickers.legacy.ApiPickersResultLegacy
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import com.valentinilk.shimmer.shimmer
import com.bumptech.glide.c_2

/*
 * Library top-level functions of the R8-merged catch-all diagnostic/ui/ComposableScreen.kt that no file
 * calls, moved out with their bodies unchanged: code of libraries R8 merged into it (ktor formUrlEncode/
 * headerIfPresent/accept, OkHttp task logging/platform, Moshi JSON path, ConstraintLayout-compose anchors,
 * commonmark link scanning, ContextCompat receiver/permission, navigation-compose destination, Algolia client,
 * lerp/mapRange, main-thread helpers). Kept out of the build.
 */
object LibraryComposableScreen {

    fun Parameters.formUrlEncode(): String {
        val pairs = ArrayList<Pair<String, String>>()
        // Each key is expanded to one pair per value, so a key with values [1, 2] yields two
        // pairs, and a key with an empty list yields none.
        for (entry in entries()) {
            val values = entry.value
            val entryPairs = ArrayList<Pair<String, String>>(values.size)
            for (value in values) {
                entryPairs.add(Pair(entry.key, value))
            }
            pairs.addAll(entryPairs)
        }
        val builder = StringBuilder()
        // The pairs are joined with "&" and each one is rendered by FormPairEncoder; for example,
        // (a,1), (a,2), (b,3) become three encoded pairs in that order.
        pairs.joinTo(builder, "&", transform = FormPairEncoder)
        return builder.toString()
    }

    /** Formats a duration given in nanoseconds, rounded to s, ms or µs and padded to six characters. */
    fun formatDuration(nanos: Long): String {
        // Adding half a unit before the integer division rounds to the nearest unit, and
        // subtracting it on the negative side rounds away from zero. For example, 1,500,000 gives
        // (1,500,000 + 500,000) / 1,000,000 = 2, so "2 ms". The 999.5 thresholds move the value to
        // the next unit before rounding could produce "1000 µs": 999,499 gives "999 µs", while
        // 999,500 gives "1 ms". Seconds carry a trailing space so every unit takes two characters.
        val s = if (nanos <= -999500000L) {
            "${(nanos - 500000000) / 1000000000} s "
        } else if (nanos <= -999500L) {
            "${(nanos - 500000) / 1000000} ms"
        } else if (nanos <= 0L) {
            "${(nanos - 500) / 1000} \u00b5s"
        } else if (nanos < 999500L) {
            "${(nanos + 500) / 1000} \u00b5s"
        } else if (nanos < 999500000L) {
            "${(nanos + 500000) / 1000000} ms"
        } else {
            "${(nanos + 500000000) / 1000000000} s "
        }
        // %6s left-pads to six characters, so "2 ms" becomes "  2 ms"; longer strings are not cut.
        return String.format("%6s", s)
    }

    /** Builds a JSON path: scopes 1 and 2 are arrays, scopes 3 to 5 are objects. */
    fun getPath(stackSize: Int, scopes: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
        // The path starts with "$", and each stack level then adds one segment. For example,
        // scopes [1, 3] with index 2 at level 0 and name "id" at level 1 give "$[2].id".
        val builder = StringBuilder("\$")
        for (i in 0 until stackSize) {
            val scope = scopes[i]
            if (scope != 1 && scope != 2) {
                // Any scope outside 1 to 5 adds nothing; a null name under an object scope still
                // adds the ".".
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.')
                    val name = pathNames[i]
                    if (name != null) {
                        builder.append(name)
                    }
                }
            } else {
                builder.append('[')
                builder.append(pathIndices[i])
                builder.append(']')
            }
        }
        return builder.toString()
    }

    fun Context.hasPermission(permission: String): Boolean {
        // 0 is the platform's PERMISSION_GRANTED value, so any other result, including denied,
        // reads as false.
        return PermissionCompat.checkSelfPermission(this, permission) == 0
    }

    fun HttpMessageBuilder.headerIfPresent(key: String, value: String?) {
        // A null value adds no header at all, not even an empty one.
        if (value != null) {
            headers().append(key, value.toString())
        }
    }

    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // The fraction is not clamped here: lerp(10, 20, 0.25) is 12.5, and a fraction of 2 gives
        // 30.
        return (stop - start) * fraction + start
    }

    fun linkToAnchor(scope: AnchorScope, anchor: Anchor) {
        // The link is only appended to scope.tasks as a LinkTask; this method applies nothing to
        // the layout itself.
        val task = LinkTask(scope, anchor, 0, 0, 0)
        scope.tasks.add(task)
    }

    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        permission: String?,
        flags: Int,
    ): Intent? {
        // With a null scheduler Handler, Android delivers broadcasts on the main thread; flags and
        // permission are passed through unchanged, and the result is a matching sticky intent or
        // null.
        return context.registerReceiver(receiver, filter, permission, null, flags)
    }

    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs at once, before this method returns; on any other
        // thread it runs later through the main looper.
        if (isMainThread()) {
            runnable.run()
            return
        }
    // The Boolean that Handler.post returns is handed to c_2.n together with the message.
    c_2.n("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
    }

    /** Characters that a backslash may escape in markdown. */
    private fun isEscapable(c: Char): Boolean = when (c) {
        '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/',
        ':', ';', '<', '=', '>', '?', '@',
        '[', '\\', ']', '^', '_', '`',
        '{', '|', '}', '~' -> true
        else -> false
    }

    /** Scans a link destination, either in angle brackets or as a run with balanced parentheses. */
    fun scanLinkDestination(scanner: Scanner): Boolean {
        // Empty input is never a destination.
        if (!scanner.hasNext()) {
            return false
        }
        // In the angle-bracket form, success requires a closing '>'. A newline, another unescaped
        // '<' or the end of input all return false.
        if (scanner.next('<')) {
            while (scanner.hasNext()) {
                val c = scanner.peek()
                if (c == '\n' || c == '<') {
                    break
                }
                if (c == '>') {
                    scanner.next()
                    return true
                }
                if (c != '\\') {
                    scanner.next()
                    continue
                }
                // After a backslash, the next character is consumed only if it is escapable, so
                // "\>" does not close the destination, while "\a" leaves 'a' to be read as an
                // ordinary character.
                scanner.next()
                if (isEscapable(scanner.peek())) {
                    scanner.next()
                }
            }
            return false
        }
        // The bare form tracks parenthesis depth; empty stays true until at least one character
        // has been consumed.
        var parens = 0
        var empty = true
        while (scanner.hasNext()) {
            val c = scanner.peek()
            // A space ends the run, and it counts as success only if something was consumed before
            // it.
            if (c == ' ') {
                return !empty
            }
            if (c == '\\') {
                scanner.next()
                if (isEscapable(scanner.peek())) {
                    scanner.next()
                }
            } else if (c == '(') {
                // More than 32 open parentheses make the whole destination invalid, even if they
                // would balance later.
                parens++
                if (parens > 32) {
                    return false
                }
                scanner.next()
            } else if (c == ')') {
                // An unmatched ')' ends the destination without consuming it, so in "a(b)c)"
                // scanning stops before the final ')'.
                if (parens == 0) {
                    break
                }
                parens--
                scanner.next()
            } else {
                // A control character ends the run like a space: success only if at least one
                // character was consumed.
                if (Character.isISOControl(c)) {
                    return !empty
                }
                scanner.next()
            }
            empty = false
        }
        // Reaching the end of input or an unmatched ')' returns true even when nothing was
        // consumed; input ")" gives true with the scanner unmoved.
        return true
    }

    /**
     * Reads label text up to ']' but leaves the ']' unconsumed for the caller. An unescaped '['
     * fails, while escaped brackets are skipped over.
     */
    fun scanLinkLabelContent(scanner: Scanner): Boolean {
        while (scanner.hasNext()) {
            when (scanner.peek()) {
                '[' -> return false
                '\\' -> {
                    scanner.next()
                    if (isEscapable(scanner.peek())) {
                        scanner.next()
                    }
                }
                ']' -> return true
                else -> scanner.next()
            }
        }
        // Running out of input counts as success here, so the caller has to check for the closing
        // ']' itself.
        return true
    }

    /**
     * Reads title text up to endDelimiter without consuming it; escaped characters, including an
     * escaped delimiter, are skipped.
     */
    fun scanLinkTitleContent(scanner: Scanner, endDelimiter: Char): Boolean {
        while (scanner.hasNext()) {
            val c = scanner.peek()
            if (c == '\\') {
                scanner.next()
                if (isEscapable(scanner.peek())) {
                    scanner.next()
                }
                continue
            }
            if (c == endDelimiter) {
                return true
            }
            // Only for parenthesised titles does an unescaped '(' make the title invalid; with '"'
            // or '\'' delimiters it is ordinary text.
            if (endDelimiter == ')' && c == '(') {
                return false
            }
            scanner.next()
        }
        // The end of input returns true, so the caller must check that the delimiter is actually
        // next.
        return true
    }

    fun unitResult(): Unit {
        return Unit
    }

    fun createClient(configuration: ClientConfiguration): ApiClient {
        // The same configuration object is passed as both ApiTransport arguments.
        return ApiClient(ApiTransport(configuration, configuration))
    }

    fun HttpRequestBuilder.accept(contentType: ContentType) {
        // The Accept value is appended, so calling this twice leaves two Accept values on the
        // request.
        headers.append("Accept", contentType.toString())
    }

    fun logTask(task: Task, queue: TaskQueue, message: String) {
        val logger = TaskRunner.logger
        val queueName = queue.name
        // %-22s pads the message on the right to 22 characters so task names line up; "starting"
        // gets 14 trailing spaces.
        val formatted = String.format("%-22s", message)
        // The line is logged at fine level, so it appears only when TaskRunner.logger is enabled
        // for that level.
        logger.fine(queueName + " " + formatted + ": " + task.name)
    }

    fun buildIfSupported(): PlatformSupport? {
        // Callers receive null, not an exception, when PlatformSupport.isSupported is false.
        return if (PlatformSupport.isSupported) PlatformSupport() else null
    }

    fun addComposableDestination(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument> = emptyList(),
        deepLinks: List<NavDeepLink> = emptyList(),
        enterTransition: Function1<Any?, Any?>? = null,
        exitTransition: Function1<Any?, Any?>? = null,
        content: ComposableLambda,
    ) {
        val provider = builder.provider
        val navigator = provider.getNavigator(ComposeNavigator::class) as ComposeNavigator
        val destinationBuilder = ComposeDestinationBuilder(navigator, route, content)
        for (argument in arguments) {
            // Arguments are keyed by name, so a later argument with the same name replaces an
            // earlier one.
            destinationBuilder.arguments.put(argument.name, argument.argument)
        }
        for (deepLink in deepLinks) {
            destinationBuilder.deepLinks.add(deepLink)
        }
        destinationBuilder.enterTransition = enterTransition
        destinationBuilder.exitTransition = exitTransition
        // The pop transitions reuse the enter and exit transitions, so going back animates the
        // same as going forward.
        destinationBuilder.popEnterTransition = enterTransition
        destinationBuilder.popExitTransition = exitTransition
        destinationBuilder.sizeTransform = null
        // The destination exists in the graph only once it is built and added here; until then,
        // changes to destinationBuilder have no effect.
        builder.destinations.add(destinationBuilder.build())
    }

    /** Maps [value] from the input range onto the output range, clamping the fraction to 0..1. */
    fun mapRange(outputStart: Float, outputEnd: Float, inputStart: Float, inputEnd: Float, value: Float): Float {
        // If the input range is empty (inputStart == inputEnd), the fraction is 0 and the result
        // is outputStart, so there is no division by zero. Otherwise the fraction is clamped:
        // mapRange(100, 200, 0, 10, 5) gives 150, and a value of 15 gives 200 rather than 250.
        return lerp(
            outputStart,
            outputEnd,
            Math.max(0.0f, Math.min(1.0f, if (inputStart == inputEnd) 0.0f else (value - inputStart) / (inputEnd - inputStart))),
        )
    }

    fun isMainThread(): Boolean {
        // This compares thread identity with ===, not by name or id.
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    fun assertMainThread() {
    // The check result is handed to c_2.n together with the message.
    c_2.n("Not in application's main thread", isMainThread())
    }
}
