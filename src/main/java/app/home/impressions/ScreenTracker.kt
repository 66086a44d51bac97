package app.home.impressions

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Paint
import android.util.Base64
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.scope.CoroutineScopeImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import t1.F
import t1.G_2
import t1.H_2
import t1.K_2
import t1.M_2
import tracking.EventSink
import support.collections.E
import x2.h_2
import z2.b_2
import z2.d_2
import z2.e_2
import z2.f_2
import z2.g_2

/**
 * Compose effect that starts listening to this [LifecycleOwner]'s lifecycle events.
 *
 * @receiver the [LifecycleOwner] whose lifecycle events we are interested in.
 * @param component the observer of the lifecycle events.
 */
@Composable
fun LifecycleOwner.LifecycleEffect(
    component: EventSink,
) {
    // Keyed on this owner, so a new owner moves the observer to its lifecycle. onDispose removes
    // it, so no observer is left behind after the composable leaves.
    DisposableEffect(this) {
        lifecycle.addObserver(component)
        onDispose { lifecycle.removeObserver(component) }
    }
}

/**
 * Right and bottom are the offset's two components plus the size's two components. An offset of
 * (10, 20) with a size of (30, 40) gives the edges 10, 20, 40, 60.
 */
fun rectFromOffsetAndSize(offset: Long, size: Long): s1.d_2 {
    return s1.d_2(
        s1.c_2.d(offset),
        s1.c_2.e(offset),
        s1.c_2.d(offset) + s1.f_2.d(size),
        s1.c_2.e(offset) + s1.f_2.b(size),
    )
}

/**
 * Draws [node] into this scope's canvas. On a canvas without hardware acceleration the node's
 * offset, alpha, blend mode, transform and clip are applied by hand. The node is recorded as a
 * dependency of the layer that is currently drawing, if any.
 */
fun v1.d_2.drawNode(node: w1.b_2) {
    val canvas = d0().g()
    val parent = d0().c as w1.b_2?

    if (node.r) return
    node.a()

    val island = node.a
    if (!island.j()) {
        try {
            node.e()
        } catch (ignored: Throwable) {
            // a failed update does not stop the drawing
        }
    }

    val needsElevation = island.I() > 0.0f

    // Paired with canvas.h() at the end under the same condition, so the two calls stay balanced.
    if (needsElevation) {
        canvas.u()
    }

    val nativeCanvas = t1.d_2.a(canvas)
    val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
    // The offset, alpha, blend mode and transform are applied by hand only on a software canvas.
    if (!hardwareAccelerated) {
        nativeCanvas.save()

        // offset and size are packed as two ints each
        val left = (node.s shr 32).toInt().toFloat()
        // The upper 32 bits hold the first int and the lower 32 bits the second. With s = (10L shl
        // 32) or 20L, left is 10 and top is 20.
        val top = (node.s and 0xffffffffL).toInt().toFloat()
        val right = left + (node.t shr 32).toInt()
        val bottom = top + (node.t and 0xffffffffL).toInt()

        val alpha = island.a()
        val blendMode = island.K()
        val paint = node.o
        // A plain save is used unless one of these checks holds, which avoids allocating an
        // offscreen layer with saveLayer.
        if (
            alpha < 1.0f ||
            !M_2.p(blendMode, 3) ||
            pB.k_2.c(island.q(), 1)
        ) {
            // The paint is created once, stored in node.o and reused on later draws.
            val p = paint
                ?: M_2.g().apply {
                    node.o = this
                }
            p.d(alpha)
            p.e(blendMode)
            p.g(null)
            nativeCanvas.saveLayer(
                left,
                top,
                right,
                bottom,
                p.b as Paint,
            )
        } else {
            nativeCanvas.save()
        }

        // Translating first means the node's transform applies in its own coordinates, with its
        // top-left corner at (left, top).
        nativeCanvas.translate(left, top)
        nativeCanvas.concat(island.H())
    }

    // The clip is applied only on a software canvas, and only when node.v is set.
    val clip = !hardwareAccelerated && node.v
    if (clip) {
        // Paired with canvas.p() after drawing, so the clip does not outlast this node.
        canvas.f()
        val shapeInternal = node.c()
        when (shapeInternal) {
            is G_2 -> {
                t1.r_2.j(canvas, shapeInternal.a())
            }

            is H_2 -> {
                // The cached path is rewound and refilled rather than allocated again on every
                // draw.
                var path = node.m
                if (path != null) {
                    path.a.rewind()
                } else {
                    path = M_2.h()
                    node.m = path
                }

                K_2.b(path, shapeInternal.a)
                canvas.t(path, 1)
            }

            is F -> canvas.t(shapeInternal.a, 1)
        }
    }

    if (parent != null) {
        val tracker = parent.q
        // Dependencies may only be recorded while the tracker's a flag is set.
        if (!tracker.a) {
            Yc.n_2.i0("Only add dependencies during a tracking")
        }
        // One dependency is kept in tracker.b. When a second one arrives, both move into the set
        // in tracker.d and b is cleared.
        val dependencies = tracker.d as E<w1.b_2>?
        if (dependencies != null) {
            dependencies.a(node)
        } else if (tracker.b as w1.b_2? != null) {
            val set = E<w1.b_2>()
            set.a((tracker.b as w1.b_2?)!!)
            set.a(node)
            tracker.d = set
            tracker.b = null
        } else {
            tracker.b = node
        }
        // A node already listed among the previous dependencies (set e, or single c) is not
        // counted again. Only a new dependency increments node.p.
        val oldDependencies = tracker.e as E<w1.b_2>?
        val added = if (oldDependencies != null) {
            !oldDependencies.j(node)
        } else if (tracker.c as w1.b_2? != node) {
            true
        } else {
            // The single previous dependency is cleared once it matches.
            tracker.c = null
            false
        }
        if (added) {
            node.p++
        }
    }

    island.w(canvas)

    if (clip) canvas.p()

    if (needsElevation) {
        canvas.h()
    }

    if (!hardwareAccelerated) {
        nativeCanvas.restore()
    }
}

