/*
 * Gathers shared helpers used across screens: mappers from favourite API responses and card scheme
 * strings to app models, AppAuth token calls wrapped in Result, a toast presenter, Compose pieces
 * for tooltips, comparison rows and a content, error or loading screen, and small converters for
 * timestamps, RUM JSON, OkHttp values and fingerprint error codes. Most functions are pure
 * mappings with no shared state. The exceptions are showToast, which appends to the shared
 * Registry.items queue and shows a toast at once only when it is the sole entry, and
 * obtainConstrainer, which keeps its last built instance in the static Q0.b_2.h for reuse by later
 * callers.
 */
package app.common2

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.R as BiometricR
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import net.openid.appauth.AuthorizationService as Authenticator
import net.openid.appauth.TokenRequest as AuthRequest
import net.openid.appauth.TokenResponse as AuthResponse
import net.openid.appauth.AuthorizationResponse as Challenge
import net.openid.appauth.AuthState as AuthSession
import app.buttontest.HardwareButton
import app.buyback.upload.BaseStateScreen
import app.cart.state.AccessoriesParagraph
import app.cart.state.BaseState
import app.cart.state.Content
import app.cart.state.Error as ErrorState
import app.cart.state.LoadingState
import app.cart.state.ProductPresenter
import app.cart.state.ProductPresenterEvent
import app.colors.LocalColorPalette as LocalRevolveColors
import app.common.CloseButton
import app.common.ContentBlock
import app.common.Icon
import app.common.LoadingPlaceholder
import app.common.TopBar
import app.comparison.ComparisonCardCornerRadius
import app.conditions.Condition
import app.content.block.ActionRow
import app.content.block.ContentBlockText
import app.designsystem.preview.EdgeAnchor
import diagnostic.model.DeviceFeature
import app.favorites.Favorite
import app.favorites.FavoriteExtra
import app.fragment.FragmentResultCallbacks
import app.fragment.FragmentResultRequest
import app.labels.Labeled
import app.labels.GetRequest as LabeledGet
import app.labels.PostRequest as LabeledPost
import app.logging.logWarning
import app.logging5.PaymentLogger
import app.model7.Grade
import app.model7.Price2 as Price
import app.navigation3.Get
import app.navigation3.ParcelableRoute
import app.navigation3.Post
import com.jalnerio.R as PaletteR
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.CarteBancaireBrand
import app.parcel2.DiscoverBrand
import app.parcel2.ErrorResultModel
import app.parcel2.MaestroBrand
import app.parcel2.MastercardBrand
import app.parcel2.VisaBrand
import app.providers2.LocalTypography as LocalRevolveTypography
import app.providers2.ThemeDimens
import rum.Cellular
import app.rum.CustomTimings
import app.rum.ErrorEventView
import app.rum.Viewport
import com.jalnerio.R
import app.time.Timestamp
import app.ui.anchor.AnchorListener
import app.ui.feedback.BmToastData
import app.ui.feedback.CacheClearObserver
import app.ui.feedback.Registry
import app.ui.feedback.ToastSlideView
import app.ui.rating.ComparisonMiscItemUIState
import com.jalnerio.data.apis.favorites.model.ApiFavoriteAddedResponse
import com.jalnerio.data.apis.favorites.model.ApiFavoriteResponse
import com.jalnerio.design.system.banner.alert.BmToastView
import com.google.gson.JsonObject as GsonJsonObject
import com.google.gson.JsonParseException
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpProtocolVersion
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import com.google.android.material.color.MaterialColors

/**
 * Adds an isMet check on top of Condition for subclasses to implement; it holds no state of its
 * own.
 */
abstract class BaseCondition : Condition {
    abstract fun isMet(): Boolean
}

/**
 * Resolved through Koin against the hosting activity, so every fragment of that activity that
 * calls this gets the same BaseStateScreen rather than one per fragment.
 */
fun Fragment.provideViewModel(): BaseStateScreen = getActivityViewModel<BaseStateScreen>()

/**
 * Copies every field of favoriteProduct and replaces only favoriteId with the one in this
 * response, so a locally built favourite gains the identifier returned by the add call while
 * keeping its displayed data.
 */
