/*
 * Gathers top-level helpers of several kinds: buffer and array utilities, level-gated Android
 * logging, URL and query-string building, mappers from API models to domain or request models,
 * loaders that turn manifest meta-data into quirk class sets, and Compose pieces (banner, drop-up
 * select, icon grid, Lottie drawing). The only top-level mutable state is minLogLevel, which every
 * log helper reads through isLoggable. Quirk settings flow loadQuirkSettings → loadQuirkClassNames
 * → loadQuirkClasses, with warnings and debug lines sent through the log helpers. appendUrlTo
 * writes URL text and calls getAuthority and getJoinedPath for the middle parts. The select widget
 * nests InputSelect → DropUpMenu → DropUpMenuContent → DropUpMenuItem, and PlayingLottieAnimation
 * hands a progress lambda to LottieAnimation.
 */
package app.support2

import analytics.AnalyticsProperties
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.k0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import apimodel.ApiQuestionType
import apimodel.ApiReviewCriterion
import apimodel.ApiReviewStepType
import apimodel.ApiRule
import appinfo.AppInfo
import banner.BannerDimens
import banner.BannerState
import banner.BannerType
import blocks.BackgroundColor
import app.cms.TextAlignment
import blocks.TextColor
import app.revolve.button.ButtonSize
import buttons.ButtonState
import buttons.ButtonVariant
import buyback.AddBankDetailsAction
import buyback4.BuybackInstruction
import buyback4.BuybackOrder
import buyback4.BuybackSale
import buyback.BuybackTimelineStep
import buyback.ExternalLinkAction
import buyback.FollowBuybackAction
import buyback.RespondToCounterOfferAction
import buyback.ShipOrderAction
import checkout.AmexCard
import checkout.BancontactCard
import checkout.CardBrand
import checkout.CarteBancaireCard
import checkout.DiscoverCard
import checkout.MaestroCard
import checkout.MastercardCard
import checkout.OrderProduct
import checkout.VisaCard
import colors.BackgroundToken
import colors.ContentToken
import colors.LocalThemeColors
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.algolia.search.model.search.Query
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackSale
import com.jalnerio.data.apis.buyback.model.response.shake.ApiPriceEstimateResponse
import com.jalnerio.data.apis.buyback.model.response.swap.SwapStatusResponse
import com.jalnerio.data.apis.payment.PaymentService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswersBody
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionBodyRequest
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionAnswerFileUpload
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionAnswerRatingBar
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionAnswerTextArea
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionQuestion
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import common.Link
import common.Price
import config.ConfigProvider
import config.ConfigSource
import configdefaults.DefaultConfigSource
import designbuttons.ActionButton
import designsystem.StatusIcon
import designsystem.TextInput
import destinations.Destination
import app.core.lazy.Dependencies
import dropup.DropUpDimens
import dropup.InputSelectColors
import holders.ComposeViewHolder
import iconbuttons.SizedIconButton
import keys.QualifierKey
import logging.Logger
import mode.ThemeMode
import monitoring.CheckResult
import navigation.NavigationTarget
import orders.OrderSummary
import qualifiers.Qualifier
import requests.CheckResultBody
import requests.FileUploadAnswerValue
import requests.RatingAnswerValue
import requests.TextAnswerValue
import requests.UploadedFileValue
import review.FileUploadAnswer
import app.review6.FileUploadQuestion
import review.FileUploadState
import review.RatingAnswer
import app.review6.RatingBarQuestion
import review.ReviewAnswer
import review.ReviewAttachment
import review.ReviewCollection
import app.review6.ReviewCriterion
import review.ReviewProduct
import review.ReviewQuestion
import review.ReviewStep
import review.ReviewStepType
import review.TextAnswer
import app.review6.TextAreaQuestion
import rules.Rule
import rules.RuleModel
import swap.NoSwap
import swap.SwapAccepted
import swap.SwapPending
import swap.SwapStatus
import theme.LocalTypography
import theme.Spacing
import themes.ColorTheme
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.ByteBuffer

/** Base type that exposes a title and the intent it opens. */
abstract class AbstractDestination : Destination, NavigationTarget {
  /**
   * Text shown for this destination.
   */
  abstract fun title(): String

  /**
   * Builds the Intent that opens this destination; a new one is made on each call.
   */
  abstract fun createIntent(): Intent
}

/**
 * Threshold that isLoggable compares against; levels at or above it log even when Log.isLoggable
 * is false. The default 3 equals Log.DEBUG, so debug, info, warn and error pass by default and
 * only verbose depends on the per-tag setting.
 */
var minLogLevel = 3

/**
 * Looks the qualifier up in Dependencies on every call; nothing is cached here.
 */
fun secondaryQualifier(): Qualifier {
  return Dependencies.qualifier(QualifierKey.SECONDARY)
}

fun primaryQualifier(): Qualifier {
  return Dependencies.qualifier(QualifierKey.PRIMARY)
}

/**
 * Drops a 4-byte prefix and returns exactly len - 4 bytes. If bytes is shorter than len, the tail
 * stays zero: len = 10 with an 8-byte input gives 6 bytes, of which bytes[4..7] fill the first 4
 * and the last 2 are 0.
 */
fun stripHeader(len: Int, bytes: ByteArray): ByteArray {
  val lessLen = len - 4
  // A len below 4 cannot hold the prefix, so it is rejected before any allocation.
  if(lessLen < 0) {
    throw IllegalArgumentException(" > $len")
  }
  val rval = ByteArray(lessLen)
  System.arraycopy(bytes, 4, rval, 0, minOf(bytes.size - 4, lessLen))
  return rval
}

