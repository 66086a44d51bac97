/*
 * Loose top-level helpers with no state shared between them. They cover back-press handling, span
 * replacement, infinite-transition animations, byte and stream copying, digest algorithm lookup,
 * Volley queue setup, little-endian ints, float packing, shadows, gradients and content-type
 * charsets. Two pairs work together. animateInfiniteValue registers its animation state with the
 * InfiniteTransition for as long as it stays in composition, and rememberRunningInfiniteTransition
 * runs that transition. digestAlgorithmIdentifier produces identifiers that createDigest maps back
 * to digest instances, and writeIntLittleEndian and readIntLittleEndian are inverses.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.cart.util

import app.analytics8.AnalyticsProperty
import analytics.EntryPoint
import analytics.putValue
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cart.PaymentAuthorisation
import cart.PartnerPromoCode
import cart.ServiceType
import com.android.volley.RequestQueue
import com.android.volley.toolbox.DiskBasedCache
import com.jalnerio.cart.R
import com.jalnerio.data.apis.cart.model.request.AddServiceToCartRequest
import com.jalnerio.data.apis.payment.model.response.ApiPaymentAuthoriseResponse
import com.jalnerio.data.models.common.error.network.HttpException
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.T1_2
import common.Logger
import common.SkeletonType
import designsystem.AppButton
import designsystem.AppDivider
import designsystem.ChipTrailingIcon
import designsystem.OptionCard
import designsystem.RatingBar
import designsystem.TextArea
import designsystem.buttonConfig
import designsystem.icons.IconRes
import iconsize.IconSize
import designsystem.theme.ChipDimens
import designsystem.theme.LocalThemeColors
import designsystem.theme.LocalTypography
import designsystem.theme.Spacing
import diagnostic.DiagnosticArgs
import diagnostic.DiagnosticScreen
import diagnostic.DiagnosticTest
import diagnostic.DiagnosticTestType
import diagnostic.legacy.LegacyDiagnosticArgs
import diagnostic.legacy.LegacyDiagnosticScreen
import diagnostic.legacy.SummaryPage
import diagnostic.legacy.TipsPage
import exif.ExifFileDescriptors
import exif.OrderedInputStream
import exif.OrderedOutputStream
import insurance.InsuranceOffer
import app.cart6.SelectedInsurance
import insurance.SelectedInsuranceDetails
import io.ktor.http.ContentType
import navigation.DefaultScreenProvider
import navigation.Screen
import navigation.ScreenFactories
import navigation.ScreenFactory
import navigation.ScreenProvider
import network.HttpStack
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import asn1.AlgorithmIdentifier
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import price.Money
import price.MoneyEntity
import price.PriceInfo
import price.PriceInfoEntity
import price.Tag
import price.TagEntity
import productpage.pickers.AccessoryType
import productpage.pickers.AvailableBatteryOffer
import app.catalog.model.Picker
import productpage.pickers.PickerOption
import productpage.pickers.PickerType
import productpage.pickers.PickersUiMapper
import app.catalog.model.ProductCondition
import productpage.pickers.ProductPickers
import productpage.pickers.UnavailableBatteryOffer
import productpage.pickers.banner.InfoBanner
import productpage.pickers.banner.InfoBannerType
import productpage.pickers.banner.BannerAction
import productpage.pickers.banner.PriceBanner
import productpage.pickers.ui.IncludedAccessory
import app.product.content.MerchantInfo
import productpage.pickers.ui.NewBatteryOption
import productpage.pickers.ui.PickerHeader
import app.catalog.model.PickerItem
import productpage.pickers.ui.PickerItemLayout
import app.product.content.PickerLink
import productpage.pickers.ui.PickerSection
import productpage.pickers.ui.PickersUiState
import productpage.pickers.ui.ProductTitle
import productpage.tracking.ProductEvent
import servicesummary.ServiceSummaryLineState
import servicesummary.ServiceSummaryState
import skeleton.ComposeViewSkeleton
import skeleton.RecyclerViewSkeleton
import skeleton.Skeleton
import app.skeleton.SkeletonConfig
import skeleton.ViewGroupSkeleton
import survey.ChoicesAnswerState
import survey.ChoicesCardState
import survey.FreeTextAnswerState
import survey.QuestionId
import app.review9.QuestionState
import survey.RatingAnswerState
import survey.SurveyEvent
import ui.chip.ChipValue
import ui.chip.CountChipValue
import ui.chip.SelectionChipState
import ui.chip.TextChipValue
import ui.dialog.ConfirmationState
import java.io.Closeable
import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Top-level functions of the R8-merged catch-all facade CommonUtilsKt (app/cart/util/CommonUtilsKt.kt) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
fun OnBackPressedDispatcher.addBackPressedHandler(lifecycleOwner: LifecycleOwner, onBackPressed: OnBackPressedCallback.() -> Unit) {
    // The callback is created enabled. Because it is registered with lifecycleOwner, the
    // dispatcher tracks it with that owner's lifecycle and drops it when the owner is destroyed.
    addCallback(lifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The lambda runs with the callback as receiver, so it can disable itself or call
            // remove() from inside.
            onBackPressed()
        }
    })
}

/**
 * Before setting o, this removes every span of o's class whose start, end and flags all match
 * exactly. A span of that class at 2..5 with flags 33 is removed before o is set on 2..5, but one
 * at 2..6, or one with other flags, is kept.
 */
