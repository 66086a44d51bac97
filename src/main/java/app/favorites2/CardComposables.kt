/*
 * Collects top-level helpers and Compose UI for several app features. DataStore preferences are
 * built here, and ChatViewModel input and appearance state is updated in place. JSON objects are
 * parsed with Gson into UK types, and path-data strings become android Path objects. Checkout
 * rows, the device-tips section, media cards and error states are drawn from state objects and
 * report clicks through callbacks or JalmeDexEvent values. Swap-question state is mapped into a UI
 * model, and generic utilities cover flow throttling, query strings, Task awaiting and channel
 * copying.
 */
package app.favorites2

import analytics.events2.AnalyticsEvent
import analytics.trackEvent
import android.graphics.Path
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser.PathDataNode
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import buyback.ChatUiState
import appearance.RevolveBorder
import appearance.RevolveText
import attachments.AttachmentUiModel
import file.FileListUiState
import banners.TipsBannerState
import braze.CardSource
import buttons.ButtonModel
import buttons.ButtonStyle
import buttonstate.ButtonUiState
import cardactions.CardAction
import chat.ChatViewModel
import chatsetup.onAppearanceReady
import checkout.CheckoutRecapContent
import checkout.CheckoutRecapItemState
import colors.LocalColors
import com.braze.models.cards.Card
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import components.ContentCard
import components.Palette
import designsystem.ActionButton
import jalmedex.JalmeDexEvent
import app.jalmedex.JalmeDexStatus
import jalmedex.JalmeDexUiState
import jalmedex.TipsContent
import jalmedex.TipsError
import jalmedex.TipsUiState
import dispatchers.DispatcherProvider
import eventdispatch.dispatch
import events.EventSource
import app.analytics8.ScreenName
import events.TrackedEntity
import events.TrackedEntityType
import app.facet.FilterScaleFacet
import icons.RevolveIcons
import imagemodels.ImageUiModel
import imagesources.ResourceImageSource
import imagesources.UrlImageSource
import imageui.RevolveImage
import ui.inputmessage.InputMessageUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.DirectExecutor
import kotlinx.coroutines.withContext
import loading.LoadState
import loadstate.Loaded
import loadstate.Loading
import loadstate.NetworkError
import mediacard.MediaCardContent
import mediacard.MediaCardDimens
import mediacard.MediaCardError
import motion.Motion
import motion.MotionDetected
import motion.NoMotion
import navigation.navigateTo
import progress.LoadingIndicator
import records.Record
import reviews.ReviewsDestination
import storage.LocalStorage
import strings.R
import swapdomain.InfoIconType
import swapdomain.QuestionId
import swapdomain.QuestionInfo
import swapicons.questionIcon
import swapquestions.SwapQuestionsState
import swaptracking.SwapEntryEvent
import swapui.AnswerUiModel
import swapui.InfoIcon
import swapui.InfoUiModel
import swapui.QuestionUiModel
import swapui.SwapQuestionsUiModel
import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing
import tipsassets.R as TipsR
import trackers.Tracker
import widgets.TipsBanner
import widgets.trackScreenView
import java.io.IOException
import java.net.URLEncoder
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Builds a preferences object with startFrozen = false, so it stays open to edits after the given
 * pairs are stored.
 */
public fun mutablePreferencesOf(vararg pairs: Preferences.Pair<*>): MutablePreferences =
    MutablePreferences(startFrozen = false).apply { putAll(*pairs) }

/**
 * Unlike mutablePreferencesOf, this starts with startFrozen = true and holds no pairs.
 */
public fun createEmptyPreferences(): MutablePreferences = MutablePreferences(startFrozen = true)

/**
 * Keeps every other field of the current input state and replaces only chatColors. If the state is
 * null, it stays null because of the safe-call copy.
 */
public fun ChatViewModel.updateAttachmentsVisibility(isVisible: Boolean) {
    // isPdfShown is passed as true here. toggleColors maps it to isEnabled and maps isVisible to
    // isLoading.
    inputMessageState.value = inputMessageState.value?.copy(chatColors = toggleColors(isPdfShown = true, attachmentSwitchChecked = isVisible))
}

/**
 * Replaces the whole input state instead of copying it, so any typed text or previous files are
 * discarded.
 */
public fun ChatViewModel.showAttachmentsSection() {
    inputMessageState.value = InputMessageUiState(
        "",
        FileListUiState(orientation = FileListUiState.Orientation.HORIZONTAL),
        true,
        { text: String -> onMessageTextChanged(text) },
        toggleColors(isPdfShown = false, attachmentSwitchChecked = false),
    )
}

/**
 * A null argument keeps the current value, so callers can set border and text in separate calls.
 */