/** Copies `toBuffer.remaining()` bytes of [fromBuffer], starting at [position], into [toBuffer]. */
fun copyBuffer(fromBuffer: ByteBuffer, toBuffer: ByteBuffer, position: Int) {
  // The byte count comes from the destination, so the caller must ensure fromBuffer holds
  // remaining bytes from position onward.
  val remaining = toBuffer.remaining()
  // The fast path copies straight between backing arrays; read-only or direct buffers go through
  // the ByteBuffer API instead. Both paths leave fromBuffer's position and limit unchanged and
  // advance toBuffer by remaining.
  if (fromBuffer.hasArray()
    && !fromBuffer.isReadOnly
    && toBuffer.hasArray()
    && !toBuffer.isReadOnly) {
    val dstPosition = toBuffer.position()
    // position is absolute within fromBuffer, so arrayOffset is added to map it onto the backing
    // array, and the same is done for the destination's current position.
    System.arraycopy(
      fromBuffer.array(), fromBuffer.arrayOffset() + position,
      toBuffer.array(), toBuffer.arrayOffset() + dstPosition,
      remaining
    )
    // System.arraycopy does not move buffer positions, so the destination is advanced by hand to
    // match what put would do.
    toBuffer.position(dstPosition + remaining)
  } else {
    // A duplicate shares content but has its own position and limit, so narrowing it does not
    // disturb the caller's fromBuffer. Example: position 4, remaining 6 sets the window to [4,
    // 10).
    val tempBuf = fromBuffer.duplicate()
    // The limit is set before the position; a limit past the capacity throws
    // IllegalArgumentException.
    tempBuf.limit(remaining + position)
    tempBuf.position(position)
    toBuffer.put(tempBuf)
  }
}

/**
 * Short-circuits, so Log.isLoggable is only consulted when level is below minLogLevel. Example:
 * with minLogLevel 3, WARN (5) passes without checking the tag.
 */
fun isLoggable(level: Int, tag: String) = minLogLevel <= level || Log.isLoggable(tag, level)

/** Log to Debug stream if enabled by `minLogLevel` or [Log.isLoggable]  */
fun logDebug(tag: String, msg: String) {
  // Every log helper below follows this pattern and differs only in level and whether a Throwable
  // is attached.
  val isLog = isLoggable(Log.DEBUG, tag)
  if (isLog) {
    Log.d(tag, msg)
  }
}

/** Log to Error stream if enabled by `minLogLevel` or [Log.isLoggable]  */
fun logError(tag: String, msg: String) {
  val isLog = isLoggable(Log.ERROR, tag)
  if (isLog) {
    Log.e(tag, msg)
  }
}

/** Log to Error stream if enabled by `minLogLevel` or [Log.isLoggable]  */
fun logErrorWithCause(tag: String, msg: String, tr: Throwable) {
  val isLog = isLoggable(Log.ERROR, tag)
  if (isLog) {
    Log.e(tag, msg, tr)
  }
}

/** Log to Warn stream if enabled by `minLogLevel` or [Log.isLoggable]  */
fun logWarn(tag: String, msg: String) {
  val isLog = isLoggable(Log.WARN, tag)
  if (isLog) {
    Log.w(tag, msg)
  }
}

/** Log to Warn stream if enabled by `minLogLevel` or [Log.isLoggable]  */
fun logWarnWithCause(tag: String, msg: String, tr: Throwable) {
  val isLog = isLoggable(Log.WARN, tag)
  if (isLog) {
    Log.w(tag, msg, tr)
  }
}

/** Joins the entries as `key=value` pairs separated by `&`, with URL-encoded values. */
fun encodeQueryParams(params: HashMap<*, *>): String {
  // Keys and values are cast to String, so any other type throws ClassCastException. Pair order
  // follows the HashMap's iteration order, not insertion order. Example: {"q" to "a b"} gives
  // "q=a+b", because URLEncoder writes a space as '+'; an empty map gives "".
  val pairs = ArrayList<String>()
  for ((key, value) in params) {
    pairs.add((key as String) + "=" + urlEncode(value as String))
  }
  return TextUtils.join("&", pairs)
}

/**
 * Uses form encoding, so '+' stands for a space and reserved characters become %XX escapes.
 */
fun urlEncode(value: String): String {
  value.javaClass
  try {
    return URLEncoder.encode(value, "utf-8")
  } catch (e: UnsupportedEncodingException) {
    throw IllegalStateException("Unable to encode using UTF-8")
  }
}

/**
 * Builds a Session from the value reached through x("id").n(). The three runtime exceptions such a
 * lookup can raise are each rethrown as JsonParseException with the original as cause, so callers
 * only need to handle one type.
 */
fun parseSession(jsonObject: zO.k_2): Session {
  try {
    val id = jsonObject.x("id").n()
    return Session(id)
  } catch (e: IllegalStateException) {
    throw JsonParseException("Unable to parse json into type Session", e)
  } catch (e: NumberFormatException) {
    throw JsonParseException("Unable to parse json into type Session", e)
  } catch (e: NullPointerException) {
    throw JsonParseException("Unable to parse json into type Session", e)
  }
}

/**
 * Builds the authority text as optional user info, then b, then an optional port. Example:
 * username "u", password "p", port 0 gives "u:p@" followed by b.
 */
fun fQ.C_2.getAuthority(): String {
  val userInfo: String = buildString {
    val username = e
    val password = f
    // A password is written only after a username; without a username the user-info part is empty
    // and no '@' is added.
    if (username != null) {
      append(username)
      if (password != null) {
        append(':')
        append(password)
      }
      append("@")
    }
  }

  return buildString {
    append(userInfo)
    append(b)

    val port = c
    // The port is written only when it is non-zero and differs from a.b; otherwise the part stays
    // empty.
    if (port != 0 && port != a.b) {
      append(":")
      append(c.toString())
    }
  }
}

/**
 * Joins the segment list held in h back into one path string.
 */
fun fQ.C_2.getJoinedPath(): String {
  val segments = h
  return when {
    // Cases: no segments gives ""; a single empty segment gives "/"; a single segment "x" gives
    // "x"; ["", "a"] gives "/a" and ["a", "b"] gives "a/b", so a leading empty segment is what
    // makes the path absolute.
    segments.isEmpty() -> ""
    segments.size == 1 -> segments.first().ifEmpty { "/" }
    else -> segments.joinToString(separator = "/")
  }
}

fun defaultConfigProvider(): ConfigProvider {
  return Dependencies.configProvider()
}

/**
 * Always returns the same DefaultConfigSource object.
 */
fun defaultConfigSource(): ConfigSource {
  return DefaultConfigSource
}

fun <T> newHashSet(): HashSet<T> = HashSet<T>()

