/*
 * Maps a rectangle on laid-out text to a character range, and also holds pointer-gesture helpers,
 * small Compose cards and Gson parsers. For text, getRangeForRect picks a word or grapheme segment
 * finder and the first and last lines the rectangle touches. It then calls findOffsetInRect once
 * per line, which builds a per-character left/right bounds array, splits the line into bidi runs
 * and walks segments until the inclusion strategy accepts one. The gesture helpers count clicks,
 * start mouse selection and run long-press drags. The other functions are independent and keep no
 * state of their own.
 */
package app.insurance

import android.content.Context
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Parcelable
import android.text.Layout
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.about.AboutViewModel
import app.aboutui.VersionTapHandler
import app.account.R
import app.address.AddressData
import app.announcements.AnnouncementStyle
import app.authentication.AuthenticationFlow as AuthenticationAnalytics
import app.auth.ScreenStateCollector
import app.auth.ScreenStateTransform
import app.authlog.AuthenticationLogAttributes
import app.authlog.AuthenticationLogger
import app.badges.Badge
import app.badges.BadgeSize
import app.badges.BadgeStyle
import app.badges.BadgeUiModel
import app.bidi.CharMap
import app.binding.FragmentViewBindingDelegate
import stream.ByteStream
import app.kits.KitUiState
import app.cards.RevolveCard
import app.cards.cardColors
import app.cleanup.BindingCleaner
import app.clicks.ClicksCounter
import app.colors.ContentColorToken
import app.colors.LocalColorPalette
import app.components.ActionLink
import app.components.CardDescription
import app.components.CardLink
import app.components.CardTitle
import app.util.ext.ddSessionFromJson as parseDdSession
import app.converters.toAuthenticationMethod
import app.dragging.SelectionDragHandler
import app.exceptions.handleUncaughtCoroutineException
import app.flows.mapStates
import app.formatting.asText
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import app.gestures.pointerSlop
import app.kits.KitSlotContent
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope as LazyMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as LazyItemProvider
import app.lazylist.MeasuredLazyItem
import app.links.LinkState
import app.logging.logInfo
import app.mouseselection.MouseSelectionObserver
import navigation.BackPressHandler as BackPressConsumer
import app.state.flag.Toggleable
import app.orders.OrderItemUiModel
import app.providers2.LocalTypography
import app.providers2.ThemeDimens
import app.results.sendResult
import app.richtext.toRichText
import app.rum.ContainerView
import app.rum.Dd
import app.rum.DdActionTarget
import app.rum.Usr
import app.rumconfig.parseConfiguration
import app.scopes.launchOn
import app.segments.Breaker
import app.segments.GraphemeBreaker
import app.segments.GraphemeBreakerApi29
import app.textdrag.TextDragHandler
import app.textdrag.TextDragObserver
import app.textlayout.LayoutInfo
import app.textlayout.LevelRun
import app.textposition.HorizontalPositionCache
import app.textselection.SelectionModes
import com.jalnerio.data.apis.core.model.address.BillingAddress
import com.braze.models.cards.TextAnnouncementCard
import com.bumptech.glide.primaryTextColor
import com.bumptech.glide.secondaryTextColor
import com.google.android.gms.internal.measurement.RevolveText
import com.google.android.gms.internal.measurement.WordBreaker
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.KitCard
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.androidx.compose.koinViewModel

/**
 * Returns the first accepted segment start on the line for a start handle, or the last accepted
 * segment end for an end handle, or -1 when no segment on the line is accepted.
 */