/**
 * Adds [component] to the view lifecycle of a [Fragment], or to the lifecycle of any other
 * [LifecycleOwner].
 */
fun LifecycleOwner.addLifecycleObserver(component: EventSink) {
    // Fragment.viewLifecycleOwner throws while the fragment has no view, so call this only while
    // the view exists.
    val realLc = (this as? Fragment)?.viewLifecycleOwner?.lifecycle ?: lifecycle
    realLc.a(component)
}

fun ViewHost.attachToRecyclerView(
    scope: CoroutineScopeImpl,
    recyclerView: RecyclerView
) {
    val listener = OffsetScrollListener(this, scope)
    recyclerView.j(listener)
}

/**
 * Parses a `font-family` element from the passed [XmlResourceParser].
 *
 * @param parser Parser to use to get the information about the family
 * @param resources Resources to fetch font information from
 *
 * @return a provider entry when authority, package and query are all set; otherwise an entry
 * of the listed font files, or `null` when the element lists none.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun parseFontFamily(
    parser: XmlResourceParser,
    resources: Resources,
): d_2? {
    var type: Int
    // advance to the first start tag
    while (parser.next().also { type = it } != XmlPullParser.START_TAG &&
        type != XmlPullParser.END_DOCUMENT
    ) {
        // Empty loop
    }
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }
    parser.require(XmlPullParser.START_TAG, null, "font-family")
    if (parser.name == "font-family") {
        var array: TypedArray = resources.obtainAttributes(
            Xml.asAttributeSet(parser),
            h_2.FontFamily
        )
        val authority = array.getString(h_2.FontFamily_fontProviderAuthority)
        val providerPackage = array.getString(h_2.FontFamily_fontProviderPackage)
        val query = array.getString(h_2.FontFamily_fontProviderQuery)
        val fallbackQuery: String? = array.getString(h_2.FontFamily_fontProviderFallbackQuery)
        val resourceId = array.getResourceId(h_2.FontFamily_fontProviderCerts, 0)
        // The defaults are fetch strategy 1 and a timeout of 500 ms.
        val fetchStrategy = array.getInteger(h_2.FontFamily_fontProviderFetchStrategy, 1)
        val fetchTimeoutMillis = array.getInteger(
            h_2.FontFamily_fontProviderFetchTimeout,
            500
        )
        val systemFontFamilyName = array.getString(
            h_2.FontFamily_fontProviderSystemFontFamily
        )
        // All values are read before the recycle. The array must not be used after this point.
        array.recycle()
        // Provider loading needs all of authority, package and query. If any one is null, the
        // listed font files are used instead.
        val typeface = if (authority == null || providerPackage == null || query == null) {
            // Fallback to raw font files.
            val fonts = mutableListOf<f_2>()
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.name == "font") {
                    array = resources.obtainAttributes(
                        Xml.asAttributeSet(parser), h_2.FontFamilyFont
                    )
                    // The app attribute wins over the android: attribute when both are present.
                    // The weight defaults to 400.
                    val weight = array.getInt(
                        if (array.hasValue(h_2.FontFamilyFont_fontWeight))
                            h_2.FontFamilyFont_fontWeight
                        else h_2.FontFamilyFont_android_fontWeight,
                        400
                    )
                    // The style is true only when the attribute value is 1. It defaults to 0,
                    // giving false.
                    val style = 1 == array.getInt(
                        if (array.hasValue(h_2.FontFamilyFont_fontStyle))
                            h_2.FontFamilyFont_fontStyle
                        else h_2.FontFamilyFont_android_fontStyle,
                        0
                    )
                    val ttcIndexAttr =
                        if (array.hasValue(h_2.FontFamilyFont_ttcIndex))
                            h_2.FontFamilyFont_ttcIndex
                        else h_2.FontFamilyFont_android_ttcIndex
                    val variationSettingsAttr =
                        if (array.hasValue(h_2.FontFamilyFont_fontVariationSettings))
                            h_2.FontFamilyFont_fontVariationSettings
                        else h_2.FontFamilyFont_android_fontVariationSettings
                    val ttcIndex = array.getInt(ttcIndexAttr, 0)
                    val variationSettings = array.getString(variationSettingsAttr)
                    val resourceIdAttr =
                        if (array.hasValue(h_2.FontFamilyFont_font))
                            h_2.FontFamilyFont_font
                        else h_2.FontFamilyFont_android_font
                    val fontResourceId = array.getResourceId(resourceIdAttr, 0)
                    // Read from the same attribute as the resource id.
                    val filename = array.getString(resourceIdAttr)
                    array.recycle()
                    // skip the children of the font element up to its end tag
                    while (parser.next() != XmlPullParser.END_TAG) skipElement(parser)
                    fonts.add(
                        f_2(
                            weight, ttcIndex, fontResourceId, filename, variationSettings,
                            style,
                        )
                    )
                } else {
                    skipElement(parser)
                }
            }
            // A family with no font children yields null instead of an empty entry.
            if (fonts.isNotEmpty()) e_2(fonts.toTypedArray()) else null
        } else {
            // Skip the rest of the elements.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser)
            }
            val certs = loadCertificateArrays(resources, resourceId)
            // A fallback request is built only when a fallback query is given.
            val nullFallback = if (fallbackQuery != null) {
                I2.e_2(authority, providerPackage, fallbackQuery, certs)
            } else {
                null
            }
            g_2(
                I2.e_2(authority, providerPackage, query, certs),
                nullFallback,
                fetchStrategy,
                fetchTimeoutMillis,
                systemFontFamilyName
            )
        }
        return typeface
    } else {
        skipElement(parser)
        return null
    }
}

/**
 * Load all resource arrays that hold certificates for the given resource array id `certsId`,
 * and return them as a list; the list is empty when `certsId` is 0 or names an empty array.
 */