/** Hashes the bytes from last to first; returns 0 for `null`. */
fun hashBytes(a: ByteArray?): Int {
  // Seeds with size + 1, so an empty array hashes to 1, which keeps it distinct from null (0).
  if (a == null) return 0
  var i = a.size
  var result = i + 1
  // Walks from the last element down. Example [1, 2]: start 3; 3 * 257 xor 2 = 769; 769 * 257 xor
  // 1 = 197632. Bytes are sign-extended, so -1 flips every bit of the running value. Overflow
  // wraps silently, as Int arithmetic does.
  while (--i >= 0) { result = result * 257 xor a[i].toInt() }
  return result
}

/** Hashes the ints from last to first; returns 0 for `null`. */
fun hashInts(a: IntArray?): Int {
  if (a == null) return 0
  var i = a.size
  var result = i + 1
  // Same scheme as hashBytes, using the whole int in each step.
  while (--i >= 0) { result = result * 257 xor a[i] }
  return result
}

/** Hashes the low byte of each short from last to first; returns 0 for `null`. */
fun hashShorts(a: ShortArray?): Int {
  if (a == null) return 0
  var i = a.size
  var result = i + 1
  // Masking with 0xff keeps only the low 8 bits, so 0x0101 and 0x0001 feed the same value into the
  // hash.
  while (--i >= 0) { result = result * 257 xor (a[i].toInt() and 0xff) }
  return result
}

/** Combines [hashShorts] of every row. */
fun hashShortArrays(a: Array<ShortArray?>): Int {
  var result = 0
  // Null rows add 0, and each earlier result is multiplied by 257 before the next row is added.
  // Example: two rows hashing to 5 and 7 give 257 * 5 + 7 = 1292.
  for (i in a.indices) result = 257 * result + hashShorts(a[i])
  return result
}

/**
 * Returns whether a class with the given name can be loaded.
 *
 * @param className Class name
 * @return whether loading the class succeeded
 */
fun isClassAvailable(className: String, logger: Logger?): Boolean {
  // Class.forName also initializes the class, so a failing static initializer lands in the
  // Throwable branch and the class is reported as unavailable.
  val clz = try {
    Class.forName(className)
  } catch (e: ClassNotFoundException) {
    // A missing class is logged at debug level, link and initialization failures at error level; a
    // null logger silences all three.
    logger?.debug("Class not available:" + className + ": " + e)
    null
  } catch (e: UnsatisfiedLinkError) {
    logger?.error("Failed to load (UnsatisfiedLinkError) $className: $e")
    null
  } catch (t: Throwable) {
    logger?.error("Failed to initialize $className: $t")
    null
  }
  return clz != null
}

/**
 * Tag shared by all quirk-loading log lines.
 */
private const val TAG_QUIRK_SETTINGS_LOADER = "QuirkSettingsLoader"

/**
 * Gets the quirk class names from the res file.
 *
 * @param itemKey The meta-data key of the item whose value should be resolved from resource file.
 * @param metadata The metadata bundle.
 * @return The quirk class name list for the `itemKey`.
 */
fun loadQuirkClassNames(context: Context, itemKey: String, metadata: Bundle): Array<String> {
  // A missing key and a key without a usable resource both yield an empty array, so callers never
  // get null.
  if (!metadata.containsKey(itemKey)) {
    return arrayOf()
  }
  // Bundle.getInt returns the default -1 both when the stored value is not an int and when it is
  // -1, so both cases end up in the warning branch below.
  val resId = metadata.getInt(itemKey, -1)
  if (resId == -1) {
    logWarn(
      TAG_QUIRK_SETTINGS_LOADER,
      "Resource ID not found for key: $itemKey",
    )
    return arrayOf()
  }
  try {
    // The value must name a string-array resource; its entries are taken as class names by
    // loadQuirkClasses.
    return context.resources.getStringArray(resId)
  } catch (e: Resources.NotFoundException) {
    logWarnWithCause(
      TAG_QUIRK_SETTINGS_LOADER,
      "Quirk class names resource not found: $resId",
      e
    )
    // Return empty array to continue the workflow.
    return arrayOf()
  }
}

/**
 * Maps each known card brand to a fixed short code; any brand not listed gives null.
 */
fun getCardBrand(brand: CardBrand): String? = when(brand) {
  is VisaCard -> "visa"
  is CarteBancaireCard -> "cartebancaire"
  is AmexCard -> "amex"
  is BancontactCard -> "bcmc"
  is DiscoverCard -> "discover"
  is MaestroCard -> "maestro"
  is MastercardCard -> "mc"
  else -> null
}

fun toReviewCollectionBody(
  source: String,
  answers: ArrayList<ReviewAnswer>,
): ApiReviewCollectionBodyRequest {
  // Keeps the answers' order and makes one request entry per answer, keyed by the question's
  // formattedName.
  return ApiReviewCollectionBodyRequest(
    source,
    answers.map { answer ->
      when (answer) {
        is TextAnswer -> ApiReviewCollectionAnswersBody(
          answer.question.formattedName,
          TextAnswerValue(answer.value),
        )

        is RatingAnswer -> ApiReviewCollectionAnswersBody(
          answer.question.formattedName,
          RatingAnswerValue(answer.value),
        )

        is FileUploadAnswer -> ApiReviewCollectionAnswersBody(
          answer.question.formattedName,
          FileUploadAnswerValue(
            answer.value.map {
              // Only the original file name and URL of each uploaded file are sent.
              UploadedFileValue(it.originalFileName, it.fileUrl)
            },
          ),
        )
      }
    },
  )
}

/**
 * Copies the check's unitId, status and value, and takes the rule name from the rule passed in.
 */
fun CheckResult.toCheckResult(rule: Rule): CheckResultBody =
  CheckResultBody(unitId, status, value, rule.ruleName)

fun ApiRule.toRuleModel(): RuleModel = RuleModel(id, type, unitId)