fun ApiFavoriteAddedResponse.withAddedId(favoriteProduct: Favorite): Favorite {
    return Favorite(
        favoriteId = this.favoriteId,
        productUuid = favoriteProduct.productUuid,
        gradeId = favoriteProduct.gradeId,
        price = favoriteProduct.price,
        title = favoriteProduct.title,
        model = favoriteProduct.model,
        backbox = favoriteProduct.backbox,
        image = favoriteProduct.image,
        subTitleElements = favoriteProduct.subTitleElements,
        disabled = favoriteProduct.disabled,
        offerType = favoriteProduct.offerType,
    )
}

/**
 * A null currency becomes an empty string in both the main price and the backbox price, and only
 * the first image's url is kept, which gives a null image when the list is empty.
 */
fun ApiFavoriteResponse.toFavoriteProduct(): Favorite {
    val mappedPrice =
        price.run {
            Price(
                amount = amount,
                currency = currency ?: "",
            )
        }

    // backbox is optional: when it is null the result has a null backbox, otherwise its price,
    // listingId and optional grade are copied into a FavoriteExtra.
    val mappedBackbox =
        backbox?.run {
            val price = Price(
                amount = this.price.amount,
                currency = this.price.currency ?: ""
            )
            // The API grade's value becomes state and its name becomes label; a missing grade
            // leaves the FavoriteExtra grade null.
            val grade = this.grade?.run {
                Grade(
                    state = this.value,
                    label = this.name
                )
            }
            FavoriteExtra(
                price = price,
                listingId = this.listingId,
                grade = grade
            )
        }

    return Favorite(
        favoriteId = this.favoriteId,
        productUuid = this.productUUID,
        gradeId = this.gradeId,
        price = mappedPrice,
        title = this.title,
        model = this.model,
        backbox = mappedBackbox,
        image = this.images.firstOrNull()?.url,
        subTitleElements = this.subTitleElements,
        disabled = this.isDisabled,
        offerType = this.offerType,
    )
}

/**
 * Matching is exact and case sensitive, so "Visa" or "amex" fall to the else branch. Unknown
 * schemes are logged as a warning and give null, which callers must treat as an unusable card. The
 * seven strings are the same ones toSchemeName returns, so a supported scheme survives the round
 * trip unchanged.
 */
fun String.toCardScheme(logger: PaymentLogger): ErrorResultModel? =
    when (this) {
        "mastercard" -> MastercardBrand
        "bancontact" -> BcmcBrand
        "visa" -> VisaBrand
        "american-express" -> AmexBrand
        "discover" -> DiscoverBrand
        "carte bancaire" -> CarteBancaireBrand
        "maestro" -> MaestroBrand
        else -> {
            // The trailing lambda hands the unsupported scheme string itself to the logger
            // together with the message.
            logger.logWarning("This scheme is not supported yet by the app and can't be used: $this") {
                this@toCardScheme
            }
            null
        }
    }

/**
 * Get routes carry only the redirect URL while Post routes also carry paymentData; any other
 * ParcelableRoute subtype throws IllegalArgumentException, so a new route type needs its own
 * branch here.
 */
fun ParcelableRoute.toPaymentSource(): Labeled =
    when (this) {
        is Get -> LabeledGet(url = redirectUrl)
        is Post -> LabeledPost(url = redirectUrl, postData = paymentData)
        else -> throw IllegalArgumentException("Unknown route: $this")
    }

/**
 * Inverse of String.toCardScheme: "visa".toCardScheme(logger)?.toSchemeName() gives "visa" again,
 * and any ErrorResultModel that is not one of the seven brands gives null.
 */
fun ErrorResultModel.toSchemeName(): String? =
    when (this) {
        BcmcBrand -> "bancontact"
        MastercardBrand -> "mastercard"
        VisaBrand -> "visa"
        AmexBrand -> "american-express"
        DiscoverBrand -> "discover"
        CarteBancaireBrand -> "carte bancaire"
        MaestroBrand -> "maestro"
        else -> null
    }

/**
 * Exchanges the authorization code in challenge for tokens. Building the request sits in its own
 * runCatching so a failure there returns a failed Result before requestAuthentication runs; any
 * failure during the request itself is caught by the second runCatching, so this function does not
 * throw.
 */
internal suspend fun Authenticator.performAuthentication(session: AuthSession, challenge: Challenge): Result<AuthResponse> {
    val nonce =
        runCatching {
            challenge.createTokenExchangeRequest()
        }.getOrElse {
            return Result.failure(it)
        }

    return runCatching {
        requestAuthentication(session, nonce)
    }
}

