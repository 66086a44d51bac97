/*
 * Groups standalone helpers that share no state: a future adapter, runtime selection of kotlinx
 * serializers for arbitrary values, autofill hooks, bit-level readers over media3's
 * ParsableBitArray, Compose helpers that track navigation back stack entries, float packing,
 * chunked stream reading, and Android colour and context conversions. The only calls between
 * members are these: buildSerializer and buildCollectionSerializer recurse into each other for
 * nested collections, skipPredictionData uses readVariableLength for its line count, and
 * readAllBytesChunked hands its chunk queue to concatBuffers. No member needs to be called in a
 * particular order.
 */
package app.util3

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableBitArray
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.jalnerio.data.apis.cart.model.request.ApiUpdateUserInformationRequest
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.google.common.math.IntMath
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import app.analytics.cart.TrackedBoundCartItem
import app.analytics.cart.TrackedItem
import app.analytics.cart.events.CartScreenShown
import app.analytics.listing.ProductsListShown
import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.ClearFilterEvent
import app.analytics.tracking.EventKey
import app.analytics.tracking.EventProperty
import app.analytics.tracking.Journey
import app.analytics.tracking.ScreenCategory
import app.analytics.tracking.SelectFilterEvent
import app.analytics.tracking.TapName
import app.autofill.AutofillFilter
import app.buyback.BuybackStartArgs
import app.buyback.BuybackStartRequest
import app.checkout.TotalPriceState
import app.chips.ChipGroupItems
import app.chips.ChipGroupState
import app.common.ConditionalInstance
import app.data.date.ApiDate
import app.data.form.FormType
import app.design.R as DesignR
import app.design.chip.IconLabel
import app.design.components.AppDivider
import app.design.components.AppIcon
import app.design.components.AppText
import app.design.components.EdgePosition
import app.design.components.EmptyState
import app.design.components.ErrorAction
import app.design.components.ErrorMessage
import iconsize.IconSize
import app.design.components.RadioItem
import app.design.components.RadioItemState
import app.design.components.ScreenContainer
import app.design.components.StickyContainer
import app.design.components.setDebouncedClickListener
import app.design.theme.LocalColors
import app.design.theme.LocalTypography
import app.design.theme.Spacing
import app.download.CookieProvider
import app.host.ScreenTarget
import app.host.config.ScreenConfig
import app.identity.IdChoice
import app.identity.IdChoiceNotice
import app.identity.IdChoiceScreenContent
import app.identity.IdChoiceUiState
import app.insurance.InsuranceUserInfo
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import app.nav.context.NavigationRequest
import app.navigation.toIntent
import app.reviews.ReviewItemPlaceholder
import app.reviews.ReviewsEvent
import app.reviews.ReviewsHeaderUiState
import app.reviews.ReviewsScreenContent
import app.reviews.ReviewsStickyFooter
import app.reviews.ReviewsSummary
import app.reviews.ReviewsSummaryHeader
import app.reviews.ReviewsSummaryPlaceholder
import app.reviews.ReviewsUiState
import app.reviews.header.ReviewsViewModel
import app.reviews.reviewsListItems
import app.screen.BaseScreenHost
import app.search.Facet
import app.state.DataState
import app.strings.R as StringsR

/**
 * Members of the R8-merged catch-all companion of AppUtils that no file calls, moved here unchanged:
 * library code R8 merged in (concurrent futures, kotlinx serialization, Compose autofill/navigation/
 * lazy list, media3 bit reading, Guava byte streams, float packing, context helpers). Kept out of the build.
 */
object LibraryAppUtils {
    // Largest array size that is safe to allocate on common JVMs.
    private const val MAX_ARRAY_LENGTH = Int.MAX_VALUE - 8