@Composable
fun <T> AnimatedNullableVisibility(
  value: T?,
  content: @Composable (T) -> Unit,
  modifier: Modifier = Modifier,
  enter: EnterTransition,
  exit: ExitTransition,
  label: String = "AnimatedVisibility",
) {
  // Keeps the last non-null value so it can still be shown while the content animates out.
  val lastValue = remember { mutableStateOf<T?>(null) }
  if (value != null) {
    lastValue.value = value
  }
  AnimatedVisibility(
    visible = value != null,
    modifier = modifier,
    enter = enter,
    exit = exit,
    label = label,
  ) {
    // Reads the remembered value rather than value, because value is already null while the
    // content animates out.
    lastValue.value?.let { content(it) }
  }
}

fun ApiReviewCollection.toReviewCollectionDomain(
  returnAll: Boolean,
): ReviewCollection {
  // A step is kept only if its type is known and it has at least one question. A kept step whose
  // questions all map to null stays in the list with an empty question list.
  return ReviewCollection(
    ReviewProduct(product.id, product.title),
    steps.mapNotNull { step ->
      val stepType = when (step.type) {
        ApiReviewStepType.MAIN -> ReviewStepType.MAIN
        ApiReviewStepType.DETAILS -> ReviewStepType.DETAILS
        ApiReviewStepType.ATTACHMENTS -> ReviewStepType.ATTACHMENTS
        // Unknown step types map to null, which makes mapNotNull drop the step.
        ApiReviewStepType.UNKOWN -> null
      }

      if (stepType != null && step.questions.isNotEmpty()) {
        ReviewStep(
          stepType,
          step.questions.mapNotNull { question ->
            // When returnAll is set, the questions are built without their saved answers.
            question.toQuestions(if (returnAll) emptyList<Any>() else answers)
          },
        )
      } else {
        null
      }
    },
  )
}