/**
 * Same shape as performAuthentication, but the request is a token refresh built from the stored
 * session; if the session cannot build one, the exception comes back as a failed Result.
 */
internal suspend fun Authenticator.startAuthentication(session: AuthSession): Result<AuthResponse> {
    val nonce =
        runCatching {
            session.createTokenRefreshRequest()
        }.getOrElse {
            return Result.failure(it)
        }

    return runCatching {
        requestAuthentication(session, nonce)
    }
}

/**
 * Shared by both entry points; unlike them it throws instead of returning Result, and relies on
 * the callers' runCatching to turn its exceptions into failures.
 */
private suspend fun Authenticator.requestAuthentication(
    session: AuthSession,
    nonce: AuthRequest,
): AuthResponse {
    // Reading clientAuthentication can throw when the session's configured client authentication
    // method is not supported; that exception and a null value both become the same generic
    // "Unsupported authentication method" exception.
    val authProtocolUsed = runCatching {
        session.clientAuthentication
    }.getOrNull() ?: throw Exception("Unsupported authentication method")

    // authenticate returns a Result, and getOrThrow rethrows its failure so the caller's
    // runCatching records it as the failure cause.
    return authenticate(nonce, authProtocolUsed).getOrThrow()
}

/**
 * Decodes an element that is already parsed, using the settings of the given Json instance;
 * decoding errors propagate to the caller unchanged.
 */
internal fun <T> decodeJsonElement(
    json: Json,
    element: JsonElement,
    deserializer: KSerializer<T>,
): T {
    return json.decodeFromJsonElement(deserializer, element)
}

/**
 * Starts from the activity's content root and ties the toast to the activity lifecycle, with no
 * anchor; the !! turns a missing content view into a NullPointerException.
 */
fun AppCompatActivity.showToastInActivity(
    data: BmToastData,
): ToastSlideView {
    val contentView = findViewById<View>(android.R.id.content)!!
    return showToast(contentView, lifecycle, data, null)
}

/**
 * Starts from the activity's content root rather than the fragment's own view, but uses the
 * fragment's view lifecycle, so it must be called while the fragment has a view;
 * viewLifecycleOwner throws outside that window.
 */
fun Fragment.showToastInFragment(
    data: BmToastData,
    @IdRes anchorViewId: Int? = null,
): ToastSlideView {
    val activity = requireActivity()
    val contentView = activity.findViewById<View>(android.R.id.content)!!
    return showToast(contentView, viewLifecycleOwner.lifecycle, data, anchorViewId)
}

/**
 * Shows a toast in the closest suitable parent of [contentView] and queues it in [Registry].
 *
 * @param anchorViewId optional id of a view, looked up in the toast's parent, the toast is attached to
 */