fun SpannableStringBuilder.replaceUniqueSpan(o: Any, spanStart: Int, spanEnd: Int) {
    for (o1 in this.getSpans(spanStart, spanEnd, o.javaClass)) {
        if ((this.getSpanStart(o1) != spanStart || this.getSpanEnd(o1) != spanEnd || this.getSpanFlags(o1) != 33)) {
            continue
        }
        this.removeSpan(o1)
    }
    // The new span uses flags 33, the same flags the removal loop matches on, so calling this
    // again on the same range replaces the span instead of stacking another.
    this.setSpan(o, spanStart, spanEnd, 33)
}

@Composable
fun InfiniteTransition.animateInfiniteFloat(targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>): InfiniteTransition.TransitionAnimationState<Float, *> {
    // The float animation always starts from 0f, and its label is fixed as "FloatAnimation".
    return animateInfiniteValue(0f, targetValue, Float.VectorConverter, animationSpec, "FloatAnimation")
}

@Composable
fun <T, V : AnimationVector> InfiniteTransition.animateInfiniteValue(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: InfiniteRepeatableSpec<T>,
    label: String,
): InfiniteTransition.TransitionAnimationState<T, V> {
    // remember has no keys, so the state object is created once per call site. Later argument
    // changes reach it only through the SideEffect below.
    val transitionAnimation = remember {
        TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec)
    }
    // SideEffect runs after each successful composition. updateValues is called only when the
    // initial or target value differs, so a new animationSpec arriving with unchanged values is
    // not passed on.
    SideEffect {
        if (initialValue != transitionAnimation.initialValue || targetValue != transitionAnimation.targetValue) {
            transitionAnimation.updateValues(initialValue, targetValue, animationSpec)
        }
    }
    // Keyed on the state object, so the animation is added to the transition once on entering
    // composition and removed when it leaves. The transition only drives animations currently
    // added.
    DisposableEffect(transitionAnimation) {
        addAnimation(transitionAnimation)
        onDispose {
            removeAnimation(transitionAnimation)
        }
    }
    return transitionAnimation
}

fun ContentType.getCharsetOrNull(): Charset? {
    // Returns null when there is no charset parameter. Charset.forName throws
    // IllegalCharsetNameException and UnsupportedCharsetException, both subclasses of
    // IllegalArgumentException, so a malformed or unknown name also gives null.
    return this.parameter("charset")?.let { name ->
        try { Charset.forName(name) } catch (e: IllegalArgumentException) { null }
    }
}

internal fun closeFdSilently(fd: FileDescriptor) {
    // Any Exception from closing is swallowed after one log line, and the exception itself is not
    // logged.
    try {
        ExifFileDescriptors.close(fd)
    } catch (ex: Exception) {
        Log.e("ExifInterfaceUtils", "Error closing fd.")
    }
}

/**
 * A null receiver does nothing.
 */