fun loadCertificateArrays(resources: Resources, certsId: Int): List<List<ByteArray>> {
    // A certsId of 0 is not a resource, so there are no arrays to load.
    if (certsId == 0) return emptyList() // nothing to do with 0 input
    val typedArray = resources.obtainTypedArray(certsId)
    try {
        if (typedArray.length() == 0) {
            return emptyList()
        }
        // entries are references to string arrays
        if (b_2.c(typedArray) == 1) {
            val certificates = mutableListOf<List<ByteArray>>()
            for (i in 0..<typedArray.length()) {
                val certificateId = typedArray.getResourceId(i, 0)
                // Entries without a resource id are skipped.
                if (certificateId != 0) {
                    certificates += resources
                        .getStringArray(certificateId)
                        .run {
                            fold(mutableListOf()) { acc, item ->
                                acc += Base64.decode(item, Base64.DEFAULT)
                                acc
                            }
                        }
                }
            }
            return certificates
        } else {
            return mutableListOf<ByteArray>().let { certificates ->
                resources.getStringArray(certsId).fold(certificates) { acc, item ->
                    acc += Base64.decode(item, Base64.DEFAULT)
                    acc
                }
                listOf(certificates)
            }
        }
    } finally {
        // Runs on every return path, including the early empty return.
        typedArray.recycle()
    }
}

/**
 * Sets a custom key-value pair for the Crashlytics reporting.
 *
 * This function maps the value to the matching [FirebaseCrashlytics.setCustomKey] overload and
 * falls back to the value's string form.
 */
public fun FirebaseCrashlytics.setCustomKeyValue(key: String, value: Any) {
    // Types without a matching overload, such as Short or String, are stored as text. For example,
    // 3.toShort() is stored as "3".
    when (value) {
        is Int -> setCustomKey(key, value)
        is Boolean -> setCustomKey(key, value)
        is Long -> setCustomKey(key, value)
        is Float -> setCustomKey(key, value)
        is Double -> setCustomKey(key, value)
        else -> setCustomKey(key, value.toString())
    }
}

/**
 * Skips the remaining contents of the tag that the given parser is currently parsing, up to and
 * including the matching close tag for that element.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun skipElement(parser: XmlResourceParser) {
    // Starts at 1 because the parser is on the element's start tag. The loop returns right after
    // that element's matching end tag.
    var depth = 1
    while (depth > 0) {
        when (parser.next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
        }
    }
}