fun showToast(
    contentView: View,
    lifecycle: Lifecycle,
    toastData: BmToastData,
    @IdRes anchorViewId: Int?,
): ToastSlideView {
    // Walking up from contentView picks the host group; when none is found this throws, so a toast
    // is never built without a place to live.
    val targetView: ViewGroup =
        contentView.findSuitableParent()
            ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    // Inflated with attachToRoot false, which gives the view layout params for targetView without
    // adding it to targetView here.
    val adapterView: BmToastView = LayoutInflater
        .from(contentView.context)
        .inflate(PaletteR.layout.layout_snackbar, targetView, false) as BmToastView

    val toastSlideView = ToastSlideView(group = targetView, toast = adapterView)
    toastSlideView.duration = toastData.duration
    // The background colour comes from the theme attribute chosen by the toast type; 0 is the
    // fallback colour used when the theme does not define that attribute.
    toastSlideView.view.setBackgroundColor(
        MaterialColors.getColor(toastSlideView.context, toastData.type.backgroundAttr(), 0)
    )
    toastSlideView.view.setRoundedCorner(radius = PaletteR.dimen.snackbar_radius)
    toastSlideView.toast.setData(toastData)

    // The anchor is looked up inside the toast's parent group, not the whole window, and a missing
    // id throws. Any earlier anchor listener is released first so two listeners never drive one
    // toast; the layout listener is added at once only for an anchor already attached, while the
    // attach-state listener covers attachment that happens later.
    anchorViewId?.let { id ->
        val anchor =
            toastSlideView.group.findViewById<View>(id)
                ?: throw IllegalArgumentException("Unable to find anchor view with id: $id")
        toastSlideView.anchorListener?.release()
        val listener = AnchorListener(toastSlideView, anchor)
        if (anchor.isAttachedToWindow) {
            anchor.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        anchor.addOnAttachStateChangeListener(listener)
        toastSlideView.anchorListener = listener
    }
    // Every toast is appended to the shared queue, and when this one finishes its callback asks
    // Registry to show the next queued toast.
    Registry.items.add(toastSlideView)
    toastSlideView.addCallback { Registry.showNext() }
    // A new CacheClearObserver is added on each call, so showing three toasts from one screen adds
    // three observers to the same lifecycle.
    lifecycle.addObserver(CacheClearObserver())
    // Only a toast that is alone in the queue is shown here; later ones wait for the callback of
    // the one before them. Example: with one toast already queued, size becomes 2 and this toast
    // waits.
    if (Registry.items.size == 1) {
        toastSlideView.show()
    }
    return toastSlideView
}

/**
 * Stops at the first CoordinatorLayout or at the content FrameLayout met on the way up. If the top
 * is reached with neither, each step has overwritten targetView, so the result is the topmost view
 * when it is a FrameLayout and null otherwise.
 */
private fun View.findSuitableParent(): ViewGroup? {
    var view: View? = this
    var targetView: ViewGroup? = null
    while (view != null) {
        if (view is CoordinatorLayout ||
            (view is FrameLayout && view.id == android.R.id.content)
        ) {
            targetView = view as ViewGroup
            break
        }
        targetView = view as? FrameLayout
        view = view.parent as? View
    }
    return targetView
}

/**
 * An exhaustive when with no else, so it keeps compiling only while it covers every HardwareButton
 * value; BACK and HOME map to the features ending in _BUTTON.
 */
fun HardwareButton.toHardwareButton(): DeviceFeature {
    return when (this) {
        HardwareButton.VOLUME_UP -> DeviceFeature.VOLUME_UP
        HardwareButton.VOLUME_DOWN -> DeviceFeature.VOLUME_DOWN
        HardwareButton.POWER -> DeviceFeature.POWER_BUTTON
        HardwareButton.BACK -> DeviceFeature.BACK_BUTTON
        HardwareButton.HOME -> DeviceFeature.HOME_BUTTON
    }
}

/**
 * Encodes the three states of a nullable Boolean in one byte: null is -1, true is 1 and false is
 * 0.
 */
fun Boolean?.toByte(): Byte =
    when (this) {
        null -> -1
        true -> 1
        false -> 0
    }

/**
 * Reverse of Boolean?.toByte. Any other byte, such as 2 or -5, also decodes to null, so an
 * unexpected value reads as unknown instead of throwing.
 */
fun Byte.toBoolean(): Boolean? =
    when (this.toInt()) {
        -1 -> null
        1 -> true
        0 -> false
        else -> null
    }

/**
 * Draws the small triangle on a tooltip's edge. The box is 12x6 dp when the anchor is vertical and
 * 6x12 dp otherwise, and the clip path chooses its tip from the longer side: a 12x6 box gets its
 * tip at the top middle (6, 0), a 6x12 box at the left middle (0, 6). The fill comes from the
 * palette's staticDefaultHi value converted from its ULong form.
 */
@Composable
internal fun TooltipArrow(
    alignment: EdgeAnchor,
    modifier: Modifier,
) {
    val colors = LocalRevolveColors.current.background
    // Only Right and Bottom anchors turn the triangle 180 degrees, so their tips point down or
    // right; every other anchor keeps the path's own up or left tip.
    val rotation =
        when (alignment) {
            EdgeAnchor.Right, EdgeAnchor.Bottom -> 180f
            else -> 0f
        }
    Box(
        modifier = modifier
            .size(
                width = if (alignment.isVertical) 12.dp else 6.dp,
                height = if (alignment.isVertical) 6.dp else 12.dp,
            )
            .rotate(rotation)
            .clip(
                // Triangle whose tip points along the longer side's axis
                GenericShape { size, _ ->
                    if (size.width >= size.height) {
                        moveTo(0f, size.height)
                        lineTo(size.width / 2f, 0f)
                        lineTo(size.width, size.height)
                    } else {
                        moveTo(size.width, 0f)
                        lineTo(0f, size.height / 2f)
                        lineTo(size.width, size.height)
                    }
                    close()
                },
            )
            .background(androidx.compose.ui.graphics.Color(colors.staticDefaultHi.toULong()), RectangleShape),
    )
}

/**
 * Draws a heading and then a rounded card that stacks one ComparisonRow per item, spacingM apart;
 * an empty list still draws the heading and an empty padded card.
 */
@Composable
fun ComparisonMiscItems(
    items: ImmutableList<ComparisonMiscItemUIState>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = ThemeDimens.spacingM)) {
        com.google.android.gms.internal.measurement.O1_2.d(
            text = stringResource(R.string.comparison_tool_modal_item_misc),
            modifier = Modifier.padding(bottom = ThemeDimens.spacingXs),
            style = LocalRevolveTypography.current.body1,
        )

        Column(
            modifier = Modifier
                .background(
                    androidx.compose.ui.graphics.Color(LocalRevolveColors.current.background.surfaceDefaultMid.toULong()),
                    RoundedCornerShape(ComparisonCardCornerRadius),
                )
                .padding(ThemeDimens.spacingS),
            verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingM),
        ) {
            items.forEach { item ->
                ComparisonRow(item)
            }
        }
    }
}