internal fun Closeable?.closeQuietly() {
    if (this == null) return
    try {
        this.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {}
}

internal fun Serializable.toLongArray(): LongArray? {
    // An IntArray is widened into a new LongArray of the same size, with each value converted by
    // toLong.
    if (this is IntArray) {
        return LongArray(this.size) { i -> this[i].toLong() }
    }

    if (this is LongArray) {
        // A LongArray is returned as the same instance, so the caller shares it. Any other
        // Serializable gives null.
        return this
    }

    return null
}

internal fun OrderedInputStream.copyExactBytes(output: OrderedOutputStream, length: Int) {
    // Copies in chunks of at most 8192 bytes. A length of 20000 reads 8192, 8192 and then 3616. A
    // length of zero or less copies nothing.
    val buffer = ByteArray(8192)
    var bytesStillToRead = length
    while (bytesStillToRead > 0) {
        val bytesToReadNow = bytesStillToRead.coerceAtMost(8192)
        val bytesRead = this.read(buffer, 0, bytesToReadNow)
        // Each read must return exactly the requested count. Otherwise an IOException is thrown,
        // and bytes already written to output stay written.
        if (bytesRead != bytesToReadNow) {
            throw IOException("Failed to copy the given amount of bytes from the input" +
                        "stream to the output stream.")
        }
        bytesStillToRead -= bytesRead
        output.write(buffer, 0, bytesRead)
    }
}

internal fun InputStream.copyStream(output: OutputStream) {
    val buffer = ByteArray(8192)
    var length: Int
    while (true) {
        // Copies until read returns -1. Neither stream is flushed or closed here.
        length = this.read(buffer)
        if (length == -1) break
        output.write(buffer, 0, length)
    }
}

public fun digestAlgorithmIdentifier(name: String): AlgorithmIdentifier {
    // Names are matched exactly and case-sensitively, so "sha-256" or "SHA256" throws. SHA-1
    // carries explicit DERNull parameters, while the SHA-2 identifiers carry none.
    if (name == "SHA-1") {
        return AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE)
    }
    if (name == "SHA-224") {
        return AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224)
    }
    if (name == "SHA-256") {
        return AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)
    }
    if (name == "SHA-384") {
        return AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384)
    }
    if (name != "SHA-512") {
        throw IllegalArgumentException("unrecognised digest algorithm: " + name)
    }
    return AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512)
}

public fun createDigest(algorithmIdentifier: AlgorithmIdentifier): Digest {
    // Only the OID is compared and parameters are ignored. This inverts digestAlgorithmIdentifier
    // for each of its five names.
    if (algorithmIdentifier.algorithm == OIWObjectIdentifiers.idSHA1) {
        return SHA1Digest()
    }
    val algorithm = algorithmIdentifier.algorithm
    if (algorithm == NISTObjectIdentifiers.id_sha224) {
        return SHA224Digest()
    }
    if (algorithm == NISTObjectIdentifiers.id_sha256) {
        return SHA256Digest()
    }
    if (algorithm == NISTObjectIdentifiers.id_sha384) {
        return SHA384Digest()
    }
    // Any OID other than the five listed throws, and the message includes the unrecognised OID.
    if (algorithm != NISTObjectIdentifiers.id_sha512) {
        throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $algorithm")
    }
    return SHA512Digest()
}

public fun getDefaultFactory(): ScreenFactory = ScreenFactories.create()

public fun Exception.logException(logger: Logger, message: String) {
    val errorMessage = this.message
    // Writes up to two error lines: "<message>: <exception message>" only when the exception has a
    // message, then the full stack trace text.
    if (errorMessage != null) {
        logger.error("$message: $errorMessage")
    }
    if (this.stackTrace != null) {
        logger.error("Stack trace: " + this.stackTraceToString())
    }
}