public fun ChatViewModel.setAppearance(
    revolveBorder: RevolveBorder? = null,
    revolveText: RevolveText? = null,
) {
    val before: ChatUiState = this.chatUiState
    // The merged state is stored before the readiness check, so onAppearanceReady sees the same
    // object that chatUiState now holds.
    val chatUiState = before.copy(
        border = revolveBorder ?: before.border,
        text = revolveText ?: before.text,
    ).also { it1 ->
        this.chatUiState = it1
    }
    // onAppearanceReady runs only once both parts are present, and then again on every later call.
    // For example, a border-only first call does nothing, and a following text-only call triggers
    // it.
    if (chatUiState.border != null && chatUiState.text != null) {
        onAppearanceReady(this, this, chatUiState)
    }
}

/**
 * Picks the facet with the smallest value at or above targetPercentile, falling back to the
 * largest facet overall. With values 10, 50 and 90, a target of 40 gives 50 and a target of 95
 * gives 90. An empty list throws IllegalStateException.
 */
public fun List<FilterScaleFacet>.findScaleFacet(targetPercentile: Int): FilterScaleFacet =
    filter { it.scaleFacet.value >= targetPercentile }.minByOrNull { it.scaleFacet.value }
        ?: maxByOrNull { it.scaleFacet.value }
        ?: throw IllegalStateException("No scale facets were found")

/**
 * technology and carrier_name are optional: a missing key gives null through the safe call. Type
 * errors from Gson accessors are rethrown as JsonParseException.
 */
