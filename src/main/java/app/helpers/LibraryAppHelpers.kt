/*
 * Holds standalone static helpers that share no state: each one works only from its arguments and
 * returns a result. They cover fixed-value and API-level flag tests, bit masks, and size-to-int
 * and layout-bound conversions. They also build cancellation and payment objects, check map
 * entries, normalise directory paths, guess MIME types and fold longs into hash codes. The parsing
 * helpers read a preferences protobuf stream or JSON records, and turn their low-level failures
 * into CorruptionException or JsonParseException, so callers catch only those.
 * LibraryAppHelpersHost leaves write, matches and read over store keys and entries to subclasses.
 */
package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.fragment.app.Fragment
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import app.designsystem.preview.ComposeLambdaHost
import cardcategory.CardCategory
import cards.BorderedCards
import cardviews.ContentCardViews
import app.colors.ThemeRegistry
import com.jalnerio.data.apis.search.model.response.navigation.SearchProductCategory
import com.braze.models.cards.Card
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import composehelpers.HashCombiner
import app.compose.content.ComposeContentLambda
import contentcards.ContentCardClick
import contentcards.ContentCardSync
import coordinates.Coordinates
import coordinates.CoordinatesUtils
import defaults.DefaultSpec
import app.tasks.DialogHandle
import lifecycle.LifecycleDisposer
import app.ui.dialog.DialogButtonListener
import dialogmodel.ConfirmationDialogModel
import dimension.SizeDimension
import app.api.model.ApiModelBase
import app.analytics.events5.EventCategory
import geometry.Bounds
import geometry.OffsetBits
import handlers.HandlerWrapper
import app.compose2.RecomposeLambda
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.CancellationException
import json.JsonElementReader
import json.JsonObjectReader
import keys.StoreEntry
import keys.StoreKey
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.collections3.ComposableLambdaFactory
import layout.ColumnMeasure
import ui.widgets.TitledList
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import node.CoordinatorNode
import node.LayoutCoordinator
import node.NodeSetters
import packing.FloatPacking
import payment.PaymentMethodCode
import payment.PaymentMethodRef
import payment.PaymentMethodType
import paymentcontext.PaymentContextProvider
import paymentresult.PaymentSelection
import preferencesproto.PreferenceMap
import app.callbacks.PresenterHost
import restart.RestartLambda
import app.compose.bridge.RetainedComposeLambda
import rum.Cellular
import rum.Device
import rum.DeviceType
import rum.Frustration
import rum.FrustrationType
import rum.Synthetics
import runtime.ComposeDefaults
import runtime.ComposerEmpty
import runtime.ComposerHandle
import runtime.Composables
import runtime.MutableValueState
import runtime.RuntimeComposer
import size.PixelDimension
import size.ScaleMode
import sizemappings.ScaleSwitchMap
import support.SharedHelper
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.providers2.ThemeSpacing
import typography.TypographyTokens
import ui.Modifier
import contexts.ModifierCompanion
import uistate.Delivery
import kotlin.collections.o_2

/**
 * Members of the R8-merged catch-all companion of app.helpers.AppHelpers that no file calls: library code R8 merged in (coil size/scale, Compose layout coordinates and root node lookup, payment selection, handler wrapper, cancellation, map entry check, canonical paths, drawable layout direction, MIME guessing, Datadog RUM frustration/synthetics parsing, flag checks, DataStore preferences parsing), moved here unchanged. Kept out of the build.
 */
object LibraryAppHelpers {
        /**
         * Only the listed values pass. 15, 255, 33023 and 0 always do. 32783 needs an API level
         * above 29 and 32768 needs 30 or higher, which is the same bound written two ways. Any
         * other value, negatives included, gives false.
         */
        @JvmStatic
        fun isFlagSupported(flag: Int): Boolean = when (flag) {
            15, 255 -> true
            32783 -> Build.VERSION.SDK_INT > 29
            32768 -> Build.VERSION.SDK_INT >= 30
            33023 -> true
            0 -> true
            else -> false
        }

        @JvmStatic
        fun isLowByteFull(value: Int): Boolean {
            // Only the low eight bits are kept, so 0x1FF and -1 pass while 0xFE fails; higher bits
            // never matter.
            return (value and 255) == 255
        }

