
/*
 * Collects small standalone helpers: a lazily created main-thread Handler, a Compose layout
 * emitter, JSON readers that turn telemetry objects into typed values, integer and number
 * conversions, recursive deletion through a FileSystemAccess, a lenient string formatter and a
 * drag-and-drop receive hook. The only shared mutable state is mainHandler, which getMainHandler
 * reads without a lock and writes only while holding the AppUtils class lock. intFromBytes builds
 * its error message with lenientFormat. The JSON readers share one pattern: they read optional or
 * required elements, pass them to the matching parser, and turn any IllegalStateException,
 * NumberFormatException or NullPointerException into a JsonParseException that keeps the cause.
 */
package app.util4

import addresses.AddressDetails
import app.analytics8.FlowOrigin
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.DragEvent
import android.view.View
import android.view.Window
import android.widget.GridLayout
import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.k_2
import androidx.core.view.children
import authpassword.BaseViewModel
import authpassword.UpdatePasswordViewModel
import camera.ConfigOption
import camera.ConfigWrapper
import com.jalnerio.data.apis.core.model.address.ShippingAddress
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import contentinfo.PlatformContentInfoBuilder
import coroutines.CoroutineBuilders
import coroutines.DefaultDelay
import coroutines.DisposableTask
import coroutines.LaunchedJob
import coroutines.frames.ContinuationFrame
import app.coroutines.intrinsics.CoroutineState
import entrypoints.EntryPoint
import filesystem.FilePath
import filesystem.FileSystemAccess
import flows.FlowCollector
import insets.InsetsControllerCompat
import insets.impl.InsetsControllerImpl
import ui.widgets.PriceDescription
import json.JsonObjectReader
import navigation.Navigable
import navigation.NavigateBlock
import navigation.destinations.Destination
import navigation.destinations.ParcelableEvent
import orders.OrderList
import orders.items.OrderItem
import orders.restart.OrdersRestartLambda
import orders.row.OrderRow
import parsers.ViewportParser
import primitives.IntArrayView
import qrcode.content.QrCodeContentLambda
import qrcode.restart.QrCodeRestartLambda
import receive.ContentReceivingView
import receive.DragAndDropHelper
import telemetry.DdSession
import telemetry.DisplayInfo
import telemetry.PlanParser
import telemetry.SessionPreconditionParser
import telemetry.ViewDisplayInfo
import telemetry.Viewport
import ui.borders.Borders
import ui.cards.CardComponents
import app.colors.ThemeRegistry
import ui.content.ContentInvoker
import ui.contentlambdas.ModifierContentLambda
import ui.dimens.Spacing
import ui.dimens.TypographyLocals
import ui.direction.TextDirection
import ui.drawables.Drawables
import ui.foundation.Arrangement
import ui.foundation.BoxLayout
import ui.foundation.ColumnLayout
import ui.foundation.IntrinsicSize
import ui.foundation.RowLayout
import ui.foundation.RowScopeInstance
import ui.foundation.RowWeight
import ui.helpers.ComposeHelpers
import ui.hosting.ComposableRestartLambda
import app.compose.ToastController
import ui.icons.IconIds
import ui.images.ImageComponent
import ui.lambdas.ComposableLambdaImpl
import ui.lambdas.ComposableLambdas
import ui.layout.LayoutApplyBlock
import ui.layout.MeasurePolicy
import ui.livedata.LiveDataObservers
import ui.material.IconComponent
import ui.messages.ShowMessageLambda
import ui.modifier.Alignments
import ui.modifier.EmptyModifier
import ui.modifier.Modifier
import ui.modifier.ModifierMaterializer
import ui.node.NodeFactory
import ui.node.NodeSetters
import ui.resources.PainterResources
import ui.restart.LayoutRestartLambda
import ui.runtime.ApplyAction
import ui.runtime.Composables
import ui.runtime.Composer
import ui.runtime.ComposerConstants
import ui.runtime.ComposerImpl
import ui.shapes.Shapes
import iconsize.IconSize
import ui.text.TextLayoutResult
import ui.typography.Typography
import viewcompat.ContentInfoBuilder
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewTagStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.google.android.gms.internal.measurement.V1_2