@Composable
fun AppIconPicker(
  items: kotlinx.collections.immutable.ImmutableList<*>,
  onIconPicked: (Any?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Wraps AppIconGrid with a spacer header and asymmetric padding; the padding is added to the
  // caller's modifier, not put in its place.
  AppIconGrid(
    items = items,
    headerContent = { Spacer(Modifier.height(Spacing.large)) },
    onIconPicked = onIconPicked,
    modifier = modifier.padding(
      start = Spacing.large,
      top = Spacing.huge,
      end = Spacing.huge,
      bottom = Spacing.small,
    ),
  )
}

/**
 * One-to-one mapping; only UNKOWN becomes null, which toQuestions uses to drop a question.
 */
fun ApiReviewCriterion.toReviewCriterion(): ReviewCriterion? = when (this) {
  ApiReviewCriterion.MAIN_RATE -> ReviewCriterion.MAIN_RATE
  ApiReviewCriterion.MAIN_COMMENT -> ReviewCriterion.MAIN_COMMENT
  ApiReviewCriterion.OVERALL_PERF -> ReviewCriterion.OVERALL_PERF
  ApiReviewCriterion.APPEARANCE -> ReviewCriterion.APPEARANCE
  ApiReviewCriterion.ACCESSORIES -> ReviewCriterion.ACCESSORIES
  ApiReviewCriterion.BATTERY -> ReviewCriterion.BATTERY
  ApiReviewCriterion.CAMERA -> ReviewCriterion.CAMERA
  ApiReviewCriterion.PACKAGING -> ReviewCriterion.PACKAGING
  ApiReviewCriterion.SHIPPING -> ReviewCriterion.SHIPPING
  ApiReviewCriterion.ATTACHMENTS -> ReviewCriterion.ATTACHMENTS
  ApiReviewCriterion.UNKOWN -> null
}

private fun ApiReviewCollectionQuestion.toQuestions(
  answers: List<*>,
) : ReviewQuestion? {
  // Questions whose criterion is unknown are dropped before their type is looked at.
  val criterion = id.toReviewCriterion() ?: return null

  return when (type) {
    ApiQuestionType.TEXT_AREA -> {
      // Only answers of the matching type and criterion count, and lastOrNull makes the last match
      // win. Example: two text answers for MAIN_COMMENT, "a" then "b", prefill "b".
      val output = answers
        .filterIsInstance<ApiReviewCollectionAnswerTextArea>()
        .lastOrNull { it.id.toReviewCriterion() == criterion }
        ?.textAreaValue?.text

      TextAreaQuestion(criterion, isRequired, output)
    }

    ApiQuestionType.RATING_BAR -> {
      val output = answers
        .filterIsInstance<ApiReviewCollectionAnswerRatingBar>()
        .lastOrNull { it.id.toReviewCriterion() == criterion }
        ?.ratingValue?.rating

      RatingBarQuestion(criterion, isRequired, output)
    }

    ApiQuestionType.FILEUPLOAD -> {
      val output = answers
        .filterIsInstance<ApiReviewCollectionAnswerFileUpload>()
        .lastOrNull { it.id.toReviewCriterion() == criterion }
        ?.fileUploadValue?.uploaded

      // Saved uploads become attachments with id, URL and file name; the other two state fields
      // always start empty.
      FileUploadQuestion(
        criterion,
        isRequired,
        FileUploadState(
          output?.map { ReviewAttachment(it.id, it.fileUrl, it.originalFileName) } ?: emptyList(),
          emptyList(),
          emptyMap(),
        ),
      )
    }

    // Unknown question types are dropped like unknown criteria.
    ApiQuestionType.UNKOWN -> null
  }
}

@Composable
fun AppIconScreen(
  items: kotlinx.collections.immutable.ImmutableList<*>,
  onBackClicked: () -> Unit,
  onIconPicked: (Any?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // While composed, BackHandler takes system back presses and routes them to onBackClicked instead
  // of the default back behaviour.
  O1_2.e {
    BackHandler(onBack = onBackClicked)
    AppIconPicker(items = items, onIconPicked = onIconPicked, modifier = modifier)
  }
}

/**
 * Only the first response is looked at; any later entries are ignored. An empty list means NoSwap.
 */
fun List<SwapStatusResponse>.toSwapStatus(): SwapStatus {
  return if (isEmpty()) {
    NoSwap
  } else {
    val response = first()
    // An accepted response carries its offer and id; otherwise only the id is kept.
    if (response.isAccepted) SwapAccepted(response.offer, response.id) else SwapPending(response.id)
  }
}

@Composable
fun AppIconGrid(
  items: kotlinx.collections.immutable.ImmutableList<*>,
  headerContent: @Composable () -> Unit,
  onIconPicked: (Any?) -> Unit,
  modifier: Modifier,
) {
  // Four fixed columns. Example: 9 items give a full-width header row followed by rows of 4, 4 and
  // 1.
  LazyVerticalGrid(
    columns = GridCells.Fixed(4),
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
  ) {
    // maxLineSpan makes the header take a whole row instead of one cell.
    item(span = { GridItemSpan(maxLineSpan) }) { headerContent() }
    items(items.size) { index ->
      val item = items[index]
      // The click hands back the item object itself, not its index.
      Box(Modifier.clickable { onIconPicked(item) })
    }
  }
}

internal fun ApiBuybackSale.toBuybackSale(): BuybackSale {
  // The product is converted by Conversions.toBuybackProduct; the order's prices go through
  // mapToDomain, and the counter-offer price stays null when absent.
  val domainProduct = Conversions.toBuybackProduct(product)
  val domainOrder = order.let { apiOrder ->
    BuybackOrder(
      apiOrder.id,
      apiOrder.price.mapToDomain(),
      apiOrder.counterOfferPrice?.mapToDomain(),
      apiOrder.timeline.map {
        BuybackTimelineStep(it.isDone, it.title, it.description, it.date, it.badge, it.tooltip)
      },
    )
  }
  // Known action types map to dedicated actions, and two types share FollowBuybackAction. Any
  // other type becomes an external link only when it has a non-empty href; otherwise it is
  // dropped.
  val domainActions = actions.mapNotNull { action ->
    when (action.type) {
      "respondToCounterOffer" -> RespondToCounterOfferAction(action.label)
      "addBankDetails" -> AddBankDetailsAction(action.label)
      "followMyBuyback", "replyMerchant" -> FollowBuybackAction(action.label)
      "shipOrder" -> ShipOrderAction(action.label)
      else -> action.link?.href
        ?.takeIf { it.isNotEmpty() }
        ?.let { ExternalLinkAction(action.label, Link(null, it)) }
    }
  }
  // The instruction is optional and stays null when the API omits it.
  val domainInstruction = instruction?.let {
    BuybackInstruction(it.title, it.description, it.iconUrl)
  }
  return BuybackSale(domainProduct, domainOrder, domainActions, domainInstruction)
}

@Composable
fun DropUpMenu(
  values: kotlinx.collections.immutable.ImmutableList<String>,
  width: Dp,
  modifier: Modifier = Modifier,
  onValueChange: (Int) -> Unit,
) {
  // The list grows with the number of values, up to a maximum height.
  val listHeight = (DropUpDimens.itemHeight * values.size).coerceAtMost(DropUpDimens.maxHeight)
  // The menu is laid out at the given width and the computed height; each row reports its index,
  // not its text, back through onValueChange.
  DropUpMenuContent(values, DpSize(width, listHeight), modifier) { index, value ->
    DropUpMenuItem(text = value, onClick = { onValueChange(index) })
  }
}

/**
 * The ComposeView is created with the parent's context but is not added to the parent here.
 */
fun createComposeViewHolder(parent: ViewGroup): ComposeViewHolder {
  val context = parent.context
  val view = ComposeView(context)
  return ComposeViewHolder(view)
}

@Composable
fun DropUpMenuItem(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  // Passing the caller's interactionSource lets the caller observe presses on this item.
  DropdownMenuItem(
    text = { Text(text) },
    onClick = onClick,
    modifier = modifier,
    interactionSource = interactionSource,
  )
}

/** Requests the payment methods, sending only the numeric part of the app version when there is one. */
internal suspend fun fetchPaymentMethods(
  service: PaymentService,
  market: String,
  amount: Float,
  currency: String,
  locale: String,
) = service.paymentMethodsAsync(
  market,
  amount,
  currency,
  locale,
  "android",
  Regex("\\d+(\\.\\d+)+").find(AppInfo.versionName)?.value ?: AppInfo.versionName,
)

/**
 * Creates a Query from the text, applies block to it and returns the same instance.
 */
fun buildQuery(query: String?, block: Query.() -> Unit): Query {
  val result = Query(query)
  result.block()
  return result
}

@Composable
fun DropUpMenuContent(
  values: kotlinx.collections.immutable.ImmutableList<String>,
  size: DpSize,
  modifier: Modifier,
  menuItem: @Composable (Int, String) -> Unit,
) {
  // Fixed size from DpSize, so a list longer than the height scrolls inside the box.
  Box(modifier.size(size.width, size.height)) {
    // The test tag lets UI tests find this list.
    LazyColumn(Modifier.testTag("INPUT_SELECT_DROP_UP_MENU_CONTENT_LIST_TAG")) {
      itemsIndexed(values) { index, value -> menuItem(index, value) }
    }
  }
}

/**
 * Loads the classes of the quirk names.
 *
 * @param quirkNames The list of quirk names to be loaded.
 * @return A set of classes of the quirk names.
 */
fun loadQuirkClasses(quirkNames: Array<String>): HashSet<Class<out Quirk>> {
  // A set, so names listed twice add one class.
  val quirks = HashSet<Class<out Quirk>>()
  for (quirkName in quirkNames) {
    var quirkClass: Class<out Quirk>? = null
    try {
      val clazz = Class.forName(quirkName)
      // Classes that load but do not implement Quirk are logged and skipped, not added.
      if (Quirk::class.java.isAssignableFrom(clazz)) {
        @Suppress("UNCHECKED_CAST")
        quirkClass = clazz as Class<out Quirk>
      } else {
        logWarn(
          TAG_QUIRK_SETTINGS_LOADER,
          "$quirkName does not implement the Quirk interface."
        )
      }
    } catch (e: ClassNotFoundException) {
      // Unknown class names are skipped.
      logWarnWithCause(
        TAG_QUIRK_SETTINGS_LOADER,
        "Class not found: $quirkName",
        e
      )
    }
    if (quirkClass != null) {
      quirks.add(quirkClass)
    }
  }
  return quirks
}

@Composable
fun BannerCloseButton(onClick: () -> Unit) {
  // Arguments are passed by position, so their order must follow SizedIconButton's parameter list.
  SizedIconButton(BannerDimens.closeButtonSize, onClick, null, false, null, null)
}

/**
 * A blank value gives an empty segment list and "/" gives fQ.D_2.a_4. Anything else is split on
 * '/', so "/a/b" becomes ["", "a", "b"], which getJoinedPath turns back into "/a/b".
 */
fun fQ.C_2.setEncodedPath(value: String) {
  l(
    if (value.isBlank()) {
      emptyList()
    } else if (value == "/") {
      fQ.D_2.a_4
    } else {
      value.split('/').toMutableList()
    }
  )
}

@Composable
fun BannerContent(state: BannerState, uriHandler: UriHandler) {
  // Vertical layout: top spacer, title, then description, link and button, each only when its
  // state field is non-null, then a bottom spacer. Top padding separates every optional part from
  // the one above.
  Spacer(Modifier.height(Spacing.tiny))
  val typography = LocalTypography.current
  O1_2.d(
    text = state.title,
    color = com.bumptech.glide.d_2.U(),
    style = typography.bodyStrong,
  )
  state.description?.let { description ->
    O1_2.d(
      text = description,
      modifier = Modifier.padding(top = Spacing.small),
      color = com.bumptech.glide.d_2.W(),
      style = typography.body,
    )
  }
  // The link text is shown even when linkUrl is null; both go to O1_2.b together with the
  // uriHandler.
  state.linkText?.let { linkText ->
    O1_2.b(
      text = linkText,
      url = state.linkUrl,
      modifier = Modifier.padding(top = Spacing.large),
      color = com.bumptech.glide.d_2.T(),
      style = typography.bodySmall,
      linkStyle = typography.bodySmallLink,
      uriHandler = uriHandler,
    )
  }
  // The button is always primary and small; only its label and click action come from the state.
  state.button?.let { button ->
    ActionButton(
      ButtonState(
        label = button.label,
        variant = ButtonVariant.PRIMARY,
        size = ButtonSize.SMALL,
        onClick = button.onClick,
      ),
      Modifier.padding(top = Spacing.large),
    )
  }
  Spacer(Modifier.height(Spacing.small))
}

/**
 * The duplicate has its own position and limit, so the caller's buffer is not changed; the slice
 * shares its content. offset must not exceed the buffer's current limit and offset + length must
 * not exceed its capacity. Example: offset 4, length 8 gives a slice of capacity 8 whose index 0
 * is byte 4.
 */
fun ByteBuffer.sliceRange(offset: Int, length: Int): ByteBuffer {
  val duplicate = duplicate()
  duplicate.position(offset)
  duplicate.limit(offset + length)
  return duplicate.slice()
}

@Composable
fun InputSelect(
  values: kotlinx.collections.immutable.ImmutableList<String>,
  selectedIndex: Int,
  onSelectedIndexChange: (Int) -> Unit,
  modifier: Modifier,
  enabled: Boolean = true,
  isError: Boolean,
  label: String?,
  helperText: String?,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
  Column(modifier) {
    Box {
      // Width of the text field in pixels, used to size the menu.
      val fieldWidth = remember { mutableIntStateOf(0) }
      val expanded = remember { mutableStateOf(false) }
      val density = LocalDensity.current
      // Choosing a row first reports the index and then closes the menu.
      val menuContent: @Composable () -> Unit = {
        DropUpMenu(
          values = values,
          width = with(density) { fieldWidth.intValue.toDp() },
          onValueChange = { index ->
            onSelectedIndexChange(index)
            expanded.value = false
          },
        )
      }
      // An out-of-range index, such as -1 for no choice, shows an empty field rather than
      // throwing.
      val selectedValue = if (selectedIndex >= 0 && selectedIndex < values.size) values[selectedIndex] else ""
      Box {
        // The field is read-only and ignores edits; its only job is to show the choice and report
        // its width.
        TextInput(
          modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { fieldWidth.intValue = it.width },
          enabled = enabled,
          isError = isError,
          readOnly = true,
          value = selectedValue,
          placeholder = null,
          label = label,
          trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
          keyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
          onValueChange = {},
        )
        // Transparent overlay that opens the menu instead of editing the field.
        Box(
          Modifier
            .matchParentSize()
            .clickable(interactionSource = interactionSource, indication = null) { expanded.value = true }
            .semantics { contentDescription = selectedValue },
        )
      }
      // A tap outside closes the menu through onDismissRequest; the menu width is the measured
      // field width converted to dp.
      DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
          .background(LocalThemeColors.current.palette.menuBackground, RectangleShape)
          .width(with(LocalDensity.current) { fieldWidth.intValue.toDp() }),
      ) {
        menuContent()
      }
    }
    // Helper text sits below the field and takes its colour from the error state.
    if (helperText != null) {
      Spacer(Modifier.padding(top = 8.dp))
      O1_2.d(
        text = helperText,
        color = InputSelectColors.helperTextColor(isError),
        style = LocalTypography.current.bodySmall,
      )
    }
  }
}

@Composable
fun LottieAnimation(
  composition: d6.j_2?,
  progress: () -> Float,
  modifier: Modifier,
  outlineMasksAndMattes: Boolean = false,
  applyOpacityToLayers: Boolean = false,
  enableMergePaths: Boolean = true,
  maintainOriginalImageBounds: Boolean = false,
  renderMode: app.background.L_2 = app.background.L_2.AUTOMATIC,
  clipToCompositionBounds: Boolean = false,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  clipTextToBoundingBox: Boolean = true,
  safeMode: Boolean = false,
  fontMap: Map<*, *>? = null,
  asyncUpdates: d6.a_2 = d6.a_2.AUTOMATIC,
  applyShadows: Boolean = false,
) {
  // The drawable and matrix are kept across recompositions and reused on every frame.
  val drawable = remember { app.background.A_2() }
  val matrix = remember { Matrix() }
  val drawState = remember(composition) { mutableStateOf<Any?>(null) }
  // With no composition, or when composition.b() returns 0.0f, only an empty Box sized by the
  // modifier is shown.
  if (composition == null || composition.b() == 0.0f) {
    Box(modifier)
    return
  }
  val bounds = composition.k
  val context = LocalContext.current
  Canvas(
    modifier = modifier.then(LottieAnimationSizeElement(bounds.width(), bounds.height())),
  ) {
    drawIntoCanvas { canvas ->
      matrix.reset()
      // Stretches the composition to the canvas. Example: a 200 x 100 canvas with 100 x 50 bounds
      // gives a scale of 2 on both axes.
      matrix.preScale(size.width / bounds.width(), size.height / bounds.height())
      canvas.nativeCanvas.concat(matrix)
      drawable.composition = composition
      // progress is called inside the draw block, so a change in the state it reads redraws
      // without recomposing.
      drawable.progress = progress()
      drawable.draw(canvas.nativeCanvas)
    }
  }
}

@Composable
fun PlayingLottieAnimation(
  composition: d6.j_2?,
  modifier: Modifier,
  isPlaying: Boolean,
  restartOnPlay: Boolean,
  speed: Float,
  iterations: Int,
  outlineMasksAndMattes: Boolean,
  applyOpacityToLayers: Boolean,
  enableMergePaths: Boolean,
  maintainOriginalImageBounds: Boolean,
  renderMode: app.background.L_2,
  clipToCompositionBounds: Boolean,
  reverseOnRepeat: Boolean,
  alignment: Alignment,
  contentScale: ContentScale,
  clipTextToBoundingBox: Boolean,
  safeMode: Boolean,
  fontMap: Map<*, *>?,
  applyShadows: Boolean,
  asyncUpdates: d6.a_2,
) {
  // The progress state comes from Conversions.animateCompositionAsState, built from the play,
  // restart, reverse, speed and iteration settings.
  val state = Conversions.animateCompositionAsState(composition, isPlaying, restartOnPlay, reverseOnRepeat, speed, iterations)
  // Arguments are positional and must match LottieAnimation's order, including asyncUpdates before
  // applyShadows.
  LottieAnimation(
    composition,
    remember(state) { { state.value } },
    modifier,
    outlineMasksAndMattes,
    applyOpacityToLayers,
    enableMergePaths,
    maintainOriginalImageBounds,
    renderMode,
    clipToCompositionBounds,
    alignment,
    contentScale,
    clipTextToBoundingBox,
    safeMode,
    fontMap,
    asyncUpdates,
    applyShadows,
  )
}

fun OrderSummary.toAnalyticsProperties(product: OrderProduct): AnalyticsProperties {
  val properties = AnalyticsProperties()
  // Each field is put under a fixed key. Insurance fields use the first insurance and are null
  // when there is none.
  properties.put("currency", product.price.currencyCode())
  properties.put("order_id", product.orderId.toString())
  properties.put("product_brand", product.brand)
  properties.put("product_category", product.category)
  properties.put("product_color", product.color)
  properties.put("product_id", product.productId)
  val insurances = product.insurances
  properties.put("product_insurance_price", insurances?.firstOrNull()?.price?.amount)
  properties.put("product_insurance_title", insurances?.firstOrNull()?.title)
  val shipping = product.shipping
  properties.put("product_shipping_delay", shipping.delay)
  properties.put("product_shipping_tier", shipping.tier)
  properties.put("product_shipping_price", shipping.price.amount)
  properties.put("product_listing_i_d", product.listingId.toString())
  properties.put("product_model", product.model)
  properties.put("product_name", product.name)
  properties.put("product_paymentmethod", paymentMethod.name)
  // Position is 1-based; a product not found in products gets 0, because indexOf returns -1.
  properties.put("product_position", products.indexOf(product) + 1)
  properties.put("product_price", product.price.amount)
  properties.put("product_quantity", product.quantity)
  properties.put("product_seller_id", product.seller.id)
  properties.put("product_variant", product.variant.name)
  // A monthly offer wins; otherwise the first offer decides the payment type.
  val paymentType = insurances?.firstOrNull { it.isMonthly }
    ?.let { if (it.isMonthly) "monthly" else "upfront" }
    ?: insurances?.firstOrNull()?.let { if (it.isMonthly) "monthly" else "upfront" }
  if (paymentType != null) {
    properties.put("product_insurance_payment_type", paymentType)
  }
  // build() produces the final properties from everything put above.
  return properties.build()
}

@Composable
fun Banner(
  state: BannerState,
  modifier: Modifier = Modifier,
  uriHandler: UriHandler = LocalUriHandler.current,
) {
  val palette = LocalThemeColors.current.palette
  // Each banner type picks its own palette background.
  val background = when (state.type) {
    BannerType.DANGER -> palette.dangerBackground
    BannerType.NEUTRAL -> palette.neutralBackground
    BannerType.INFO -> palette.infoBackground
    BannerType.SUCCESS -> palette.successBackground
    BannerType.WARNING -> palette.warningBackground
  }
  // The clip is applied before the background, so the fill follows the rounded corners.
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(BannerDimens.cornerRadius))
      .background(background, RectangleShape)
      .padding(BannerDimens.padding),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    StatusIcon(state.icon)
    // The weight makes the text column take the free width and pushes the close button to the end.
    Column(Modifier.weight(1.0f)) {
      BannerContent(state, uriHandler)
    }
    // The close button appears only when an onClose callback is set.
    state.onClose?.let { BannerCloseButton(it) }
  }
}