        @JvmStatic
        @Throws(CorruptionException::class)
        fun parsePreferences(input: FileInputStream): PreferenceMap {
            // Only InvalidProtocolBufferException becomes CorruptionException, with the original
            // kept as its cause. Any other exception from parsing passes through unchanged, and
            // the stream is not closed here.
            try {
                val parsed = PreferenceMap.parseFrom(input)
                return parsed
            } catch (e: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }

        @JvmStatic
        fun applyLayoutDirection(source: Drawable, sourceLayoutDirection: Int): Boolean {
            // The result is the drawable's own answer. The platform Drawable returns true when the
            // change alters its look and needs a redraw.
            return source.setLayoutDirection(sourceLayoutDirection)
        }

        @JvmStatic
        fun toIntOrLimit(source: SizeDimension, comparison: ScaleMode): Int {
            // A PixelDimension yields its px directly. Any other size maps the scale mode's
            // ordinal through scaleCases, where 1 gives Int.MIN_VALUE and 2 gives Int.MAX_VALUE.
            // Any other mapped value throws NoWhenBranchMatchedException.
            return when (source) {
                is PixelDimension -> source.px
                else -> when (ScaleSwitchMap.scaleCases[comparison.ordinal]) {
                    1 -> Integer.MIN_VALUE
                    2 -> Integer.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun getBoundsInLayout(source: Coordinates): Bounds {
            // The top-left corner and the packed right/bottom corner of the source's bounds are
            // each mapped through mapPosition. Each result is then unpacked into x and y, giving
            // left, top, right and bottom of the mapped corners.
            var androidBounds = CoordinatesUtils.boundsOf(source)
            val positionOffset = androidBounds.topLeft()
            val l = source.mapPosition(positionOffset)
            val f = source.mapPosition(FloatPacking.packFloats(androidBounds.right, androidBounds.bottom))
            return Bounds(OffsetBits.xOf(l), OffsetBits.yOf(l), OffsetBits.xOf(f), OffsetBits.yOf(f))
        }

        @JvmStatic
        fun createCancellation(source: String?, cause: Throwable?): CancellationException {
            // The message may be null. initCause is called here even when cause is null, so the
            // returned exception already has its cause set, and a later initCause on it throws
            // IllegalStateException.
            val cancellation = CancellationException(source)
            cancellation.initCause(cause)
            return cancellation
        }

        @JvmStatic
        fun createPaymentSelection(
            contextProvider: PaymentContextProvider,
            methodType: PaymentMethodType,
            paymentMethodCode: PaymentMethodCode
        ): PaymentSelection {
            // provide() is called anew on each call, so every selection carries whatever context
            // the provider returns at that moment.
            return PaymentSelection(PaymentMethodRef(methodType, paymentMethodCode, contextProvider.provide()))
        }

        @JvmStatic
        fun <K, V> containsEntry(map: o_2<K, V>, element: Map.Entry<K, V>): Boolean {
            // A non-null stored value must equal the entry's value. A null lookup counts as a
            // match only when the entry's value is null and the key is actually present. So an
            // absent key with a null-valued entry gives false.
            val value = map.get(element.key)
            return if (value != null) {
                value == element.value
            } else {
                element.value == null && map.containsKey(element.key)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun canonicalDirPath(source: File): String {
            // canonicalPath resolves the path and may throw IOException. A trailing slash is added
            // only when missing: /data/app becomes /data/app/, while / stays /.
            val path = source.canonicalPath
            return if (path.endsWith("/")) {
                path
            } else "$path/"
        }

        @JvmStatic
        fun getDefaultValue(): DefaultSpec {
            // Every call returns the same shared DefaultSpec instance.
            return DefaultSpec.shared
        }

        @JvmStatic
        fun getLayoutDirectionOf(source: Drawable): Int {
            return source.layoutDirection
        }

        // Climbs the tree while a parent still has a cached root, then returns that node's coordinator.
        @JvmStatic
        fun findRootLayoutNode(source: LayoutCoordinator): LayoutCoordinator {
            val baseLayoutNode = source.delegate
            var currentPointerInputNode = baseLayoutNode.layoutNode
            // Each step moves to the parent itself when the parent's cached root is a root
            // candidate; otherwise it jumps straight to that cached root. The loop stops at the
            // first node whose parent is null or has no cached root.
            while (true) {
                val parentNodeCache = currentPointerInputNode.parentNode()?.cachedRoot
                if (parentNodeCache == null) {
                    break
                }
                val isRootCandidate = currentPointerInputNode.parentNode()!!.cachedRoot!!.isRootCandidate

                currentPointerInputNode = if (isRootCandidate) {
                    currentPointerInputNode.parentNode()!!
                } else {
                    val parentCache = currentPointerInputNode.parentNode()!!.cachedRoot
                    parentCache!!
                }
            }
            // The stopping node's outer coordinator must be a CoordinatorNode with a non-null
            // lookahead coordinator; otherwise the cast or the !! throws.
            val resolvedLayoutNode = (currentPointerInputNode.nodes.outerCoordinator as CoordinatorNode).lookaheadCoordinator()
            return resolvedLayoutNode!!
        }

        @JvmStatic
        fun guessMimeType(url: String?): String {
            // A null url gives text/plain. Otherwise the JDK's name-based guess wins, and only
            // when it finds nothing does the lowercased text after the last dot pick from the
            // table. For example, clip.M4V maps to video/mp4 when the JDK has no match.
            if (url == null) {
                return "text/plain"
            }
            val fromName = URLConnection.guessContentTypeFromName(url)
            if (fromName != null) {
                return fromName
            }

            val lastDotIndex = url.lastIndexOf('.')
            // A url without a dot, or with an extension missing from the table, ends up as
            // text/plain.
            if (lastDotIndex != -1) {
                val extension = url.substring(lastDotIndex + 1).lowercase(Locale.getDefault())
                return when (extension) {
                    "mp4", "m4v" -> "video/mp4"
                    "m4a" -> "audio/x-m4a"
                    "mp3" -> "audio/mpeg"
                    "ogg", "oga", "opus" -> "audio/ogg"
                    "ogv", "ogm" -> "video/ogg"
                    "webm" -> "video/webm"
                    "mpg", "mpeg" -> "video/mpeg"
                    "wav" -> "audio/wav"
                    "flac" -> "audio/flac"
                    "jpeg", "jpg", "jfif", "pjpeg", "pjp" -> "image/jpeg"
                    "png" -> "image/png"
                    "svg", "svgz" -> "image/svg+xml"
                    "tif", "tiff" -> "image/tiff"
                    "gif" -> "image/gif"
                    "bmp" -> "image/bmp"
                    "webp" -> "image/webp"
                    "ico" -> "image/x-icon"
                    "apng" -> "image/apng"
                    "html", "htm", "shtml", "shtm", "ehtml" -> "text/html"
                    "xhtml", "xht", "xhtm" -> "application/xhtml+xml"
                    "xml" -> "text/xml"
                    "css" -> "text/css"
                    "mht", "mhtml" -> "multipart/related"
                    "json" -> "application/json"
                    "js", "mjs" -> "text/javascript"
                    "pdf" -> "application/pdf"
                    "gz", "tgz" -> "application/gzip"
                    "zip" -> "application/zip"
                    "wasm" -> "application/wasm"
                    "woff" -> "application/font-woff"
                    else -> "text/plain"
                }
            }
            return "text/plain"
        }

        @JvmStatic
        fun wrapHandler(handler: Handler): HandlerWrapper {
            return HandlerWrapper(handler, 1)
        }

        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        @JvmStatic
        fun parseFrustration(jsonObject: JsonObjectReader): Frustration {
            // Every element of the type array is read as text and mapped through
            // FrustrationType.fromJson, keeping the array's order. The list is sized to the
            // element count up front.
            return try {
                val array = jsonObject.member("type").asArray()
                val items = array.elements
                val it = items.iterator()
                val collected = java.util.ArrayList<FrustrationType>(items.size)
                while (it.hasNext()) {
                    val nextName = (it.next() as JsonElementReader).asText()
                    collected.add(FrustrationType.fromJson(nextName))
                }
                Frustration(collected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            }
        }

        @JvmStatic
        fun parseSynthetics(jsonObject: JsonObjectReader): Synthetics {
            return try {
                // test_id and result_id are always read, but injected is optional: when it is
                // missing, isInjected is null rather than the parse failing.
                val testId = jsonObject.member("test_id").asText()
                val resultId = jsonObject.member("result_id").asText()
                val isInjected = jsonObject.member("injected")?.asBool()
                Synthetics(testId, resultId, isInjected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }
}

/**
 * The abstract members of the R8-merged class AppHelpers (a library key/value store role: write,
 * matches, read), moved here unchanged: no file extends AppHelpers or calls them. Kept out of the
 * build.
 */
abstract class LibraryAppHelpersHost {

    /**
     * Subclasses supply the store behind these three members: write takes a key and data, read
     * returns what the key holds, and matches tests a store entry.
     */
    abstract fun write(key: StoreKey, data: Any?)

    abstract fun matches(entry: StoreEntry): Boolean

    abstract fun read(key: StoreKey): Any?
}