    /**
     * Delegates to the concurrent-futures adapter. The resolver is handed a completer, and the
     * returned future completes, fails or is cancelled when that completer is set.
     */
    fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)

    /**
     * Picks a serializer from the runtime shape of the value. For nested collections it recurses
     * through buildCollectionSerializer, so a list of lists resolves its inner element type first.
     * The whole result is cast unchecked to KSerializer<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    fun buildSerializer(value: Any?, module: SerializersModule): KSerializer<Any?> = when (value) {
        // A null value has no type to inspect, so a nullable String serializer is used.
        null -> String.serializer().nullable
        is List<*> -> ListSerializer(buildCollectionSerializer(value, module))
        is Array<*> -> {
            // A non-empty array yields the serializer of its first element rather than a list
            // serializer. An empty array falls back to a list of strings.
            val example = value.firstOrNull()
            if (example != null) buildSerializer(example, module) else ListSerializer(String.serializer())
        }
        is Set<*> -> SetSerializer(buildCollectionSerializer(value, module))
        is Map<*, *> -> MapSerializer(
            buildCollectionSerializer(value.keys, module),
            buildCollectionSerializer(value.values, module),
        )
        else -> {
            // A contextual serializer registered in the module is used when present. Otherwise
            // the class serializer is what gets returned.
            module.getContextual(value::class, emptyList())
                ?: value::class.serializer()
        }
    } as KSerializer<Any?>

    /**
     * Chooses one element serializer for a whole collection, making it nullable when needed;
     * buildSerializer uses it for list and set elements and for map keys and values.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildCollectionSerializer(collection: Collection<*>, module: SerializersModule): KSerializer<Any?> {
        // Nulls carry no type, so only non-null elements are considered. Duplicates collapse by
        // serial name, so [1, 2, 3] leaves a single Int serializer.
        val serializers = collection.filterNotNull()
            .map { buildSerializer(it, module) }
            .distinctBy { it.descriptor.serialName }
        // Mixed element types are rejected: [1, "a"] leaves serializers for Int and String, and
        // error throws IllegalStateException listing both names.
        if (serializers.size > 1) {
            error(
                "Serializing collections of different element types is not yet supported. Selected serializers: " +
                    serializers.map { it.descriptor.serialName },
            )
        }
        // An empty or all-null collection has no serializer left and falls back to String.
        val selected = serializers.singleOrNull() ?: (String.serializer() as KSerializer<Any?>)
        // An already nullable serializer is returned without wrapping it a second time.
        if (selected.descriptor.isNullable) {
            return selected
        }
        // Example: [1, null] selects the Int serializer and wraps it as nullable so the null
        // element can be encoded.
        if (collection.any { it == null }) {
            return (selected as KSerializer<Any>).nullable as KSerializer<Any?>
        }
        return selected
    }

    fun AutofillFilter.filterAutofill(sparseArray: SparseArray<AutofillValue>) {
        for (index in 0 until sparseArray.size()) {
            val id = sparseArray.keyAt(index)
            val value = sparseArray[id]
            if (value.isText) {
                value.textValue.toString()
                if (autofillTree.formFields[id] != null) {
                    throw ClassCastException()
                }
            } else if (value.isDate) {
                TODO("b/138604541: Add onFill() callback for date")
            } else if (value.isList) {
                TODO("b/138604541: Add onFill() callback for list")
            } else if (value.isToggle) {
                TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
    }

    fun AutofillFilter.populateAutofillStructure(viewStructure: ViewStructure) {
        var childCount = viewStructure.addChildCount(autofillTree.formFields.size)
        for ((id, formField) in autofillTree.formFields) {
            if (formField != null) {
                throw ClassCastException()
            }
            val child: ViewStructure? = viewStructure.newChild(childCount++)
            if (child != null) {
                val parentId: AutofillId = viewStructure.autofillId!!
                child.setAutofillId(parentId, id)
                child.setId(id, view.context.packageName, null, null)
                child.setAutofillType(View.AUTOFILL_TYPE_TEXT)
                throw NullPointerException()
            }
        }
    }

    // Reads a value stored in up to three escalating bit widths; -1 when the data runs out.
    fun readVariableLength(
        bitReader: ParsableBitArray,
        startBits: Int,
        nextBits: Int,
        finalBits: Int,
    ): Int {
        // Each width must be at most 31 so that 1 shl width stays a positive Int.
        Assertions.checkArgument(max(max(startBits, nextBits), finalBits) <= 31)
        // A field read at its all-ones value acts as an escape meaning more bits follow; with
        // startBits 5 that escape value is 31.
        val startMaxVal = (1 shl startBits) - 1
        var result: Int
        val nextMaxVal = (1 shl nextBits) - 1
        // Throws ArithmeticException up front if startMax + nextMax + 2^finalBits would overflow
        // an Int; the sum itself is discarded.
        IntMath.checkedAdd(IntMath.checkedAdd(startMaxVal, nextMaxVal), 1 shl finalBits)
        if (bitReader.bitsLeft() < startBits) {
            return -1
        }
        result = bitReader.readBits(startBits)
        // Worked example with widths 5, 8 and 16: reading 31 then 10 gives 41. Reading 31 then 255
        // adds a further 16-bit value, so the largest result is 31 + 255 + 65535.
        if (result == startMaxVal) {
            if (bitReader.bitsLeft() < nextBits) {
                return -1
            }
            val nextBitValue = bitReader.readBits(nextBits)
            result += nextBitValue
            if (nextBitValue == nextMaxVal) {
                if (bitReader.bitsLeft() < finalBits) {
                    return -1
                }
                result += bitReader.readBits(finalBits)
            }
        }
        return result
    }

    /**
     * Skips a fixed 11-bit prefix (3 bits, then 8), then reads two presence flags. Both flags are
     * read before either optional field is skipped, so the 5-bit field for the first flag comes
     * after the second flag bit, and the 6-bit field for the second flag comes last.
     */
    fun ParsableBitArray.skipFlaggedHeaderBits() {
        skipBits(3)
        skipBits(8)
        val firstFlag = readBit()
        val secondFlag = readBit()
        if (firstFlag) {
            skipBits(5)
        }
        if (secondFlag) {
            skipBits(6)
        }
    }

    /**
     * Advances past a block whose layout depends on a 2-bit type. It reads only what it needs to
     * stay aligned and returns nothing.
     */
    fun ParsableBitArray.skipPredictionData() {
        val layoutType = readBits(2)
        var azimuthBits = 6
        // Layout 0 is a fixed 6 bits and has no line count.
        if (layoutType == 0) {
            skipBits(6)
            return
        }
        var elevationBits = 5
        // The stored count is one less than the number of lines, so a stored 0 means one line.
        val lines = readVariableLength(this, 5, 8, 16) + 1
        if (layoutType == 1) {
            // Layout 1 uses a fixed 7 bits per line. Any layout value other than 0, 1 and 2 stops
            // after reading the line count.
            skipBits(lines * 7)
        } else if (layoutType == 2) {
            // The precision flag sets both widths and the scale. High precision reads a 7-bit
            // elevation and an 8-bit azimuth at step 1; otherwise the widths are 5 and 6 bits at
            // step 5.
            val highPrecision = readBit()
            val precision = if (highPrecision) 1 else 5
            if (highPrecision) {
                elevationBits = 7
            }
            if (highPrecision) {
                azimuthBits = 8
            }
            var i = 0
            while (i < lines) {
                val angle: Int
                // A set leading bit marks a compact 7-bit entry whose angle counts as 0, so that
                // entry never reads the mirror bit.
                if (readBit()) {
                    skipBits(7)
                    angle = 0
                } else {
                    // The && short-circuits, so the elevation field is read only when the 2-bit
                    // code is 3. A non-zero scaled elevation adds one extra bit.
                    if (readBits(2) == 3 && readBits(elevationBits) * precision != 0) {
                        skipBit()
                    }
                    // With step 5, an azimuth field of 36 gives 180, which, like 0, skips the
                    // extra bit that follows.
                    angle = readBits(azimuthBits) * precision
                    if (angle != 0 && angle != 180) {
                        skipBit()
                    }
                    skipBit()
                }
                // A mirrored entry covers the next position as well.
                if (angle != 0 && angle != 180 && readBit()) {
                    i++
                }
                i++
            }
        }
    }

    /**
     * Returns a holder remembered across recompositions that keeps saveable state separately per
     * key.
     */
    @Composable
    fun rememberDialogStateHolder(): SaveableStateHolder = rememberSaveableStateHolder()

    @Composable
    fun DialogNavigatorHost(dialogNavigator: DialogNavigator) {
        DialogHost(dialogNavigator)
    }

    /**
     * Keeps transitionsInProgress in step with the lifecycles of the back stack entries. An entry
     * is added when its lifecycle reaches ON_START and removed on ON_STOP, and each add checks
     * contains first so the list never holds the same entry twice.
     */
    @Composable
    fun PopulateVisibleList(
        transitionsInProgress: SnapshotStateList<NavBackStackEntry>,
        backStack: Collection<NavBackStackEntry>,
    ) {
        // Read once during composition. In inspection mode, as in Compose previews, any lifecycle
        // event adds the entry, so previewed entries join the list without waiting for ON_START.
        val isInspecting = LocalInspectionMode.current
        for (entry in backStack) {
            // Keyed on the entry's lifecycle, so an entry that stays in the back stack keeps one
            // observer across recompositions, and the effect for a removed entry is disposed.
            DisposableEffect(entry.lifecycle) {
                val observer = LifecycleEventObserver { _, event ->
                    if (isInspecting && !transitionsInProgress.contains(entry)) {
                        transitionsInProgress.add(entry)
                    }
                    if (event == Lifecycle.Event.ON_START && !transitionsInProgress.contains(entry)) {
                        transitionsInProgress.add(entry)
                    }
                    if (event == Lifecycle.Event.ON_STOP) {
                        transitionsInProgress.remove(entry)
                    }
                }
                entry.lifecycle.addObserver(observer)
                // Removing the observer on dispose stops an entry that has left the back stack
                // from adding itself back to the list.
                onDispose { entry.lifecycle.removeObserver(observer) }
            }
        }
    }

    /**
     * Puts first's IEEE-754 bits in the upper 32 bits and second's in the lower 32; for example,
     * (1f, 2f) gives 0x3F80000040000000.
     */
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        // The mask is needed because toLong sign-extends. A negative float such as -1f has raw
        // bits 0xBF800000, which would otherwise fill the upper half with ones and overwrite
        // first.
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Produces exactly the same packing as packFloats.
     */
    fun packFloatsToLong(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    // Joins the filled chunks into one array of the given total length.
    fun concatBuffers(chunks: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
        if (chunks.isEmpty()) {
            return ByteArray(0)
        }
        // Every chunk before the last must be full, and together the chunks must hold at least
        // totalSize bytes; otherwise remove throws NoSuchElementException.
        val first = chunks.remove()
        // When the first chunk is exactly the input, it is returned without copying.
        if (first.size == totalSize) {
            return first
        }
        var remaining = totalSize - first.size
        // copyOf truncates or zero-pads the first chunk to totalSize. If the first chunk is
        // longer, remaining goes negative and the loop is skipped, so a 128-byte chunk holding 50
        // bytes yields just those 50.
        val result = Arrays.copyOf(first, totalSize)
        while (remaining > 0) {
            val chunk = chunks.remove()
            val bytesToCopy = min(remaining, chunk.size)
            // Example: chunks of 128 and 512 bytes with totalSize 300 copy all 128 bytes, then 172
            // bytes of the second chunk at offset 128.
            System.arraycopy(chunk, 0, result, totalSize - remaining, bytesToCopy)
            remaining -= bytesToCopy
        }
        return result
    }

    @Throws(IOException::class)
    fun InputStream.readAllBytesChunked(): ByteArray {
        val chunks = ArrayDeque<ByteArray>(20)
        // This evaluates to 128, so the first chunk is 128 bytes.
        var chunkSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
        var totalSize = 0
        while (totalSize < MAX_ARRAY_LENGTH) {
            // The final chunk is trimmed so the total never passes MAX_ARRAY_LENGTH.
            val size = min(chunkSize, MAX_ARRAY_LENGTH - totalSize)
            val chunk = ByteArray(size)
            chunks.add(chunk)
            var chunkOffset = 0
            // Each chunk is filled completely before the next one is allocated, which
            // concatBuffers relies on.
            while (chunkOffset < size) {
                val readLen = read(chunk, chunkOffset, size - chunkOffset)
                // At end of stream, totalSize holds exactly the number of bytes read.
                if (readLen == -1) {
                    return concatBuffers(chunks, totalSize)
                }
                chunkOffset += readLen
                totalSize += readLen
            }
            // Chunk sizes grow 128, 512, 2048, 8192, then double to 16384, 32768 and so on. The
            // product is computed in Long and clamped to the Int range so it cannot wrap.
            val sum2 = chunkSize.toLong() * if (chunkSize < 4096) 4 else 2
            chunkSize = if (sum2 > 2147483647L) {
                Int.MAX_VALUE
            } else if (sum2 < -2147483648L) {
                Int.MIN_VALUE
            } else {
                sum2.toInt()
            }
        }
        // After MAX_ARRAY_LENGTH bytes, one more byte is probed; any further data means the input
        // cannot fit in one array.
        if (read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return concatBuffers(chunks, MAX_ARRAY_LENGTH)
    }

    /**
     * Formats with Locale.US so the alpha always uses a dot as the decimal separator. Alpha is
     * scaled from 0–255 to 0–1 with three decimals, so 0x80FF0000 gives rgba(255,0,0,0.502).
     */
    fun toCssRgba(color: Int): String = String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        Color.alpha(color) / 255.0,
    )

    fun equalsValue(first: Int, second: Int): Boolean = first == second

    // Application context carrying over the caller's device id and attribution tag.
    fun applyDisplayContext(context: Context): Context {
        // Starts from the application context and then reapplies the caller's device and
        // attribution onto it.
        var context2 = context.applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        // Context.deviceId exists from API 34; a device context is created only when the ids
        // differ.
        if (sdkInt >= 34) {
            val deviceId = context.deviceId
            if (deviceId != context2.deviceId) {
                context2 = context2.createDeviceContext(deviceId)
            }
        }
        // Attribution tags exist from API 30. Objects.equals treats two null tags as equal, so no
        // context is created in that case. This step runs after the device step and builds on its
        // result, so the returned context keeps both.
        if (sdkInt >= 30) {
            val attributionTag = context.attributionTag
            if (!Objects.equals(attributionTag, context2.attributionTag)) {
                context2 = context2.createAttributionContext(attributionTag)
            }
        }
        return context2
    }
}