fun fQ.C_2.appendUrlTo(out: StringBuilder) {
  // The value of a.a_4 is written first and also picks the output format below.
  out.append(a.a_4)
  when (a.a_4) {
    "file" -> {
      // For "file", b is written after "://" and a '/' is added when the path lacks one. Example:
      // segments ["", "tmp"] give "/tmp" with no extra slash.
      val path = getJoinedPath()
      out.append("://")
      out.append(b)
      if (!path.startsWith('/')) {
        out.append('/')
      }
      out.append(path)
    }

    "mailto" -> {
      // For "mailto", ':' replaces "://" and there is no path, query or fragment: only user info
      // and b.
      val userInfo = buildString {
        val username = e
        val password = f
        if (username != null) {
          append(username)
          if (password != null) {
            append(':')
            append(password)
          }
          append("@")
        }
      }
      out.append(":")
      out.append(userInfo)
      out.append(b)
    }

    else -> {
      out.append("://")
      out.append(getAuthority())
      val path = getJoinedPath()
      val params = i
      val trailingQuery = d
      // A slash is added only between the authority and a non-blank relative path, so an empty
      // path adds nothing.
      if (!path.isBlank() && !path.startsWith("/")) {
        out.append('/')
      }
      out.append(path)
      // '?' is written when there are parameters or when the trailingQuery flag is set, so an
      // empty query can still end in '?'.
      if (!params.isEmpty() || trailingQuery) {
        out.append("?")
      }
      val pairs = ArrayList<Pair<String, String?>>()
      // A key with no values is written alone; several values repeat the key. Example: a → [1, 2]
      // and b → [] give "a=1&a=2&b". Keys and values are written as stored, with no encoding in
      // this method.
      for ((key, values) in params.a()) {
        if (values.isEmpty()) {
          pairs.addAll(listOf(key to null))
        } else {
          pairs.addAll(values.map { key to it })
        }
      }
      pairs.joinTo(out, "&") { (key, value) -> if (value == null) key else "$key=$value" }
      // The fragment, with its '#', is written only when it is non-empty.
      if (g.isNotEmpty()) {
        out.append('#')
        out.append(g)
      }
    }
  }
}