public fun packFloats(first: Float, second: Float): Long {
    // first fills the high 32 bits and second the low 32 bits. packFloats(1f, 2f) gives
    // 0x3F80000040000000.
    val high = first.toRawBits().toLong()
    // The 0xffffffffL mask stops sign extension. For -0f, raw bits 0x80000000 become
    // 0xFFFFFFFF80000000 as a Long, and the mask cuts them back to 0x80000000 so the high half is
    // untouched.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Same packing as packFloats, bit for bit.
 */
public fun packFloatPair(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

public fun newRequestQueue(context: Context): RequestQueue {
    val network = T1_2(HttpStack())
    val applicationContext = context.applicationContext
    // The disk cache lives in a "volley" folder under the app cache directory. The lambda captures
    // only the application context, so a passed Activity is not kept alive by the cache.
    val queue = RequestQueue(DiskBasedCache { File(applicationContext.cacheDir, "volley") }, network)
    // The queue is started before it is returned, so requests added by the caller are dispatched
    // without a further start call.
    queue.start()
    return queue
}

public fun writeIntLittleEndian(bytes: ByteArray, value: Int, offset: Int) {
    // Least significant byte first: 0x12345678 is written as 78 56 34 12. The array must have room
    // for offset + 3, or an ArrayIndexOutOfBoundsException is thrown.
    bytes[offset] = value.toByte()
    bytes[offset + 1] = (value ushr 8).toByte()
    bytes[offset + 2] = (value ushr 16).toByte()
    bytes[offset + 3] = (value ushr 24).toByte()
}

@Composable
fun rememberRunningInfiniteTransition(): InfiniteTransition {
    // One transition is kept per call site. run() is invoked on every composition, and it drives
    // the animations registered through animateInfiniteValue.
    val transition = remember { InfiniteTransition() }
    transition.run()
    return transition
}

public fun Modifier.elevationShadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
): Modifier {
    // clip defaults to true only for a positive elevation. Zero elevation with clip false returns
    // the receiver unchanged, while zero elevation with clip true still adds the layer so the
    // shape clips.
    return if (elevation > 0.dp || clip) {
        this.then(ShadowGraphicsLayerElement(elevation, shape, clip, DefaultShadowColor, DefaultShadowColor))
    } else {
        this
    }
}

public fun hasPrefix(bytes: ByteArray, prefix: ByteArray?): Boolean {
    if (prefix == null) {
        return false
    }
    // A null prefix gives false, and an empty prefix gives true. Only the first prefix.size bytes
    // of bytes are compared.
    if (bytes.size < prefix.size) {
        return false
    }
    for (i in prefix.indices) {
        if (bytes[i] != prefix[i]) {
            return false
        }
    }
    return true
}

public fun createLinearGradient(
    from: Offset,
    to: Offset,
    colors: List<Color>,
    colorStops: List<Float>?,
    tileMode: TileMode,
): LinearGradient {
    // Without stops, at least two colors are required, and Android then spreads them evenly. With
    // stops, each color needs exactly one stop.
    if (colorStops == null) {
        if (colors.size < 2) {
            throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
        }
    } else if (colors.size != colorStops.size) {
        throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
    }
    val argbColors = IntArray(colors.size) { i -> colors[i].toArgb() }
    val stops = colorStops?.toFloatArray()
    val androidTileMode = when (tileMode) {
        TileMode.Clamp -> Shader.TileMode.CLAMP
        TileMode.Repeated -> Shader.TileMode.REPEAT
        TileMode.Mirror -> Shader.TileMode.MIRROR
        // DECAL exists only from API 31, so on older devices Decal falls back to clamping.
        TileMode.Decal -> if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
        else -> Shader.TileMode.CLAMP
    }
    return LinearGradient(from.x, from.y, to.x, to.y, argbColors, stops, androidTileMode)
}

public fun throwUnsupportedOperation(): Nothing {
    throw UnsupportedOperationException()
}

public fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
    // Reverses writeIntLittleEndian. Each byte is masked with 0xff so a negative byte does not
    // sign-extend over the higher bytes, and bytes 78 56 34 12 read back as 0x12345678.
    val low = bytes[offset].toInt() and 0xff
    val lower = ((bytes[offset + 1].toInt() and 0xff) shl 8) or low or ((bytes[offset + 2].toInt() and 0xff) shl 16)
    return ((bytes[offset + 3].toInt() and 0xff) shl 24) or lower
}

public fun ContentType.withCharsetParameter(charset: Charset): ContentType {
    // Uses the charset's canonical name(), so a charset obtained through an alias is written under
    // its canonical name.
    return withParameter("charset", charset.name())
}

public fun ContentType.withCharsetIfText(charset: Charset): ContentType {
    // Only the top-level type is checked, case-insensitively. text/plain gains the charset
    // parameter, while application/json is returned unchanged.
    val type = contentType.lowercase(Locale.ROOT)
    return if (type == "text") withParameter("charset", charset.name()) else this
}