/**
 * Places a top bar and a divider above a body chosen by the state's type. Only Content supplies a
 * title, so the error and loading states show an empty one.
 */
@Composable
fun ScreenState(state: BaseState, onRetry: () -> Unit) {
    Column {
        TopBar(
            title = (state as? Content)?.title ?: "",
            navigationIcon = { CloseButton(onClick = onRetry) },
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = ThemeDimens.spacingM, end = ThemeDimens.spacingM),
            color = androidx.compose.ui.graphics.Color(LocalRevolveColors.current.border.staticDefaultLow.toULong()),
        )
        when (state) {
            is Content -> SectionContent(state)
            is ErrorState -> ErrorContent(state.onRetryClicked)
            is LoadingState -> LoadingContent()
        }
    }
}

/**
 * Puts the paragraph icon to the left of a bold title over body text in the mid text colour; each
 * row sits spacingL below the one above it.
 */
@Composable
internal fun ItemRow(
    item: AccessoriesParagraph,
) {
    Row(modifier = Modifier.padding(top = ThemeDimens.spacingL)) {
        Icon(item.icon)
        Column(modifier = Modifier.padding(start = ThemeDimens.spacingS)) {
            val typography = LocalRevolveTypography.current
            Text(
                text = item.title,
                modifier = Modifier.padding(bottom = ThemeDimens.spacingXs),
                style = typography.body1Bold,
            )
            Text(
                text = item.text,
                color = androidx.compose.ui.graphics.Color(LocalRevolveColors.current.text.staticDefaultMid.toULong()),
                style = typography.body2,
            )
        }
    }
}

/**
 * A fixed error block with the common error title, the default error text and a retry button that
 * calls callback; nothing from the failure itself is shown.
 */
@Composable
fun ErrorContent(callback: () -> Unit) =
    ContentBlock(
        content =
            ContentBlockText(
                headline = stringResource(R.string.common_error_title),
                body = stringResource(R.string.error_message_default),
            ),
        maxLines = 10,
        actionRow =
            app.content.block.PrimaryButton(
                buttonText = stringResource(R.string.common_retry),
                click = callback,
            ),
    )

/**
 * Takes all the space it is given and centres the loading placeholder in it.
 */
@Composable
fun LoadingContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingPlaceholder(modifier = Modifier.padding(ThemeDimens.spacingS))
    }
}

/**
 * Collects the presenter as a flow while this composable stays in the composition and passes each
 * event to onEvent. LaunchedEffect restarts, cancelling the old collection, when the presenter or
 * the lifecycle owner changes; the lifecycle state is not checked inside the effect.
 */