fun TextAlignment.toHorizontalAlignment(): Alignment.Horizontal = when (this) {
  TextAlignment.LEFT -> Alignment.Start
  TextAlignment.CENTER -> Alignment.CenterHorizontally
  TextAlignment.RIGHT -> Alignment.End
}

/**
 * Only MINDARO has its own token; every other background colour shares SurfaceDefaultMid.
 */
fun BackgroundColor.toBackgroundToken(): BackgroundToken = when (this) {
  BackgroundColor.MINDARO -> BackgroundToken.StaticInfoMax
  else -> BackgroundToken.SurfaceDefaultMid
}

/**
 * PRIMARY, SECONDARY and ACCENT all map to the same default content token.
 */
fun TextColor.toContentToken(): ContentToken = when (this) {
  TextColor.INFO -> ContentToken.StaticInfoHi
  TextColor.PRIMARY -> ContentToken.StaticDefaultHi
  TextColor.SECONDARY -> ContentToken.StaticDefaultHi
  TextColor.SUCCESS -> ContentToken.StaticSuccessHi
  TextColor.DANGER -> ContentToken.StaticDangerHi
  TextColor.ACCENT -> ContentToken.StaticDefaultHi
}

fun BackgroundColor.toColorTheme(): ColorTheme = when (this) {
  BackgroundColor.MINDARO -> ColorTheme.MAIN
  BackgroundColor.BUSH -> ColorTheme.BUSH
  BackgroundColor.TANGAROA -> ColorTheme.TANGAROA
  BackgroundColor.CORNFLOWER -> ColorTheme.CORNFLOWER
  BackgroundColor.VIOLET -> ColorTheme.VIOLET
  BackgroundColor.BLUSH -> ColorTheme.BLUSH
  BackgroundColor.EMERALD -> ColorTheme.EMERALD
  BackgroundColor.PURPLE -> ColorTheme.PURPLE
}