fun LayoutInfo.findOffsetInRect(
    layout: Layout,
    layoutHelper: CharMap,
    lineIndex: Int,
    rect: RectF,
    segmentFinder: Breaker,
    inclusionStrategy: (RectF, RectF) -> Boolean,
    isStartHandle: Boolean
): Int {
    // The line's top and bottom become the vertical extent of every segment rectangle handed to
    // inclusionStrategy, so only the horizontal bounds vary between candidates.
    val lineTop = layout.getLineTop(lineIndex)
    val lineBottom = layout.getLineBottom(lineIndex)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)

    // An empty line has no characters to test; the -1 makes getRangeForRect try the next or
    // previous line.
    if (lineStart == lineEnd) {
        return -1
    }

    // Left and right edge of every character on the line, two floats per character.
    val horizontalBounds = FloatArray((lineEnd - lineStart) * 2)
    // The array is sized from the layout parameter's line range but filled over the receiver's
    // layout range, and the check below throws if the receiver's range needs more room.
    val textLayout = this.layout
    var offset = textLayout.getLineStart(lineIndex)
    val endOffset = this.getLineEnd(lineIndex)
    if (horizontalBounds.size < (endOffset - offset) * 2) {
        throw IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val positionCache = HorizontalPositionCache(this)
    // Four cases follow from paragraph direction and character direction. For an RTL character,
    // the position at offset is its right edge and the position at offset + 1 is its left edge,
    // which is the reverse of an LTR character.
    val isLtrParagraph = textLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
    var boundsIndex = 0
    while (offset < endOffset) {
        val isRtlChar = textLayout.isRtlCharAt(offset)
        val left: Float
        val right: Float
        if (isLtrParagraph && !isRtlChar) {
            left = positionCache.get(offset, false, false, true)
            right = positionCache.get(offset + 1, true, true, true)
        } else if (isLtrParagraph && isRtlChar) {
            right = positionCache.get(offset, false, false, false)
            left = positionCache.get(offset + 1, true, true, false)
        } else if (isRtlChar) {
            right = positionCache.get(offset, false, false, true)
            left = positionCache.get(offset + 1, true, true, true)
        } else {
            left = positionCache.get(offset, false, false, false)
            right = positionCache.get(offset + 1, true, true, false)
        }
        // Bounds are stored by offset relative to the line: with lineStart 10, character 12 has
        // its left edge at index 4 and its right edge at index 5.
        horizontalBounds[boundsIndex] = left
        horizontalBounds[boundsIndex + 1] = right
        boundsIndex += 2
        offset++
    }

    val helperLayout = layoutHelper.layout
    val runLineStart = helperLayout.getLineStart(lineIndex)
    val runLineEnd = helperLayout.getLineEnd(lineIndex)
    // Bidi analysis works per paragraph, so the line's range is made relative to its paragraph's
    // start before a line-level Bidi is created.
    val paragraphIndex = layoutHelper.getParagraphForOffset(runLineStart, false)
    val paragraphStart = layoutHelper.getParagraphStart(paragraphIndex)
    val lineBidi = layoutHelper.analyzeBidi(paragraphIndex)
        ?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
    val bidiRuns =
        if (lineBidi != null) {
            // Run starts and limits are relative to the line, so runLineStart is added back to get
            // text offsets. An odd embedding level means RTL: level 1 is RTL and level 2 is LTR.
            Array(lineBidi.runCount) { runIndex ->
                val start = lineBidi.getRunStart(runIndex) + runLineStart
                val end = lineBidi.getRunLimit(runIndex) + runLineStart
                val isRtl = lineBidi.getRunLevel(runIndex) % 2 == 1
                LevelRun(start, end, isRtl)
            }
        } else {
            // Without bidi data, the whole line is treated as one run whose direction is taken
            // from its first character.
            arrayOf(LevelRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
        }

    // A start handle scans runs from first to last and an end handle scans from last to first, so
    // the first run that yields an offset gives the earliest start or the latest end.
    val runIndices = if (isStartHandle) 0..bidiRuns.lastIndex else bidiRuns.lastIndex downTo 0
    for (runIndex in runIndices) {
        val levelRun = bidiRuns[runIndex]
        val isRtl = levelRun.isRtl
        val runStart = levelRun.start
        val runEnd = levelRun.end

        // In an RTL run the last logical character is leftmost and the first is rightmost, so the
        // run's visual left and right edges come from opposite ends.
        val runLeft =
            if (isRtl) horizontalBounds[(runEnd - 1 - lineStart) * 2] else horizontalBounds[(runStart - lineStart) * 2]
        val runRight =
            if (isRtl) getCharRight(runStart, lineStart, horizontalBounds)
            else getCharRight(runEnd - 1, lineStart, horizontalBounds)

        val found =
            if (isStartHandle) {
                run startSearch@{
                    // Runs that do not overlap the rectangle horizontally are skipped with -1.
                    if (runRight >= rect.left && runLeft <= rect.right) {
                        val charOffset: Int
                        // When the rectangle begins before the run's leading edge, the run's first
                        // character is the starting point and no search is needed.
                        if (!isRtl && rect.left <= runLeft || isRtl && rect.right >= runRight) {
                            charOffset = runStart
                        } else {
                            // Binary search over left edges finds the character under rect.left.
                            // For example, with lineStart 10, run 10..14, left edges 0, 10, 20, 30
                            // and rect.left 25: middle 12 (20) sets low to 12, middle 13 (30) sets
                            // high to 13, so charOffset is 12.
                            var low = runStart
                            var high = runEnd
                            while (high - low > 1) {
                                val middle = (high + low) / 2
                                val position = horizontalBounds[(middle - lineStart) * 2]
                                if (!isRtl && position > rect.left || isRtl && position < rect.right) {
                                    high = middle
                                } else {
                                    low = middle
                                }
                            }
                            charOffset = if (isRtl) high else low
                        }

                        // The segment containing charOffset is found from its end, then clamped to
                        // the run, so a segment that crosses a run boundary is only measured
                        // inside this run.
                        var segmentEnd = segmentFinder.getGraphemeClusterEnd(charOffset)
                        if (segmentEnd != -1) {
                            val segmentStart = segmentFinder.getGraphemeClusterStart(segmentEnd)
                            if (segmentStart < runEnd) {
                                var currentStart = if (segmentStart >= runStart) segmentStart else runStart
                                if (segmentEnd > runEnd) {
                                    segmentEnd = runEnd
                                }
                                val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                // Segments are tested in logical order from charOffset toward the
                                // run end, and the first one the strategy accepts supplies the
                                // start offset.
                                while (true) {
                                    segmentBounds.left =
                                        if (isRtl) horizontalBounds[(segmentEnd - 1 - lineStart) * 2]
                                        else horizontalBounds[(currentStart - lineStart) * 2]
                                    segmentBounds.right =
                                        if (isRtl) getCharRight(currentStart, lineStart, horizontalBounds)
                                        else getCharRight(segmentEnd - 1, lineStart, horizontalBounds)
                                    if (inclusionStrategy(segmentBounds, rect)) {
                                        return@startSearch currentStart
                                    }

                                    // The walk ends when the finder has no further segment or the
                                    // next one begins outside this run.
                                    currentStart = segmentFinder.nextGraphemeClusterStart(currentStart)
                                    if (currentStart == -1 || currentStart >= runEnd) {
                                        break
                                    }
                                    segmentEnd = segmentFinder.getGraphemeClusterEnd(currentStart)
                                    if (segmentEnd > runEnd) {
                                        segmentEnd = runEnd
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            } else {
                run endSearch@{
                    if (runRight >= rect.left && runLeft <= rect.right) {
                        val charOffset: Int
                        // Mirrors the start search: when the rectangle extends past the run's
                        // trailing edge, the run's last character is used, and otherwise a binary
                        // search against rect.right finds the character.
                        if (!isRtl && rect.right >= runRight || isRtl && rect.left <= runLeft) {
                            charOffset = runEnd - 1
                        } else {
                            var low = runStart
                            var high = runEnd
                            while (high - low > 1) {
                                val middle = (high + low) / 2
                                val position = horizontalBounds[(middle - lineStart) * 2]
                                if (!isRtl && position > rect.right || isRtl && position < rect.left) {
                                    high = middle
                                } else {
                                    low = middle
                                }
                            }
                            charOffset = if (isRtl) high else low
                        }

                        // Passing charOffset + 1 locates the segment that contains charOffset,
                        // whose end bounds the first candidate.
                        var segmentStart = segmentFinder.getGraphemeClusterStart(charOffset + 1)
                        if (segmentStart != -1) {
                            var currentEnd = segmentFinder.getGraphemeClusterEnd(segmentStart)
                            if (currentEnd > runStart) {
                                if (segmentStart < runStart) {
                                    segmentStart = runStart
                                }
                                if (currentEnd > runEnd) {
                                    currentEnd = runEnd
                                }
                                val segmentBounds = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                while (true) {
                                    segmentBounds.left =
                                        if (isRtl) horizontalBounds[(currentEnd - 1 - lineStart) * 2]
                                        else horizontalBounds[(segmentStart - lineStart) * 2]
                                    segmentBounds.right =
                                        if (isRtl) getCharRight(segmentStart, lineStart, horizontalBounds)
                                        else getCharRight(currentEnd - 1, lineStart, horizontalBounds)
                                    if (inclusionStrategy(segmentBounds, rect)) {
                                        return@endSearch currentEnd
                                    }

                                    // Candidates move backward one segment at a time, and the
                                    // first accepted one supplies the end offset.
                                    currentEnd = segmentFinder.previousGraphemeClusterEnd(currentEnd)
                                    if (currentEnd == -1 || currentEnd <= runStart) {
                                        break
                                    }
                                    segmentStart = segmentFinder.getGraphemeClusterStart(currentEnd)
                                    if (segmentStart < runStart) {
                                        segmentStart = runStart
                                    }
                                }
                            }
                        }
                    }
                    -1
                }
            }

        // The first run in scan order that produces an offset decides the result for this line.
        if (found >= 0) {
            return found
        }
    }

    return -1
}

/**
 * Delegates to the context's CoroutineExceptionHandler when there is one, and otherwise falls back
 * to the uncaught-exception path.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var reportedException = exception
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (handlerException: Throwable) {
        // The identity check is needed because Throwable.addSuppressed throws
        // IllegalArgumentException when an exception is asked to suppress itself. If the handler
        // rethrew the same exception, it is reported unwrapped.
        if (exception !== handlerException) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            wrapped.addSuppressed(exception)
            reportedException = wrapped
        }
        handleUncaughtCoroutineException(context, reportedException)
        return
    }
    handleUncaughtCoroutineException(context, reportedException)
}

/**
 * The vararg array is hashed element by element in order, so hashOf(a, b) and hashOf(b, a) usually
 * differ, and a null element contributes 0.
 */
fun hashOf(vararg values: Any?): Int {
    return Arrays.hashCode(values)
}

/**
 * Returns true only when every change in the event is from a mouse; an event with no changes also
 * gives true.
 */
fun PointerEvent.allItemsCompleted(): Boolean {
    return changes.fastAll { it.type == PointerType.Mouse }
}

fun toBillingAddress(address: AddressData): BillingAddress {
    // The cast throws ClassCastException if asText returns anything other than a String.
    val formattedPostalCode = asText(address.postalCode) as String
    // Arguments are named, since the BillingAddress constructor takes them in another order.
    return BillingAddress(
        firstName = address.firstName,
        street = address.street,
        street2 = address.street2,
        country = address.country,
        city = address.city,
        stateOrProvince = address.stateOrProvince,
        postalCode = formattedPostalCode,
        company = address.company,
        lastName = address.lastName,
    )
}

fun AuthenticationAnalytics.reportAuthSuccess(result: Parcelable) {
    val logger = AuthenticationLogger
    val method = toAuthenticationMethod(authenticationType)
    // The elapsed time is wall-clock milliseconds since the flow's recorded start time.
    val elapsedTime = System.currentTimeMillis() - startTimeMillis
    // The success is logged before the result is sent, so the log entry exists even if whoever
    // receives the result ends the flow.
    logger.logInfo(
        "Authentication did end with success",
        attributes = AuthenticationLogAttributes(method, screen, elapsedTime, 1),
    )
    sendResult(resultChannel, result)
}

fun traverseParents(connection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
    // Only runs for an open connection whose editor has no hint text. The loop stops at the first
    // parent that is not a View, or at null.
    if (connection != null && editorInfo.hintText == null) {
        // Walks up the view hierarchy; nothing is done with the parents.
        var parent: ViewParent? = textView.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Reads the current palette's text colors, so it can only be called during composition.
 */
@Composable
internal fun ContentColorToken.resolveThemeColor(): Color = resolveColor(LocalColorPalette.current.text)

/**
 * Zero or one element gives a fixed-size list without copying; larger lists are copied first, so
 * later changes to the receiver do not show through.
 */
fun <T> ArrayList<T>.toUnmodifiableList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * Same pattern as the list version, and the LinkedHashMap copy keeps the source map's iteration
 * order.
 */
fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }

        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    }
}

/**
 * Writes the most significant byte first, for example 0x01020304 becomes 01, 02, 03, 04. Each
 * toByte keeps only the low eight bits of the shifted value.
 */
fun writeIntBigEndian(value: Int, stream: ByteStream) {
    stream.writeByte((value ushr 24).toByte())
    stream.writeByte((value ushr 16).toByte())
    stream.writeByte((value ushr 8).toByte())
    stream.writeByte(value.toByte())
}

/**
 * Every call creates a new delegate paired with its own cleaner.
 */
fun <T> Fragment.viewBinding(binder: (View) -> T): FragmentViewBindingDelegate<T> {
    val onClean = BindingCleaner(22)
    return FragmentViewBindingDelegate(binder, onClean)
}

@Composable
fun DrawColoredBox(
    modifier: Modifier,
    color: Color,
    heightDp: Dp,
    marginDp: Dp = 0.dp
) {
    // Padding is added only for a non-zero margin. It uses the start side, so it follows the
    // layout direction.
    val indentModifier = if (marginDp.value != 0f) Modifier.padding(start = marginDp) else Modifier
    // A zero height is drawn as a single physical pixel.
    val thickness = if (heightDp == 0.dp) (1f / LocalDensity.current.density).dp else heightDp
    // Padding comes before background, so the margin stays uncolored. At density 3 the zero-height
    // case gives 1/3 dp, which is one pixel.
    Box(
        modifier
            .then(indentModifier)
            .fillMaxWidth()
            .height(thickness)
            .background(color, RectangleShape)
    )
}

@Composable
fun AboutVersionSection(
    versionNumber: String,
    onClickEldaTro: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The view model comes from Koin, scoped to the current composition owner.
    val viewModel: AboutViewModel = koinViewModel()
    Column(modifier = modifier.fillMaxWidth().padding(vertical = ThemeDimens.sectionPadding)) {
        val versionText = stringResource(R.string.about_version, versionNumber)
        val versionStyle = LocalTypography.current.body
        // The tap handler is remembered per view model and context, so recomposition reuses the
        // same instance instead of restarting pointer input.
        RevolveText(
            text = versionText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ThemeDimens.small)
                .pointerInput(Unit, remember(viewModel, context) { VersionTapHandler(viewModel, context, null) }),
            color = primaryTextColor(),
            textAlign = TextAlign.Center,
            style = versionStyle,
        )
        val linkModifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
        val eldaTroLabel = stringResource(R.string.my_account_market_switch)
        // The link's click lambda forwards to onClickEldaTro.
        ActionLink(LinkState(10, eldaTroLabel, { onClickEldaTro() }, true), linkModifier)
    }
}

@Composable
fun OrderItemRow(
    order: OrderItemUiModel,
    onItemClick: (OrderItemUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The horizontal and bottom padding come before clickable in the chain, so taps only register
    // inside the padded area.
    val cardModifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(horizontal = ThemeDimens.large)
        .padding(bottom = ThemeDimens.medium)
    RevolveCard(
        modifier = cardModifier.clickable { onItemClick(order) },
        colors = cardColors(Color(LocalColorPalette.current.background.surfaceDefaultHi.toULong())),
        content = { OrderInfoContent(order) },
    )
}

@Composable
fun OrderInfoContent(order: OrderItemUiModel) {
    // Only rows that have data are emitted, and the small spacing applies between the rows that
    // are shown.
    Column(verticalArrangement = Arrangement.spacedBy(ThemeDimens.small)) {
        RevolveText(
            text = stringResource(R.string.my_orders_item_order_id, order.orderId),
            color = primaryTextColor(),
            style = LocalTypography.current.caption,
        )
        val status = order.status
        val badgeVariant = status.badgeVariant
        // The badge is drawn only when the status has a variant.
        if (badgeVariant != null) {
            Badge(BadgeUiModel(status.label, badgeVariant, BadgeSize.LARGE, BadgeStyle.FILLED))
        }
        val description = status.description
        if (!description.isNullOrEmpty()) {
            RevolveText(
                text = description,
                color = primaryTextColor(),
                style = LocalTypography.current.caption,
            )
        }
        RevolveText(
            text = order.title,
            style = LocalTypography.current.bodyStrong,
            color = secondaryTextColor(),
        )
        val subtitle = order.subtitle
        if (subtitle != null) {
            RevolveText(
                text = subtitle,
                style = LocalTypography.current.body,
                color = primaryTextColor(),
            )
        }
        // The message appears only when both the resource and a non-empty argument exist, because
        // the string is formatted with that argument.
        val messageRes = order.messageRes
        if (messageRes != null) {
            val messageArgument = order.messageArgument
            if (!messageArgument.isNullOrEmpty()) {
                val message = stringResource(messageRes, messageArgument)
                RevolveText(
                    text = message,
                    style = LocalTypography.current.caption,
                    color = primaryTextColor(),
                )
            }
        }
    }
}

@Composable
fun KitUiContent(kitUiState: KitUiState, modifier: Modifier = Modifier) {
    // The three slot lambdas render the same state with slot indexes 0, 1 and 2.
    KitCard(
        kitUiState.title,
        kitUiState.subtitle,
        kitUiState.imageUrl,
        kitUiState.tag,
        kitUiState.priceLabel,
        kitUiState.priceValue,
        modifier,
        { KitSlotContent(kitUiState, 0) },
        { KitSlotContent(kitUiState, 1) },
        { KitSlotContent(kitUiState, 2) },
    )
}

@Composable
fun AnnouncementCardContent(
    card: TextAnnouncementCard,
    style: AnnouncementStyle,
    modifier: Modifier
) {
    Column(modifier = modifier.padding(ThemeDimens.cardPadding).fillMaxWidth()) {
        val title = card.title
        // Title and description are each skipped when null or empty, but the link is always drawn.
        if (!title.isNullOrEmpty()) {
            CardTitle(toRichText(card.title), null)
        }
        val description = card.description
        if (!description.isNullOrEmpty()) {
            CardDescription(card.description, style, null)
        }
        CardLink(card.url, card.domain, style, null)
    }
}

/**
 * Keeps reading Main-pass events until one arrives in which every pointer has gone up, counting
 * ups that other handlers already consumed, and returns that event.
 */
suspend fun AwaitPointerEventScope.waitForMainIdle(): PointerEvent {
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (!event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
        event = awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

suspend fun AwaitPointerEventScope.dispatchPendingInput(
    observer: MouseSelectionObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent
) {
    // Click counting: a down within the double-tap timeout of the previous click and closer than
    // the pointer slop increments the count, and anything else resets it to 1.
    val previousClick = clicksCounter.previousClick
    val newClick = down.changes[0]
    if (previousClick != null) {
        val viewConfiguration = clicksCounter.viewConfiguration
        if (newClick.uptimeMillis - previousClick.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
            val slop = viewConfiguration.pointerSlop(previousClick.type)
            if ((previousClick.position - newClick.position).getDistance() < slop) {
                clicksCounter.clicks++
            } else {
                clicksCounter.clicks = 1
            }
        } else {
            clicksCounter.clicks = 1
        }
    } else {
        clicksCounter.clicks = 1
    }
    // The previous click is updated before selection is attempted, so counting continues even when
    // no selection starts.
    clicksCounter.previousClick = newClick

    val downChange = down.changes[0]
    val clicks = clicksCounter.clicks
    // Click counts map to granularity. For example, a third quick click in place selects by
    // paragraph, and so does any higher count.
    val adjustment =
        when (clicks) {
            1 -> SelectionModes.single
            2 -> SelectionModes.word
            else -> SelectionModes.paragraph
        }
    val dragStart = downChange.position
    val manager = observer.manager
    var started = false
    // Selection starts only for an enabled manager with non-empty text and an existing layout
    // result; otherwise the function returns without tracking the drag.
    if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
        val state = manager.state
        if (state != null && state.layoutResult() != null) {
            manager.focusTarget?.requestFocus()
            manager.dragBeginPosition = dragStart
            // Resetting the previous raw drag offset to -1 marks that this drag has no earlier
            // position yet, before the first selection update.
            manager.previousRawDragOffset = -1
            manager.enterSelectionMode(true)
            observer.updateSelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
            started = true
        }
    }
    if (!started) {
        return
    }

    // The drag handler extends the selection at the chosen granularity. When drag reports true,
    // the up changes are consumed so other handlers do not also treat the release as a click.
    val shouldConsumeUp = drag(downChange.id, SelectionDragHandler(observer, 21, adjustment))
    if (shouldConsumeUp) {
        currentEvent.changes.fastForEach {
            if (it.changedToUp()) {
                it.consume()
            }
        }
    }
}

/**
 * Trims, rewrites the escape pairs, then swaps each bracket and brace with its partner. For
 * example, the two characters [ and \ become \ and ] after the first replace, and then \ and [
 * after the swap.
 */
fun String.swapBracketChars() =
    trim().replace("[\\", "\\]").replace("]\\", "\\[").replace("{\\", "\\}")
        .replace("}\\", "\\{").map {
            when (it) {
                '[' -> ']'
                ']' -> '['
                '{' -> '}'
                '}' -> '{'
                else -> it
            }
        }.joinToString("")

suspend fun AwaitPointerEventScope.awaitUntilSettled(
    observer: TextDragObserver,
    down: PointerEvent
) {
    try {
        val firstDown = down.changes.first()
        // A null long-press result means the pointer lifted or was cancelled before the long
        // press, and the function returns without notifying the observer.
        val pressChange = awaitLongPressOrCancellation(firstDown.id) ?: return
        val pressPosition = pressChange.position
        val slop = viewConfiguration.pointerSlop(firstDown.type)
        // If the pointer drifted at least the slop distance before the long press fired, no drag
        // is started.
        if (!((firstDown.position - pressPosition).getDistance() < slop)) {
            return
        }
        observer.onStart(pressPosition)
        // A completed drag consumes the up changes and ends with onStop; an interrupted drag ends
        // with onCancel.
        val dragCompleted = drag(pressChange.id, TextDragHandler(observer, 1))
        if (dragCompleted) {
            currentEvent.changes.fastForEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (throwable: CancellationException) {
        observer.onCancel()
        throw throwable
    }
}

/**
 * Returns at once when no pointer is pressed; otherwise it waits on the Final pass until an event
 * arrives with every pointer released.
 */
suspend fun AwaitPointerEventScope.awaitFinalState() {
    if (currentEvent.changes.fastAny { it.pressed }) {
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.fastAny { it.pressed })
    }
}

/**
 * awaitEachGesture runs the block again for each new gesture until the pointer input scope is
 * cancelled.
 */
suspend fun PointerInputScope.runInScope(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = coroutineContext
    awaitEachGesture(block)
}

/**
 * Rounds toward positive infinity before converting, so 2.1 gives 3 and -2.5 gives -2.
 */
fun Float.ceilToInt(): Int {
    return ceil(this).toInt()
}

@Throws(CameraAccessExceptionCompat::class)
fun CameraManagerCompat.findOppositeCameraId(lensFacing: Int?, cameraIds: List<String>): String? {
    var cameraId: String? = null
    // A null lens facing returns null before the camera list is checked.
    if (lensFacing == null) {
        return null
    }
    // Lens facing 1 is the back camera, 0 the front camera.
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        // The opposite id is returned only when the other camera reports the expected facing. For
        // example, facing 1 with camera "0" reporting 1 gives "1". The !! turns a missing
        // LENS_FACING value into a NullPointerException.
        if (lensFacing == 1) {
            if (getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!! == 1) {
                cameraId = "1"
            }
        } else if (lensFacing == 0 &&
            getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == 0
        ) {
            cameraId = "0"
        }
    }
    return cameraId
}

/**
 * For each BackPressConsumer fragment, its child fragments get the back press first. Its own
 * onBackPressed runs only if no child handled it. The non-short-circuit or keeps visiting later
 * consumers after one returns true. A Toggleable fragment is one too (the first commit's fragments
 * write their back press as Toggleable's, whose attach enables the activity's back callback).
 */
fun FragmentManager.hasPendingChildFragments(): Boolean {
    var handled = false
    // The filter admits only these two kinds, so the Toggleable cast below can only be reached for
    // a fragment that is one.
    for (consumer in fragments.asSequence().filter { it is BackPressConsumer || it is Toggleable }) {
        val childManager = consumer.childFragmentManager
        // Recursion goes depth-first, and || skips the fragment's own handling when a descendant
        // already consumed the press.
        val consumed = childManager.hasPendingChildFragments() ||
            ((consumer as? BackPressConsumer)?.onBackPressed() ?: (consumer as Toggleable).isEnabled)
        handled = handled or consumed
    }
    // Returns false when the manager has no qualifying fragments.
    return handled
}

fun AuthenticationAnalytics.observeScreenState() {
    // UI states are mapped through the transform and then collected in a coroutine launched on the
    // flow object.
    val screenStates = mapStates(uiState, ScreenStateTransform(this, 1))
    launchOn(this, this, ScreenStateCollector(screenStates))
}

/**
 * Identity is checked first, so two nulls are equal and a null never equals a non-null value.
 */
infix fun Any?.equalsNullable(other: Any?): Boolean {
    return this === other || (this != null && this.equals(other))
}

infix fun Int.intsEqual(other: Int): Boolean {
    return this == other
}

fun parseActionTarget(jsonObject: JsonObject): DdActionTarget {
    try {
        // Every field is optional, and a missing key gives null. A value of the wrong type
        // surfaces as one of the caught exceptions and is rethrown as JsonParseException.
        val selector = jsonObject.get("selector")?.asString
        val width = jsonObject.get("width")?.asLong
        val height = jsonObject.get("height")?.asLong
        return DdActionTarget(selector, width, height)
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", exception)
    }
}

fun parseSdkRecord(jsonObject: JsonObject): Dd {
    try {
        // format_version is required: a missing key reaches asLong on null and throws
        // NullPointerException, which is wrapped like the other failures.
        val formatVersion = jsonObject.get("format_version").asLong
        val session = jsonObject.get("session")?.let { parseDdSession(it.asJsonObject) }
        val configuration = jsonObject.get("configuration")?.let { parseConfiguration(it.asJsonObject) }
        val browserSdkVersion = jsonObject.get("browser_sdk_version")?.asString
        // check throws IllegalStateException for any other version, which the first catch turns
        // into JsonParseException.
        check(formatVersion == 2L)
        return Dd(session, configuration, browserSdkVersion)
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Dd", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Dd", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Dd", exception)
    }
}

fun parseContainerView(jsonObject: JsonObject): ContainerView {
    try {
        // A missing id throws NullPointerException, which becomes JsonParseException.
        val id = jsonObject.get("id").asString
        return ContainerView(id)
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ContainerView", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ContainerView", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ContainerView", exception)
    }
}

fun parseUserInfo(jsonObject: JsonObject): Usr {
    try {
        val id = jsonObject.get("id")?.asString
        val name = jsonObject.get("name")?.asString
        val email = jsonObject.get("email")?.asString
        // Every key not in the reserved set is kept in source order as its raw JSON element.
        val additionalProperties = LinkedHashMap<String, Any?>()
        for (entry in jsonObject.entrySet()) {
            if (!Usr.RESERVED_PROPERTIES.contains(entry.key)) {
                additionalProperties[entry.key] = entry.value
            }
        }
        return Usr(id, name, email, additionalProperties)
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Usr", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Usr", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Usr", exception)
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyMeasureScope.createTextLine(
    index: Int,
    constraints: Constraints,
    itemProvider: LazyItemProvider,
    visualOffset: Long,
    orientation: Orientation,
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    spacing: Int
): MeasuredLazyItem {
    // The item's key is looked up before measuring, and both go with the placeables into a single
    // measured item.
    val key = itemProvider.getKey(index)
    val placeables = measure(index, constraints)
    return MeasuredLazyItem(
        index,
        spacing,
        placeables,
        visualOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout,
    )
}

/**
 * Reads the odd slot of the bounds array: with lineStart 10, offset 12 reads index 5.
 */
fun getCharRight(offset: Int, lineStart: Int, horizontalBounds: FloatArray): Float {
    return horizontalBounds[(offset - lineStart) * 2 + 1]
}

fun ViewBinding.getViewContext(): Context {
    return root.context
}

fun LayoutInfo.getRangeForRect(
    layout: Layout,
    layoutHelper: CharMap,
    rect: RectF,
    granularity: Int,
    inclusionStrategy: (RectF, RectF) -> Boolean
): IntArray? {
    // Granularity 1 selects word segments; any other value selects grapheme clusters, using the
    // paint-aware finder on API 29 and above.
    val segmentFinder: Breaker =
        if (granularity == 1) {
            WordBreaker(this.layout.text, 18, wordIterator())
        } else {
            val text = this.layout.text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) GraphemeBreakerApi29(text, textPaint) else GraphemeBreaker(text)
        }

    var firstLine = layout.getLineForVertical(rect.top.toInt())
    // If rect.top lies below the line found for it, the range starts on the following line, and
    // there is no range when that line does not exist.
    if (rect.top > this.getLineBottom(firstLine)) {
        firstLine++
        if (firstLine >= lineCount) {
            return null
        }
    }
    var lastLine = layout.getLineForVertical(rect.bottom.toInt())
    // A rectangle ending above the first line's top touches no text.
    if (lastLine == 0 && rect.bottom < this.getLineTop(0)) {
        return null
    }

    var startOffset = findOffsetInRect(layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true)
    // Lines are tried downward until one yields a start, without passing lastLine.
    while (startOffset == -1 && firstLine < lastLine) {
        firstLine++
        startOffset = findOffsetInRect(layout, layoutHelper, firstLine, rect, segmentFinder, inclusionStrategy, true)
    }
    if (startOffset == -1) {
        return null
    }

    var endOffset = findOffsetInRect(layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false)
    // Lines are tried upward for an end, without passing the line that produced the start.
    while (endOffset == -1 && firstLine < lastLine) {
        lastLine--
        endOffset = findOffsetInRect(layout, layoutHelper, lastLine, rect, segmentFinder, inclusionStrategy, false)
    }
    if (endOffset == -1) {
        return null
    }

    // Offsets are snapped outward to whole segments, the start to its segment's start and the end
    // to its segment's end, and returned as a two-element array.
    return intArrayOf(
        segmentFinder.getGraphemeClusterStart(startOffset + 1),
        segmentFinder.getGraphemeClusterEnd(endOffset - 1),
    )
}