@Composable
fun ProductPresenter.BindEvents(
    onEvent: (ProductPresenterEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(this, lifecycleOwner) {
        this@BindEvents.collect { onEvent(it) }
    }
}

/**
 * Shows the header over two columns of weight 1f each, so the first and second labels always split
 * the row width equally, less the spacingM gap, whichever label is longer.
 */
@Composable
fun ComparisonRow(item: ComparisonMiscItemUIState) {
    Column {
        val typography = LocalRevolveTypography.current
        com.google.android.gms.internal.measurement.O1_2.d(
            text = item.header,
            modifier = Modifier.padding(bottom = ThemeDimens.spacingXs),
            style = typography.body2Bold,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.spacingM)) {
            Box(modifier = Modifier.weight(1f)) {
                com.google.android.gms.internal.measurement.O1_2.d(
                    text = item.firstLabel,
                    colors = com.bumptech.glide.d_2.V(),
                    style = typography.body1,
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                com.google.android.gms.internal.measurement.O1_2.d(
                    text = item.secondLabel,
                    colors = com.bumptech.glide.d_2.V(),
                    style = typography.body1,
                )
            }
        }
    }
}

/**
 * The scroll modifier comes before the padding, so the padding scrolls together with the content.
 * The image takes the full width, its height scaled by FillWidth to keep the aspect ratio, and is
 * followed by one ItemRow per paragraph.
 */
@Composable
internal fun SectionContent(content: Content) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ThemeDimens.spacingM, vertical = ThemeDimens.spacingL),
    ) {
        Image(
            painter = painterResource(content.image),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        content.paragraphs.forEach { item -> ItemRow(item) }
    }
}

/**
 * The false flag makes the registration non-recursive: only fragments managed directly by this
 * manager reach the callbacks, not their child fragments.
 */
fun FragmentManager.registerBackCallback(callback: FragmentResultRequest) =
    registerFragmentLifecycleCallbacks(FragmentResultCallbacks(callback), false)

/**
 * Pairs a wall-clock time with a matching System.nanoTime value by shifting the current nanoTime
 * by how far the timestamp is from now. Example: a timestamp 1,000 ms after currentTimeMillis
 * gives nanoTime plus 1,000,000,000, and a timestamp in the past gives a negative offset. The two
 * clocks are read one after the other, so the pair can differ by the gap between those reads.
 */
fun toTimestamp(timestamp: Long): Timestamp {
    val currentTimeMillis = System.currentTimeMillis()
    val nanoTime = System.nanoTime()
    val offset = timestamp - currentTimeMillis
    return Timestamp(timestamp, TimeUnit.MILLISECONDS.toNanos(offset) + nanoTime)
}

/**
 * Gives null when Probe reports it is not available, so every caller must handle a missing Probe.
 */
fun createProbe(): Probe? = if (Probe.isAvailable) Probe() else null

/**
 * Adds in Long so the real sum cannot wrap, then checks that it survives narrowing back to Int.
 * Example: Int.MAX_VALUE + 1 is 2147483648 as a Long, which narrows to -2147483648; the two
 * differ, so ArithmeticException is thrown, while 2 + 3 gives 5 either way and is returned.
 */
fun checkedAdd(first: Int, second: Int): Int {
    val sum = first.toLong() + second
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd($first, $second)")
    }
    return result
}

/**
 * Passing null as the previous value means the element is always decoded fresh instead of being
 * merged into a value decoded earlier.
 */
fun <T> decodeElement(
    decoder: CompositeDecoder,
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
): T = decoder.decodeSerializableElement(descriptor, index, deserializer, null)

fun areEqual(first: Int, second: Int): Boolean = first == second

/**
 * Turns OkHttp's asynchronous enqueue into a suspend call that completes through the continuation
 * handed to enqueue along with requestData; invokeOnCancellation makes cancelling the coroutine
 * cancel the Call as well.
 */
suspend fun OkHttpClient.execute(request: Request, requestData: HttpRequestData): Response =
    suspendCancellableCoroutine { continuation ->
        val call = newCall(request)
        call.enqueue(O0.u_2(requestData, continuation))
        continuation.invokeOnCancellation { call.cancel() }
    }

/**
 * Reuses an existing Q0.b_2 when its inputs match, first the caller's previous instance and then
 * the one kept in Q0.b_2.h. Only when neither matches is a new one built from the resolved style
 * and stored in h, replacing whatever h held before.
 */