fun ThemeMode.toModeColorTheme(): ColorTheme = when (this) {
  ThemeMode.LIGHT -> ColorTheme.MAIN
  ThemeMode.DARK -> ColorTheme.INVERSE
  // OTHER falls back to the light theme.
  ThemeMode.OTHER -> ColorTheme.MAIN
}

/**
 * Returns a fixed integer for each alignment.
 */
fun TextAlignment.toTextAlignValue(): Int = when (this) {
  TextAlignment.LEFT -> 5
  TextAlignment.CENTER -> 3
  TextAlignment.RIGHT -> 6
}

fun Uri.Builder.appendQueryParam(name: String, value: Any?) {
  // Null values are skipped, so no empty parameter is added; any other value is sent as its
  // toString().
  if (value == null) return

  val stringVal = value.toString() ?: return

  appendQueryParameter(name, stringVal)
}

/**
 * Gets meta-data values from the app's manifest and parses them.
 *
 * @param metadata The meta-data from the app's manifest.
 * @return The parsed meta-data.
 */
fun loadQuirkSettings(context: Context, metadata: Bundle): k0_2 {
  // Defaults to true when the manifest does not set the key.
  val isDefaultEnabled: Boolean = metadata.getBoolean(
    "androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true
  )
  val forceEnabledQuirkNames: Array<String> = loadQuirkClassNames(
    context,
    "androidx.camera.core.quirks.FORCE_ENABLED",
    metadata
  )
  val forceDisabledQuirkNames: Array<String> = loadQuirkClassNames(
    context,
    "androidx.camera.core.quirks.FORCE_DISABLED",
    metadata
  )
  // The raw name lists are logged before class loading, so names that later fail to load still
  // appear in the log.
  logDebug(TAG_QUIRK_SETTINGS_LOADER, "Loaded quirk settings from metadata:")
  logDebug(
    TAG_QUIRK_SETTINGS_LOADER,
    "  KEY_DEFAULT_QUIRK_ENABLED = $isDefaultEnabled",
  )
  logDebug(
    TAG_QUIRK_SETTINGS_LOADER,
    "  KEY_QUIRK_FORCE_ENABLED = ${forceEnabledQuirkNames.contentToString()}",
  )
  logDebug(
    TAG_QUIRK_SETTINGS_LOADER,
    "  KEY_QUIRK_FORCE_DISABLED = ${forceDisabledQuirkNames.contentToString()}",
  )
  // Names that cannot be loaded or are not Quirk classes are left out of both sets.
  val forceEnabledQuirks = loadQuirkClasses(forceEnabledQuirkNames)
  val forceDisabledQuirks = loadQuirkClasses(forceDisabledQuirkNames)
  // Arguments are the default flag, the enabled set and the disabled set, each set copied into a
  // new HashSet.
  return k0_2(
    isDefaultEnabled,
    HashSet(forceEnabledQuirks),
    HashSet(forceDisabledQuirks)
  )
}

/**
 * Null stays null; otherwise a new array with the same elements is returned.
 */
fun cloneBytes(bytes: ByteArray?): ByteArray? = bytes?.clone()

fun cloneShorts(shorts: ShortArray?): ShortArray? = shorts?.clone()