/**
 * Members of the R8-merged catch-all AppUtils (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryAppUtils {

        /**
         * Lazily creates an asynchronous [Handler] on the main [Looper].
         */
        fun getMainHandler(): Handler? {
            // The field is read into a local first, so once the handler exists the fast path
            // returns it without taking the lock.
            val instance = mainHandler
            when {
                instance != null -> {
                    return instance
                }

                else -> {}
            }
            // The field is checked again inside the lock, so two callers that both passed the
            // first check do not both create a Handler here.
            synchronized(AppUtils::class.java) {
                if (mainHandler == null) {
                    // Handler.createAsync needs API 28, and its messages are not held back by
                    // synchronization barriers on the main looper.
                    mainHandler = Handler.createAsync(Looper.getMainLooper())
                }
            }
            return mainHandler
        }

        /** Wraps the content lambda for [modifier] into a composable lambda. */
        fun contentLambda(modifier: Modifier): ComposableLambdaImpl {
            val lambda = ModifierContentLambda(3, modifier)
            // A new wrapper is built on every call, so a caller that needs a stable instance
            // across recompositions must keep the result.
            return ComposableLambdaImpl(lambda, true, -1586257396)
        }

        /** Returns the location of the [Context]'s preferences DataStore file. */
        fun preferencesDataStoreFile(context: Context, name: String): File {
            val fileName = "$name.preferences_pb"
            // Resolving against applicationContext gives the same path whichever Context is
            // passed. For name "settings" the result is
            // filesDir/datastore/settings.preferences_pb, and nothing is created on disk.
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        /** Inserts the specified [Size] into the mapping of the specified [key].  */
        fun putSizeInBundle(bundle: Bundle, key: String, value: Size) {
            bundle.putSize(key, value)
        }

        /** Inserts the specified [SizeF] into the mapping of the specified [key].  */
        fun putSizeFInBundle(bundle: Bundle, key: String, value: SizeF) {
            bundle.putSizeF(key, value)
        }

        /**
         * The value is clamped instead of wrapped. 3_000_000_000L gives 2147483647, where a plain
         * toInt would give -1294967296.
         */
        fun toIntClamped(value: Long): Int = when {
            value > Int.MAX_VALUE -> Int.MAX_VALUE
            value < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> value.toInt()
        }

        /**
         * The Unit return type is nominal, because the call always throws.
         */
        fun throwIllegalArgument(
            message: String,
        ): Unit = throw IllegalArgumentException(message)

        fun failIllegalState(
            message: String,
        ): Unit = throw IllegalStateException(message)

        /**
         * error() throws IllegalStateException, which is the same exception type failIllegalState
         * throws.
         */
        fun failIllegalStateWithMessage(message: String): Unit = error(message)

        fun toIntArray(collection: Collection<Int?>): IntArray {
            // For an IntArrayView only the start..end window of its backing array is copied, so
            // the result is a new array of exactly that length.
            if (collection is IntArrayView) {
                return Arrays.copyOfRange(
                    collection.array,
                    collection.start,
                    collection.end,
                )
            }

            // Otherwise each element is unboxed, and a null element makes !! throw
            // NullPointerException.
            return collection.toTypedArray()
                .map { it!!.toInt() }
                .toIntArray()
        }

        /** Flattens combined capture callbacks into [list], unwrapping containers and adapting the rest. */
        fun flattenInto(
            config: j_2,
            list: ArrayList<Any>,
        ) {
            // The recursion is depth first and keeps iteration order, so the entries of a nested
            // k_2 appear in list at the point where that k_2 stood.
            when (config) {
                is k_2 -> {
                    // The cast is unchecked. An element of config.a that is not a j_2 fails with
                    // ClassCastException only when the loop reaches it.
                    @Suppress("UNCHECKED_CAST")
                    for (sub in config.a as ArrayList<j_2>) {
                        flattenInto(sub, list)
                    }
                }

                is ConfigOption -> {
                    list.add(config.captureCallback)
                }

                else -> {
                    // Any other configuration is adapted through ConfigWrapper, so every entry
                    // added to list is either a capture callback or a wrapper.
                    list.add(ConfigWrapper(config))
                }
            }
        }

        fun applyNavigationBarStyle(
            activity: Activity, style: Int, darkNavigationBars: Boolean
        ) {
            // Obtain the navigation bar colors from the specified style.
            val theme = activity.resources.newTheme()
            // The style is applied to a new Theme with force = true, so its values override, and
            // the activity's own theme is left unchanged.
            theme.applyStyle(style, /* force = */ true)

            val window: Window = activity.window
            window.navigationBarColor = com.bumptech.glide.d_2.G(theme, android.R.attr.navigationBarColor)
            // Window.setNavigationBarDividerColor needs API 28.
            window.navigationBarDividerColor = com.bumptech.glide.d_2.G(theme, android.R.attr.navigationBarDividerColor)

            val view: View = window.decorView
            // Light appearance is the inverse of darkNavigationBars: passing false asks for light
            // bars, which get dark icons. The cast fails with ClassCastException if impl is any
            // other implementation.
            val windowController = InsetsControllerCompat(window, view)
            (windowController.impl as InsetsControllerImpl).setAppearanceLightNavigationBars(!darkNavigationBars)
        }

        /** Emits a layout node with [measurePolicy] and the given [content]. */
        fun renderLayout(
            modifier: Modifier,
            content: ComposableLambdaImpl,
            measurePolicy: MeasurePolicy,
            composer: Composer?,
            changed: Int
        ) {
            // A null composer makes this cast throw, even though the parameter is declared
            // nullable.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1949933075)
            // Each parameter owns three bits of changed. Mask 6 covers modifier, 0x30 covers
            // content and 0x180 covers measurePolicy. When a slot is zero (unknown), the composer
            // is asked: 4, 32 or 256 means changed, and 2, 16 or 128 means the same.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(content)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(measurePolicy)) 256 else 128
            }
            // Mask 0x93 keeps bit 0 and the "same" bit of each parameter. dirty = 2|16|128 = 146
            // skips when the composer allows it. If modifier changed, dirty holds 4 instead of 2,
            // the masked value is 0x90, and the body runs again.
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val currentCompositeKeyHash = composerImpl.compoundKeyHash
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeFactory.virtual
                // This moves content's bits into the first parameter slot of the content lambda.
                // With 32 (changed): 32 shl 3 = 256, masked 256, or 6 = 262, and at the call 262
                // shr 6 and 0xe = 4 (changed). With 16: 134 gives 2 (same).
                val contentChanged = dirty shl 3 and 0x380 or 6
                // A node is created only while inserting, otherwise the existing one is reused.
                // The updateNode calls that follow write to that current node, so this must come
                // first.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                Composables.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Composables.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
                val applyBlock = LayoutApplyBlock.instance
                if (composerImpl.inserting) {
                    // The apply block is scheduled only on first insertion, not on recompositions
                    // that reuse the node.
                    composerImpl.apply(Unit, ApplyAction(applyBlock))
                }
                Composables.updateNode(composerImpl, materialized, NodeSetters.setModifier)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written on insertion, or when the remembered value no
                // longer matches the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(
                        currentCompositeKeyHash,
                        composerImpl,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                ContentInvoker.invokeContent(contentChanged shr 6 and 0xe, content, composerImpl, true)
            }
            // The restart lambda captures the caller's original changed value rather than dirty,
            // so a restart compares the parameters again. The ?. skips registration when
            // endRestartGroup returns null.
            composerImpl.endRestartGroup()?.updateBlock =
                LayoutRestartLambda(modifier, content, measurePolicy, changed)
        }

        /**
         * The first matching entry in the map's iteration order wins when values repeat. The
         * result is null when no value matches, and a key that is not a Float throws
         * ClassCastException.
         */
        fun findKeyForValue(value: Any?, map: Map<out Any?, Any?>): Float? =
            map.entries.find {
                (it.value == value)
            }?.key as Float?

        @Suppress("NOTHING_TO_INLINE")
        inline fun asIntList(vararg ints: Int): List<Int> = when {
            // No ints gives the shared immutable empty list. Otherwise the view covers the whole
            // 0..size range of the vararg array.
            ints.isEmpty() -> Collections.emptyList()
            else -> IntArrayView(0, ints.size, ints)
        }

        /**
         * toInt keeps only the low 32 bits, so comparing the round trip with l detects loss.
         * 2147483648L becomes -2147483648, which is not equal to l, so V1_2.m receives false along
         * with the message.
         */
        fun toIntChecked(l: Long): Int {
            val r: Int = l.toInt()
            V1_2.m(l, r.toLong() == l, "Out of range: %s")
            return r
        }

        /**
         * Deletes the children of [target] recursively; rethrows the first failure after trying all of them.
         */
        fun deleteRecursively(fileSystem: FileSystemAccess, target: FilePath) {
            // A target that does not exist is treated as having nothing to delete, and the method
            // returns without error.
            val children = try {
                fileSystem.list(target)
            } catch (_: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            // Children are handled depth first, so a directory's contents are deleted before
            // delete is tried on the directory itself.
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept, and later ones are dropped. The loop
                    // still tries every remaining child before that first failure is rethrown.
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        /** Returns the closest values of [values] at or below and at or above [value]. */
        fun nearestValues(value: Float, values: Set<Float>): List<Float> {
            // A tolerance of 0.001 is allowed on both sides. With value 1.0005 and {1.0, 2.0},
            // lower is 1.0, and upper is also 1.0 because 1.0 >= 0.9995, so the result is [1.0].
            val lower = values.filter { it <= value + 0.001 }.maxByOrNull { it }
            val upper = values.filter { it >= value - 0.001 }.minByOrNull { it }
            return when {
                // An empty set leaves both bounds null, and listOfNotNull turns that into an empty
                // list.
                lower == null -> listOfNotNull(upper)
                upper == null -> listOf(lower)
                lower == upper -> listOf(lower)
                else -> listOf(lower, upper)
            }
        }

        fun emitParcelable(
            collector: FlowCollector,
            parcelable: Parcelable,
            continuation: ContinuationFrame
        ): Any {
            val result = collector.emit(ParcelableEvent(parcelable, false), continuation)
            // The suspension marker is passed straight back so the caller suspends as well. Any
            // other result of emit is replaced with Unit.
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /** Reads a big-endian int from the first four bytes. */
        fun intFromBytes(bytes: ByteArray): Int {
            val bigEnough = bytes.size >= 4
            val length = bytes.size
            if (!bigEnough) {
                // A 3-byte array produces the message "array too small: 3 < 4".
                throw IllegalArgumentException(lenientFormat("array too small: %s < %s", length, 4))
            }
            // b0 is not masked because shl 24 discards its sign-extension bits. The other bytes
            // are masked with 0xff so a negative byte cannot set higher bits. {1, 2, 3, 4} gives
            // 0x01020304 = 16909060, and any bytes after the fourth are ignored.
            val b0 = bytes[0].toInt()
            val b1 = bytes[1].toInt()
            val b2 = bytes[2].toInt()
            return (bytes[3].toInt() and 0xff) or
                ((b0 shl 24) or ((b1 and 0xff) shl 16) or ((b2 and 0xff) shl 8))
        }

        fun parseDisplay(jsonObject: JsonObjectReader): DisplayInfo {
            try {
                val viewport = jsonObject.get("viewport")
                // A missing "viewport" gives a DisplayInfo holding null. A "viewport" that is not
                // an object makes asJsonObject throw, which the catches below wrap.
                val viewportInfo = if (viewport != null) ViewportParser.fromJsonObject(viewport.asJsonObject) else null
                return DisplayInfo(viewportInfo)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            }
        }

        fun parseDdSession(jsonObject: JsonObjectReader): DdSession {
            try {
                val planElement = jsonObject.get("plan")
                // An absent "plan" becomes null. A present one must be readable as a string before
                // PlanParser sees it.
                val plan = planElement?.asString?.let { PlanParser.fromJson(it) }
                val preconditionElement = jsonObject.get("session_precondition")
                // "session_precondition" is handled the same way as "plan", so each of the two may
                // be null on its own.
                val precondition = preconditionElement?.asString?.let { SessionPreconditionParser.fromJson(it) }
                return DdSession(plan, precondition)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type DdSession", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type DdSession", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type DdSession", e)
            }
        }

        fun parseViewDisplay(jsonObject: JsonObjectReader): ViewDisplayInfo {
            try {
                val viewport = jsonObject.get("viewport")
                val viewportData = if (viewport != null) {
                    // The viewport object is handed to q_2.u, and its result is stored as the
                    // view's viewport data.
                    kotlin.jvm.internal.q_2.u(viewport.asJsonObject)
                } else {
                    null
                }
                return ViewDisplayInfo(viewportData)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Display", e)
            }
        }

        fun parseViewport(jsonObject: JsonObjectReader): Viewport {
            try {
                // Unlike viewport in the readers above, width and height are read without a null
                // check. A missing or non-numeric element fails here, and the failure is rethrown
                // as JsonParseException.
                val width: Number = jsonObject.get("width").asNumber
                val height: Number = jsonObject.get("height").asNumber
                return Viewport(width, height)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        /**
         * Uses the bidi run direction when the offset shares its line with a neighbour,
         * otherwise the paragraph direction.
         */
        fun directionForOffset(
            textLayout: TextLayoutResult,
            offset: Int
        ): TextDirection {
            val layoutInput = textLayout.layoutInput
            // Empty text skips straight to the paragraph direction.
            if (layoutInput.text.value.length != 0) {
                val line = textLayout.getLineForOffset(offset)
                // The bidi run direction is used only when the character before or after the
                // offset is on the same line. With text length 5 and offset 5, only offset 4 is
                // checked, because the second test is skipped at the end of the text.
                if (offset != 0 && line == textLayout.getLineForOffset(offset - 1) ||
                    offset != layoutInput.text.value.length && line == textLayout.getLineForOffset(offset + 1)
                ) {
                    return textLayout.getBidiRunDirection(offset)
                }
            }
            return textLayout.getParagraphDirection(offset)
        }

        fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableTask {
            // All timing goes through the shared DefaultDelay instance. The returned
            // DisposableTask is the handle for cancelling the block before it runs.
            return DefaultDelay.instance.invokeOnTimeout(timeMillis, block, context)
        }

        /**
         * Replaces each `%s` in [template] with the next argument; leftover arguments are appended in brackets.
         */
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Every argument is first turned into a string in place, with null becoming "null".
            // The placeholder loop below then appends these strings.
            for (i in values.indices) {
                val arg = values[i]
                values[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            // The capacity is only an estimate, about 16 characters per argument plus the
            // template.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Template "a %s b" with arguments (1, 2) gives "a 1 b [2]". The loop stops at the
                // first missing placeholder or when the arguments run out.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            // The rest of the template is copied as is. "%s and %s" with one argument gives "1 and
            // %s", with the second placeholder left literal.
            builder.append(template, templateStart, template.length)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        fun onDropContent(view: ContentReceivingView, event: DragEvent): Boolean {
            // The handling applies only below API 31, only to a drag that carries no local state,
            // and only to a view that has receive-content MIME types registered. Every other case
            // returns false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                event.getLocalState() == null && ViewTagStore.getReceiveContentMimeTypes(view) != null) {
                val activity = view.getContext().let {
                    var context = it
                    // The ContextWrapper chain is walked through getBaseContext until an Activity
                    // is found. If none is found, the lambda yields null.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            return@let context
                        }
                        context = context.getBaseContext()
                    }
                    null
                }
                if (activity == null) {
                    Log.i(
                        "ReceiveContent",
                        "Can't handle drop: no activity: view=$view"
                    )
                    return false
                }
                // ACTION_DRAG_STARTED returns false. Only ACTION_DROP is passed to
                // DragAndDropHelper, and every other action falls through to false.
                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    return false
                }
                if (event.getAction() == DragEvent.ACTION_DROP) {
                    return DragAndDropHelper.handleDrop(event, view, activity)
                }
            }
            return false
        }

}