internal fun parseCellular(jsonObject: JsonObject): UK.l_2 {
        try {
            val technology = jsonObject.get("technology")?.asString
            val carrierName = jsonObject.get("carrier_name")?.asString
            return UK.l_2(technology, carrierName)
        }
        catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
        catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
        catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Cellular", e)
        }
    }

    /**
     * session_sample_rate is required: a missing key makes get return null, and reading asNumber
     * then throws NullPointerException, which is wrapped as JsonParseException. The replay rate
     * may be absent.
     */
    internal fun parseConfiguration(jsonObject: JsonObject): UK.g0_2 {
        try {
            val sessionSampleRate = jsonObject.get("session_sample_rate").asNumber
            val sessionReplaySampleRate = jsonObject.get("session_replay_sample_rate")?.asNumber
            return UK.g0_2(sessionSampleRate, sessionReplaySampleRate)
        }
        catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        }
        catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        }
        catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Configuration", e)
        }
    }

    /**
     * Both width and height are required numbers. A missing key or a non-numeric value ends in a
     * JsonParseException naming Viewport.
     */
    internal fun parseViewport(jsonObject: JsonObject): UK.Z0_2 {
        try {
            val width = jsonObject.get("width").asNumber
            val height = jsonObject.get("height").asNumber
            return UK.Z0_2(width, height)
        }
        catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        }
        catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        }
        catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Viewport", e)
        }
    }

    /**
     * duration and start are read as Long. A value such as "abc" raises NumberFormatException, and
     * a missing key raises NullPointerException, and both are rewrapped.
     */
    internal fun parseFirstByte(jsonObject: JsonObject): UK.g2_2 {
        try {
            val duration = jsonObject.get("duration").asLong
            val start = jsonObject.get("start").asLong
            return UK.g2_2(duration, start)
        }
        catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type FirstByte", e)
        }
        catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type FirstByte", e)
        }
        catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type FirstByte", e)
        }
    }

    /**
     * id, name and email are optional strings.
     */
    internal fun parseUser(jsonObject: JsonObject): UK.H3_2 {
        try {
            val id = jsonObject.get("id")?.asString
            val name = jsonObject.get("name")?.asString
            val email = jsonObject.get("email")?.asString
            // Everything except the reserved keys is kept as additional properties.
            val additionalProperties = mutableMapOf<String, Any?>()
            // The reserved keys are still inspected here, so they are excluded from the map even
            // when their own values were null.
            for (entry in jsonObject.entrySet()) {
                if (entry.key !in UK.H3_2.e) {
                    additionalProperties[entry.key] = entry.value
                }
            }
            return UK.H3_2(id, name, email, additionalProperties)
        }
        catch (e: IllegalStateException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
        catch (e: NumberFormatException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
        catch (e: NullPointerException) {
            throw JsonParseException("Unable to parse json into type Usr", e)
        }
    }

/**
 * These accessors expose each Palette constant as a raw Long.
 */
public fun paletteBlack(): Long = Palette.black

public fun paletteRed(): Long = Palette.red

public fun paletteGray(): Long = Palette.gray

public fun paletteLightGray(): Long = Palette.lightGray

public fun paletteWhite(): Long = Palette.white

public fun paletteDarkGray(): Long = Palette.darkGray

public fun paletteBlue(): Long = Palette.blue

public fun paletteYellow(): Long = Palette.yellow

public fun paletteTransparent(): Long = Palette.transparent

public fun paletteMagenta(): Long = Palette.magenta

public fun paletteCyan(): Long = Palette.cyan

public fun paletteGreen(): Long = Palette.green

/**
 * The when covers every InfoIconType listed and maps each to the InfoIcon of the same name.
 */
public fun toInfoModel(info: QuestionInfo): InfoUiModel {
    val icon = when (info.iconType) {
        InfoIconType.SEARCH -> InfoIcon.SEARCH
        InfoIconType.BATTERY -> InfoIcon.BATTERY
        InfoIconType.INFO -> InfoIcon.INFO
        InfoIconType.SHIELD -> InfoIcon.SHIELD
    }
    // Paragraphs are separated by a blank line, so ["A", "B"] becomes "A\n\nB".
    return InfoUiModel(icon, info.title, info.paragraphs.joinToString("\n\n"))
}

/**
 * Requires every bit of flag to be set in source, not just one. A flag combining two bits is false
 * when only one of them is present.
 */
public fun MotionEvent.hasSourceFlag(flag: Int): Boolean =
    (source and flag) == flag

/**
 * Tokenizing runs before the try, so a failure there surfaces with toPathNodes' own message. Only
 * errors while building the Path get the pathData text.
 */
public fun parseToPath(pathData: String): Path {
    val result: Path = Path()
    val pathNodes: Array<PathDataNode> = pathData.toPathNodes()
    try {
        PathDataNode.nodesToPath(pathNodes, result)
        return result
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
}

/**
 * Each element is rebuilt through the PathDataNode copy constructor, so the result shares no node
 * objects with source.
 */
public fun copyPathNodes(source: Array<PathDataNode>): Array<PathDataNode> =
    Array(source.size) { PathDataNode(source[it]) }

/**
 * Splits path data at each command letter. For "M10,20L30 40z" it yields M[10,20], then L[30,40],
 * then z with no values.
 */
public fun String.toPathNodes(): Array<PathDataNode> {
    val list = ArrayList<PathDataNode>()
    var start = 0
    // start marks the current command letter. end starts one past it, so that letter is not
    // mistaken for the next command.
    var end = 1
    while (end < length) {
        // Advance to the next command letter; 'e' and 'E' belong to exponents.
        while (end < length) {
            val c = get(index = end)
            // A product of the two offsets is at most zero only when c lies between the bounds, so
            // this tests for an ASCII letter in A..Z or a..z.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') break
            end++
        }
        val s = substring(startIndex = start, endIndex = end).trim()
        // Whitespace-only segments are skipped. z and Z take no numbers, so they get an empty
        // array instead of being parsed.
        if (s.isNotEmpty()) list.add(
            element = PathDataNode(
                s[0],
                if (s[0] != 'z' && s[0] != 'Z') {
                    try {
                        s.parseFloats()
                    } catch (e: NumberFormatException) {
                        throw RuntimeException("error in parsing \"$s\"", e)
                    }
                } else {
                    FloatArray(size = 0)
                },
            ),
        )
        // The next segment starts at the letter just found, and end moves one past it for the same
        // reason as the initial end = 1.
        start = end
        end++
    }
    // When the loop stops with the last letter alone at the end of the string, as with a trailing
    // z, that command has not been added yet. It is added here with no arguments.
    if (end - start == 1 && start < length) list.add(
        element = PathDataNode(
            get(index = start),
            FloatArray(size = 0),
        ),
    )
    return list.toTypedArray()
}

/**
 * Parses a `String` into a `FloatArray` with the assumption that
 * the `String` is a series of floats separated by either whitespace or commas.
 */
private fun String.parseFloats(): FloatArray {
    // The array is sized to the string length because each number takes at least one character.
    // The unused tail is cut off by expand.
    val tmpResult = FloatArray(length)

    // Index 0 holds the command letter, so parsing begins at 1.
    var currentIndex: Int = 1
    var count: Int = 0

    // Each pass reads one number. For "L30 40", the first pass stops at the space and stores 30,
    // and the next pass resumes after it and stores 40.
    while (currentIndex < length) {
        var endWithNegOrDot = false
        var foundSeparator = false
        var secondDot = false
        var isExponential = false
        var endPosition = currentIndex

        while (endPosition < this@parseFloats.length) {
            val isPrevExponential = isExponential
            isExponential = false
            when (this@parseFloats[endPosition]) {
                ' ', ',' -> foundSeparator = true
                'E', 'e' -> isExponential = true

                '-' -> // The negative sign following `e` or `E` is allowed when exponent is used.
                    if (endPosition != currentIndex && !isPrevExponential) {
                        foundSeparator = true
                        endWithNegOrDot = true
                    }

                '.' -> if (!secondDot) {
                    secondDot = true
                } else {
                    foundSeparator = true
                    endWithNegOrDot = true
                }
            }

            if (foundSeparator) break
            endPosition++
        }

        // Two separators in a row give an empty range and store nothing, so ", " between numbers
        // is tolerated.
        if (currentIndex < endPosition) tmpResult[count++] = substring(currentIndex, endPosition).toFloat()

        // When there is nothing to parse, this makes sure we do not skip the end of the string, which might be a
        // comma or space. Otherwise, skip the comma or space
        currentIndex = if (endWithNegOrDot) endPosition else endPosition + 1
    }

    return tmpResult.expand(count)
}

// Copies into a new array of the given size, truncating or zero-padding.
public infix fun FloatArray.expand(iteration: Int): FloatArray {
    // A negative size fails here with IllegalArgumentException before copyOf is reached. A size of
    // 0 gives an empty array.
    require(iteration >= 0)
    return this.copyOf(newSize = iteration)
}

/**
 * A new AnnotatedString.Builder is created on each call, seeded with the receiver text. It is
 * passed to T1_2 together with the same text.
 */
@Composable
public fun String.rememberSpannable(): T1_2 {
    val builder = AnnotatedString.Builder()
    builder.append(this)
    return T1_2(builder, this)
}

/**
 * Each text in texts is bolded at its first match only, through forEachMatch. The styling lambda
 * is remembered and keyed on the receiver.
 */
@Composable
public fun T1_2.applyAnnotationTexts(texts: Array<String>) {
    for (text in texts) {
        val onMatch = remember(this) {
            { start: Int, end: Int ->
                b.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            }
        }
        forEachMatch(text, onMatch)
    }
}

/**
 * Styles the first occurrence of text and attaches a "URL" string annotation that carries the
 * annotation value over the same range. The remembered lambda is rebuilt when the receiver, style
 * or annotation changes.
 */
@Composable
public fun T1_2.addUrlAnnotation(
    text: String,
    annotation: String,
    style: TextStyle,
) {
    val urlClicked =
        remember(this@addUrlAnnotation, style, annotation) {
            { start: Int, end: Int ->
                b.addStyle(style.toSpanStyle(), start, end)
                b.addStringAnnotation("URL", annotation, start, end)
            }
        }
    forEachMatch(text, urlClicked)
}

/**
 * Only the first occurrence of text in c is reported, as a start index and an exclusive end. For
 * text "ab" found at index 3, onMatch gets (3, 5). No match means no call.
 */
public fun T1_2.forEachMatch(text: String, onMatch: (Int, Int) -> Unit) {
    val matchedTextIndex = c.indexOf(text)
    val endPosition = text.length + matchedTextIndex
    if (matchedTextIndex > -1) {
        onMatch(matchedTextIndex, endPosition)
    }
}

@Composable
public fun CheckoutRecapItem(
    state: CheckoutRecapItemState,
    modifier: Modifier = Modifier,
) {
    // The whole row is clickable with the content's onClick. The label takes a fixed 110 dp, and
    // the content fills the remaining width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = state.content.onClick)
            .padding(horizontal = Spacing.xLarge, vertical = Spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        O1_2.d(
            text = state.label,
            modifier = Modifier.requiredWidth(110.dp).testTag("CHECKOUT_RECAP_ITEM_LABEL"),
            style = LocalTypography.current.title,
        )
        Spacer(modifier = Modifier.width(Spacing.small))
        RevolveItemContent(state = state.content, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
public fun RevolveItemContent(
    state: CheckoutRecapContent,
    modifier: Modifier,
) {
    // The text uses weight with fill = false. It takes only the width it needs but can shrink when
    // space is short, so the trailing 24 dp icon keeps its room.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val revolveTextColors = state.textColor.getRevolveTextColors()
        O1_2.d(
            text = state.text,
            modifier = Modifier.weight(1f, fill = false).testTag("CHECKOUT_RECAP_ITEM_CONTENT"),
            colors = revolveTextColors,
            textAlign = TextAlign.End,
            style = LocalTypography.current.title,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(state.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Image previews are indexed among non-PDF attachments only. For [image A, PDF B, image C], files
 * is [A, C]: A opens page 0, C opens page 1, and B gets no action.
 */
public fun ChatViewModel.toAttachmentUiModels(fileList: ArrayList<AttachmentUiModel>): ArrayList<AttachmentUiModel> {
    val files: List<String> = fileList.filterNot { it.mimeType?.value == "application/pdf" }
        .map { it.fileUri.toString() }
    return fileList.mapTo(
        destination = ArrayList(),
        transform = {
            it.copy(
                onAction = if (it.mimeType?.isImage() ?: false) {
                    val initialPage = files.indexOf(it.fileUri.toString())
                    val openPreview: () -> Unit = { openImagePreview(files, initialPage) }
                    openPreview
                } else {
                    null
                },
            )
        },
    )
}

@Composable
public fun DeviceTipCard(
    card: Card,
    position: Int,
    completed: Boolean,
    onCardClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clicking logs the card click only while the tip is not completed. The position is reported
    // to onCardClicked in both cases.
    ContentCard(
        card,
        CardSource.DEVICE_TIPS,
        modifier.padding(horizontal = Spacing.xLarge),
    ) {
        if (!completed) {
            card.logClick()
        }
        onCardClicked(position)
    }
}

private fun launchInScope(viewModel: ProductViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.startSwapFlow()
    }
}

/**
 * The entry event is tracked synchronously first, and then startSwapFlow runs in viewModelScope.
 * The flow stops if that scope is cancelled.
 */
public fun ProductViewModel.launchSwapProduct() {
    trackEvent(
        SwapEntryEvent(
            TrackedEntity.PRODUCT,
            TrackedEntityType.PRODUCT,
            EventSource.SWAP_PP,
        ),
    )
    launchInScope(this)
}

@Composable
public fun JalmeDexScreen(
    title: String,
    uiState: JalmeDexUiState,
    showHeader: Boolean,
    onEvent: (JalmeDexEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar's back action becomes JalmeDexEvent.BackClicked. The Scaffold's inner padding is
    // passed to the content so it does not sit under the bar.
    Scaffold(
        modifier = modifier.testTag(tag = "DEVICE_TIPS_SCREEN"),
        topBar = {
            JalmeDexTopBar(title = title, onBackClick = { onEvent(JalmeDexEvent.BackClicked) })
        },
        containerColor = LocalColors.current.background.surface,
        content = { padding ->
            JalmeDexScreenContent(uiState, showHeader, onEvent, Modifier.padding(padding))
        },
    )
}

@Composable
private fun DeviceDetailsSubheading(
    modifier: Modifier = Modifier,
    error: Boolean = false,
) {
    // The error variant uses a different string and leaves out the trailing Spacer below.
    val subheading =
        if (error) {
            stringResource(id = R.string.device_details_error_subheading)
        } else {
            stringResource(id = R.string.device_details_tips_subheading)
        }
    O1_2.d(
        text = subheading,
        modifier = modifier.padding(horizontal = Spacing.xLarge),
        colors = com.bumptech.glide.d_2.W(),
        style = LocalTypography.current.title,
    )
    if (!error) {
        Spacer(modifier = Modifier.height(Spacing.large))
    }
}

/**
 * Records a REVIEWS screen view, then navigates to the reviews destination with the given product,
 * rating and source values.
 */
public fun ProductViewModel.logReviewClick(productId: String, productName: String, rate: Double, person: Int, source: String) {
    trackScreenView(ScreenName.REVIEWS)
    navigateTo(navigation, ReviewsDestination(productId, productName, rate, person, source))
}

@Composable
public fun TipsSection(
    tipsUiState: TipsUiState,
    onEvent: (JalmeDexEvent) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
) {
    Column(modifier = modifier) {
        // Only the content state has a status, so the error state shows the headline with a
        // new-tips count of 0.
        TipsHeadline(newTipsCount = if (tipsUiState is TipsContent) tipsUiState.status.newCount else 0)
        Spacer(modifier = Modifier.height(Spacing.large))
        when (tipsUiState) {
            is TipsError -> {
                DeviceDetailsSubheading(
                    error = true,
                )
                RetryButton(onClick = { onEvent(JalmeDexEvent.RetryClicked) })
                // remainingCount is 0 in the error state, so TipsSummary shows its button but no
                // banner.
                TipsSummary(
                    remainingCount = 0,
                    text = title,
                    onClick = { onEvent(JalmeDexEvent.TipsClicked) },
                )
            }
            is TipsContent -> {
                DeviceDetailsSubheading()
                JalmeDexContent(
                    jalmeDexStatus = tipsUiState.status,
                )
                TipsSummary(
                    remainingCount = tipsUiState.status.remainingCount,
                    text = title,
                    banner = tipsUiState.banner,
                    onClick = { onEvent(JalmeDexEvent.TipsClicked) },
                )
            }
        }
    }
}

/**
 * Any exception thrown by save becomes a failed Result instead of propagating. The save itself
 * runs on the io dispatcher.
 */
public suspend fun storeRecord(storage: LocalStorage, record: Record, dispatchers: DispatcherProvider): Result<Unit> =
    runCatching {
        withContext(dispatchers.io) {
            storage.save(record)
        }
    }

@Composable
public fun TipsHeadline(
    newTipsCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.padding(horizontal = Spacing.xLarge)) {
            O1_2.d(
                text = stringResource(id = R.string.device_details_tips_headline),
                colors = com.bumptech.glide.d_2.U(),
                style = LocalTypography.current.headline,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The highlighted badge appears only for a positive count. Zero or a negative count
            // shows just the headline.
            if (newTipsCount > 0) {
                O1_2.d(
                    text = stringResource(id = R.string.device_details_tips_new, newTipsCount),
                    modifier = Modifier
                        .clip(RoundedCornerShape(Spacing.xxSmall))
                        .background(LocalColors.current.background.highlight, RectangleShape)
                        .padding(Spacing.xxSmall)
                        .align(Alignment.CenterVertically),
                    colors = com.bumptech.glide.d_2.U(),
                    style = LocalTypography.current.badge,
                )
            }
        }
    }
}

@Composable
public fun JalmeDexContent(
    jalmeDexStatus: JalmeDexStatus,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TipsProgressBar(
            jalmeDexStatus = jalmeDexStatus,
        )
        Spacer(modifier = Modifier.height(Spacing.xSmall))
        Row(modifier = Modifier.padding(horizontal = Spacing.xLarge)) {
            val completedCount = jalmeDexStatus.completedCount
            val remainingCount = jalmeDexStatus.remainingCount
            // With nothing left, a completion label with the completed count is shown in the
            // complete style. Otherwise a plural "done" label uses completedCount both to pick the
            // form and as the number.
            if (remainingCount == 0) {
                TipsLabel(
                    stringResource(
                        R.string.device_tips_info_zero_remaining,
                        completedCount,
                    ),
                    complete = true,
                )
            } else {
                TipsLabel(
                    pluralStringResource(
                        R.plurals.device_details_tips_done,
                        completedCount,
                        completedCount,
                    ),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            TipsLabel(
                pluralStringResource(
                    R.plurals.device_details_tips_left,
                    remainingCount,
                    remainingCount,
                ),
            )
        }
    }
}

// Emits the first value of every window and drops the rest until the window has passed.
public fun <T> HR.c_2<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at 0 means the first value passes, as long as the clock is past windowDuration.
    // With a 500 ms window, values at t, t+200 and t+600 emit at t and t+600.
    var lastEmissionTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        // The window is measured from the last emitted value, so dropped values do not extend it.
        if (currentTime - lastEmissionTime >= windowDuration) {
            lastEmissionTime = currentTime
            emit(value)
        }
    }
}

@Composable
public fun ErrorStateContent(
    state: LoadState,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loaded draws nothing, so the box has content only for the error and loading states.
    Box(modifier = modifier.fillMaxWidth()) {
        when (state) {
            NetworkError -> NetworkErrorContent(onRetry = onRetry)
            Loading -> {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
            Loaded -> Unit
        }
    }
}

/**
 * Keys are appended as they are, while values are form-encoded in UTF-8. {"q": "a b", "n": 2}
 * becomes "q=a+b&n=2", in the map's iteration order.
 */
public fun Map<String, Any>.toQueryString(): String {
    val builder = StringBuilder()
    for (entry in entries) {
        // A separator is added before every pair except the first, because the builder is empty
        // only then.
        if (builder.isNotEmpty()) {
            builder.append("&")
        }
        val key = entry.key
        val encoded = URLEncoder.encode(entry.value.toString(), Charsets.UTF_8.name())
        builder.append("$key=$encoded")
    }
    return builder.toString()
}

@Composable
public fun NetworkErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        O1_2.d(text = stringResource(id = R.string.error_network_unavailable_title), style = LocalTypography.current.title)
        O1_2.d(text = stringResource(id = R.string.error_network_unavailable_description), style = LocalTypography.current.body)
        ActionButton(
            ButtonModel(
                text = stringResource(id = R.string.common_retry),
                style = ButtonStyle.SECONDARY,
                onClick = onRetry,
            ),
        )
    }
}

/**
 * Forwards the event to dispatch with this tracker.
 */
public fun Tracker.track(event: AnalyticsEvent) {
    dispatch(this, event)
}

@Composable
private fun SectionTitle(
    title: String,
) {
    // Draws a bordered surface with the title centered. UiStateContent uses it to show an error
    // message.
    val colors = LocalColors.current
    Box(
        modifier = Modifier
            .background(colors.background.surface, RectangleShape)
            .border(1.dp, colors.border.primary, RoundedCornerShape(MediaCardDimens.cornerRadius))
            .padding(Spacing.medium)
            .fillMaxSize(),
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = colors.content.secondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body,
        )
    }
}

@Composable
private fun ReviewSummaryCard(
    title: String,
    subtitle: String,
    onClick: CardAction,
) {
    // The feedback value is read during composition so the copy action can pass it to
    // CardAction.perform.
    val feedback = M1.y0_2.j.current
    val colors = LocalColors.current
    Box {
        Column(
            modifier = Modifier
                .background(colors.background.subtle, RectangleShape)
                .border(1.dp, colors.border.primary, RoundedCornerShape(MediaCardDimens.cornerRadius))
                .padding(Spacing.medium)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The subtitle argument is used as the image URL, not as visible text.
            RevolveImage(UrlImageSource(subtitle), Modifier.size(MediaCardDimens.imageSize))
            Text(
                text = title,
                modifier = Modifier.padding(top = Spacing.small),
                color = colors.content.primary,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.caption,
            )
        }
        // The copy icon is drawn over the top-end corner of the card. Its ripple is unbounded and
        // limited to a small radius.
        RevolveImage(
            ResourceImageSource(RevolveIcons.copy),
            Modifier
                .align(Alignment.TopEnd)
                .padding(Spacing.xSmall)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = Spacing.small),
                    onClick = { onClick.perform(feedback) },
                ),
        )
    }
}

@Composable
public fun UiStateContent(
    uiState: MediaCardUiState,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // The content state shows a summary card with the text and image URL. The error state
        // shows only its message.
        when (uiState) {
            is MediaCardContent -> {
                ReviewSummaryCard(
                    title = uiState.text,
                    subtitle = uiState.imageUrl,
                    onClick = uiState.action,
                )
            }
            is MediaCardError -> {
                SectionTitle(title = uiState.message)
            }
        }
    }
}

@Composable
public fun TipsLabel(
    text: String,
    modifier: Modifier = Modifier,
    complete: Boolean = false,
) {
    // A complete label swaps to the success background and a different text color set. Otherwise
    // the neutral background is used.
    val shape = RoundedCornerShape(Spacing.xxSmall)
    val color = if (complete) LocalColors.current.background.success else LocalColors.current.background.neutral
    val textColors = if (complete) com.bumptech.glide.d_2.X() else com.bumptech.glide.d_2.V()
    O1_2.d(
        text = text,
        modifier = modifier.clip(shape).background(color, RectangleShape).padding(Spacing.xxSmall),
        colors = textColors,
        style = LocalTypography.current.label,
    )
}

@Composable
private fun TipsSummary(
    remainingCount: Int,
    text: String,
    banner: TipsBannerState? = null,
    onClick: () -> Unit,
) {
    // The banner appears only while tips remain. The button below is shown in every case and
    // shares the same onClick.
    if (remainingCount > 0) {
        TipsBanner(banner, { onClick() }, Modifier.padding(top = Spacing.xxLarge))
    }
    ActionButton(
        ButtonModel(text = text, onClick = { onClick() }),
        Modifier
            .padding(horizontal = Spacing.xLarge, vertical = Spacing.xxLarge)
            .testTag("DEVICE_SUMMARY_TIPS_CTA")
            .fillMaxWidth(),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TipsProgressBar(
    jalmeDexStatus: JalmeDexStatus,
    modifier: Modifier = Modifier,
) {
    // This flag is saved across recreation and only ever set to true. Once the screen has reached
    // RESUMED, the bar does not restart from its small start value.
    val isAnimationStarted = rememberSaveable { mutableStateOf(false) }
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
            isAnimationStarted.value = true
        }
    }
    // Starts from a small visible amount and animates to the real progress once started.
    val animatedProgress = animateFloatAsState(
        targetValue = if (isAnimationStarted.value) jalmeDexStatus.progress else 0.05f,
        animationSpec = tween(durationMillis = 1000),
        label = "tipsProgress",
    )
    val progressPainter = painterResource(TipsR.drawable.tips_progress)
    // A fresh SliderState is built on each recomposition from the current progress. Its steps
    // count is remaining plus completed tips.
    Slider(
        state = SliderState(
            if (LocalInspectionMode.current) jalmeDexStatus.progress else animatedProgress.value,
            jalmeDexStatus.remainingCount + jalmeDexStatus.completedCount,
        ),
        modifier = modifier.fillMaxWidth(),
        enabled = false,
        thumb = {},
        track = { sliderState ->
            Image(
                painter = progressPainter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(sliderState.value),
                contentScale = ContentScale.FillBounds,
            )
        },
    )
}

/**
 * An already completed task is handled without suspending. Its exception takes precedence over
 * cancellation, and only then is the result returned.
 */
public suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // DirectExecutor runs the listener on the thread that completes the task. No cancellation
    // handler is installed, so cancelling the awaiting coroutine leaves the Task as it is.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor) { task ->
            val error = task.exception
            if (error == null) {
                // A cancelled task cancels the continuation instead of resuming it with a result.
                if (task.isCanceled) continuation.cancel() else continuation.resume(task.result)
            } else {
                continuation.resumeWithException(error)
            }
        }
    }
}