fun obtainConstrainer(
    previous: Q0.b_2?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
): Q0.b_2 {
    // The resolver is compared with ===, so only that very instance counts as a match, while style
    // uses equals; of the density, only its density value is compared.
    if (previous != null &&
        layoutDirection == previous.a &&
        style == previous.b &&
        density.density == previous.c.density &&
        fontFamilyResolver === previous.d
    ) {
        return previous
    }
    // Q0.b_2.h is static and written at the end of this function, so every caller whose previous
    // does not match shares the one most recently built instance.
    val last = Q0.b_2.h
    if (last != null &&
        layoutDirection == last.a &&
        style == last.b &&
        density.density == last.c.density &&
        fontFamilyResolver === last.d
    ) {
        return last
    }
    // The style is resolved against the layout direction before building, and a fresh Density
    // carries both the density and the fontScale of the argument.
    val resolvedStyle = androidx.compose.ui.text.resolveDefaults(style, layoutDirection)
    val constrainer =
        Q0.b_2(layoutDirection, resolvedStyle, Density(density.density, density.fontScale), fontFamilyResolver)
    Q0.b_2.h = constrainer
    return constrainer
}

/**
 * Both keys are required: a missing key makes get return null and the call on it throw
 * NullPointerException. That exception, IllegalStateException and NumberFormatException are all
 * rethrown as JsonParseException with the cause kept.
 */
fun viewportFromJson(jsonObject: GsonJsonObject): Viewport {
    try {
        val width = jsonObject.get("width").asNumber
        val height = jsonObject.get("height").asNumber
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
 * id and url are required and a missing one fails the parse; referrer, name and in_foreground go
 * through ?., so a missing key gives null for that field.
 */
fun errorEventViewFromJson(jsonObject: GsonJsonObject): ErrorEventView {
    try {
        val id = jsonObject.get("id").asString
        val referrer = jsonObject.get("referrer")?.asString
        val url = jsonObject.get("url").asString
        val name = jsonObject.get("name")?.asString
        val inForeground = jsonObject.get("in_foreground")?.asBoolean
        return ErrorEventView(id, referrer, url, name, inForeground)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ErrorEventView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ErrorEventView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ErrorEventView", e)
    }
}

/**
 * Both fields are optional, so an empty JSON object gives a Cellular with a null technology and a
 * null carrier name.
 */
fun cellularFromJson(jsonObject: GsonJsonObject): Cellular {
    try {
        val technology = jsonObject.get("technology")?.asString
        val carrierName = jsonObject.get("carrier_name")?.asString
        return Cellular(technology, carrierName)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Cellular", e)
    }
}

/**
 * LinkedHashMap keeps the keys in the object's order, and an empty object gives empty timings.
 * Each value must read as a Long: a string such as "abc" throws NumberFormatException, which fails
 * the whole parse as JsonParseException.
 */
fun customTimingsFromJson(jsonObject: GsonJsonObject): CustomTimings {
    try {
        val timings = LinkedHashMap<String, Long>()
        for (entry in jsonObject.entrySet()) {
            timings[entry.key] = entry.value.asLong
        }
        return CustomTimings(timings)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type CustomTimings", e)
    }
}

fun Headers.toKtorHeaders(): VP.k_2 = VP.k_2(this)

/**
 * HTTP_2 and H2_PRIOR_KNOWLEDGE both map to HTTP_2_0, so the original OkHttp protocol cannot be
 * recovered from the result for those two.
 */
fun Protocol.toHttpProtocolVersion(): HttpProtocolVersion =
    when (this) {
        Protocol.HTTP_1_0 -> HttpProtocolVersion.HTTP_1_0
        Protocol.HTTP_1_1 -> HttpProtocolVersion.HTTP_1_1
        Protocol.SPDY_3 -> HttpProtocolVersion.SPDY_3
        Protocol.HTTP_2 -> HttpProtocolVersion.HTTP_2_0
        Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.HTTP_2_0
        Protocol.QUIC -> HttpProtocolVersion.QUIC
    }

fun defaultInstance(): SN.h_2 = SN.h_2.c()

/**
 * A null context gives an empty string instead of a message. Codes 7 and 9 share the lockout text,
 * and any code not listed is logged at error level under the BiometricUtils tag before falling
 * back to the default message.
 */
fun getFingerprintErrorMessage(context: Context?, errorCode: Int): String {
    if (context == null) {
        return ""
    }
    return when (errorCode) {
        1 -> context.getString(BiometricR.string.fingerprint_error_hw_not_available)
        7, 9 -> context.getString(BiometricR.string.fingerprint_error_lockout)
        10 -> context.getString(BiometricR.string.fingerprint_error_user_canceled)
        11 -> context.getString(BiometricR.string.fingerprint_error_no_fingerprints)
        12 -> context.getString(BiometricR.string.fingerprint_error_hw_not_present)
        else -> {
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(BiometricR.string.default_error_msg)
        }
    }
}