/**
 * isPdfShown becomes isEnabled and attachmentSwitchChecked becomes isLoading. The button is always
 * visible, shows the send icon and calls sendMessage on click.
 */
public fun ChatViewModel.toggleColors(isPdfShown: Boolean, attachmentSwitchChecked: Boolean): ButtonUiState =
    ButtonUiState(
        isEnabled = isPdfShown,
        isLoading = attachmentSwitchChecked,
        isVisible = true,
        onClick = { sendMessage() },
        icon = RevolveIcons.send,
    )

public fun SwapQuestionsState.toUiModel(isFirstStep: Boolean = false, isLoading: Boolean = false): SwapQuestionsUiModel {
    val step = currentPage.step
    // With no current step, the next button defaults to enabled and the title, step type and step
    // info are null.
    val isNextEnabled = step?.isNextEnabled ?: true
    val title = step?.title
    val progressRange = swapFlow.progressRange
    val stepType = step?.type
    // Only detected motion yields a value. NoMotion maps to null, which is not SHAKING, so
    // autodetection is still shown.
    val motion = when (val motionState = swapFlow.motionState) {
        is MotionDetected -> motionState.motion
        is NoMotion -> null
    }
    // On the device step the detected model is shown unless the phone was being shaken.
    val autodetection: SpannableString? =
        if (stepType == "device" && motion != Motion.SHAKING) {
            // The detected model comes from the detected page, not the current one. If no model is
            // known, autodetection is null.
            swapFlow.detectedPage.step?.deviceModel?.let { model ->
                val description = resources.getString(R.string.swap_question_device_autodetection_description, model)
                highlight(description, model)
            }
        } else {
            null
        }
    val questions = currentPage.questions.map { question ->
        val descriptions = question.descriptions.takeIf { it.isNotEmpty() }
        val description = descriptions?.joinToString("\n") { "• $it" }
        // Each hint is rendered from HTML in compact mode, and the hints are joined with newlines
        // into one styled builder.
        val hints = question.hints?.let { hintList ->
            SpannableStringBuilder().also { builder ->
                hintList.joinTo(builder, "\n") { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
            }
        }
        val icon = questionIcon(question, null)
        val info = question.info?.let { toInfoModel(it) }
        // An answer is marked selected when the stored selection for this question's id equals it.
        val answers = question.answers.map { answer ->
            AnswerUiModel(
                questionIcon(question, answer.iconKey),
                answer.id,
                answer.label,
                selectedAnswers[QuestionId(question.id)] == answer,
                answer.description,
                answer.image?.let { ImageUiModel(it.url, it.contentDescription) },
                { onAnswerSelected(question, answer) },
                { onAnswerInfoClicked(answer) },
            )
        }
        QuestionUiModel(question.title, description, hints, question.id, question.subtitle, question.type, icon, answers, info)
    }
    val stepInfo = step?.info?.let { toInfoModel(it) }
    // last() needs at least one question on the current page and throws NoSuchElementException for
    // an empty list. The next button acts on this last question.
    val lastQuestion = currentPage.questions.last()
    // When the last question is the flow's final one, the button reads as the estimate action
    // instead of next.
    val actionText = if (lastQuestion.isLast) {
        resources.getString(R.string.swap_question_estimate_action)
    } else {
        resources.getString(R.string.swap_question_next_action)
    }
    val nextButton = ButtonUiState(
        isEnabled = isNextEnabled,
        isLoading = isLoading,
        isVisible = true,
        onClick = { onNextClicked(lastQuestion) },
        text = actionText,
    )
    return SwapQuestionsUiModel(isFirstStep, title, progressRange, nextButton, questions, autodetection, stepInfo)
}

/**
 * Copies up to Long.MAX_VALUE bytes into output, starting at position 0. force(false) then writes
 * the file content to storage without forcing metadata.
 */
@Throws(IOException::class)
public fun copyAndClose(input: ReadableByteChannel, output: FileChannel) {
    try {
        output.transferFrom(input, 0L, Long.MAX_VALUE)
        output.force(false)
    } finally {
        input.close()
        output.close()
    }
}
