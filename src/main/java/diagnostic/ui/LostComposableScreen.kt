/*
 * Gathers standalone helpers for a view layer: builders that give a view model a fresh input or
 * toolbar state, mappers that turn products into search click and conversion analytics events, a
 * view-based categories card holder factory, a deeplink resolver backed by Koin, and Compose
 * pieces for progress, reviews, loading, list titles, chips, checkboxes, errors and cards. The
 * state builders default unspecified fields to the view model's current state, so a caller names
 * only what changes. The Compose pieces nest: CheckboxRow composes CheckboxBox and CheckboxLabel,
 * ListItemTitle composes TitleText and SubtitleText, and ReviewsSummary composes
 * ReviewsRatingCard. The object has no fields; state lives in the view models passed in or in
 * remember slots.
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
import koincontext.KoinContext

/*
 * App top-level functions of the R8-merged catch-all diagnostic/ui/ComposableScreen.kt that no file calls
 * under any name (their callers are lost), moved out with their bodies unchanged. Kept out of the build.
 */
object LostComposableScreen {

    /**
     * Wraps all four values in a new InputState and passes it to k on the view model's state.
     * Nothing from the previous state is carried over, so a null argument replaces whatever that
     * field held before.
     */
    fun postInputState(viewModel: InputViewModel, first: String?, second: String?, third: String?, enabled: Boolean) {
        val state = InputState(first, second, third, enabled)
        viewModel.state.k(state)
    }

    /**
     * Each string default is read separately from the result of d, cast to InputState?, so an
     * absent state gives null fields instead of a crash. enabled has no default and must always be
     * given. Example: with a current state of ("a", "b", "c", true), a call that passes only
     * enabled = false produces ("a", "b", "c", false).
     */
    fun updateInputState(
        viewModel: InputViewModel,
        first: String? = (viewModel.state.d() as InputState?)?.first,
        second: String? = (viewModel.state.d() as InputState?)?.second,
        third: String? = (viewModel.state.d() as InputState?)?.third,
        enabled: Boolean,
    ) {
        postInputState(viewModel, first, second, third, enabled)
    }

    /**
     * Builds an event only when searchContext, position and objectId are all non-null. Any missing
     * one yields null, so the caller gets no event to report. The single object id and position
     * are wrapped in one-element lists, which pairs them by index.
     */
    fun SearchProduct.toClickedAfterSearchEvent(): ClickedAfterSearchEvent? {
        val context = searchContext
        var event: ClickedAfterSearchEvent? = null
        if (context != null) {
            // Properties are copied into locals so the null checks can smart-cast them. Properties
            // declared on another type cannot be smart-cast directly.
            val position = position
            if (position != null) {
                val objectId = objectId
                if (objectId != null) {
                    event = ClickedAfterSearchEvent(
                        context.indexName.toIndexName(),
                        EventName("click"),
                        QueryId(context.queryId),
                        listOf(ObjectId(objectId)),
                        listOf(position),
                    )
                }
            }
        }
        return event
    }

    /**
     * Returns null when the product has no searchQuery. Otherwise the index name, query id and
     * object id all come from that one query, and the event name is conversion. Unlike the click
     * event, no position list is passed.
     */
    fun PaymentResultProduct.toConvertedAfterSearchEvent(): ConvertedAfterSearchEvent? {
        val query = searchQuery
        return if (query != null) {
            ConvertedAfterSearchEvent(
                query.indexName.toIndexName(),
                EventName("conversion"),
                QueryId(query.queryId),
                listOf(ObjectId(query.objectId)),
            )
        } else {
            null
        }
    }

    /**
     * Inflates the card layout with attachToRoot false, so the view is not added to parent here.
     * It then looks up the three required children in order: description, list, title.
     */
    fun createCategoriesCardHolder(parent: ViewGroup): CategoriesCardHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(CmsR.layout.cms_categories_navigation_card, parent, false)
        // id is reassigned before each lookup. When a lookup fails, id therefore still names the
        // child that was missing, and the error below reports that child.
        var id = CmsR.id.productCategoriesDescription
        val description = ViewUtils.findChildViewById(view, id) as TextView?
        if (description != null) {
            id = CmsR.id.productCategoriesList
            val list = ViewUtils.findChildViewById(view, id) as RecyclerView?
            if (list != null) {
                id = CmsR.id.productCategoriesTitle
                val title = ViewUtils.findChildViewById(view, id) as TextView?
                if (title != null) {
                    // The inflated root must be a ConstraintLayout view, or this cast throws
                    // ClassCastException. The trailing 4 is passed to CardBinding unchanged.
                    val binding = CardBinding(view as ConstraintLayoutView, description, list, title, 4)
                    return CategoriesCardHolder(binding)
                }
            }
        }
        // Reached only after a lookup returned null. The message carries the resource name of the
        // missing view; for example, a missing list reports the name of productCategoriesList.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Accepts only URIs whose first path segment is exactly shake. A path like /shake/report
     * passes. /settings, or a URI with no path segments at all, gives firstOrNull a non-shake
     * value and throws UnsupportedOperationException with the URI in its message.
     */
    fun Uri.toShakeIntent(): Intent {
        val pathSegments = pathSegments
        if (pathSegments.firstOrNull() != "shake") {
            throw UnsupportedOperationException("deeplink not supported: $this")
        }
        // A parameters holder built with an empty value array; it is handed to the root-scope
        // lookup below.
        val parameters = ParametersLambda(2, arrayOf<Any>())
    // Koin must already be started before this runs; if the global application is null, the lookup
    // fails right here with IllegalStateException.
    val application: KoinApplication = KoinContext.application
            ?: throw IllegalStateException("KoinApplication has not been started")
    // Resolves the instance registered for ShakeFeature in the root scope with no qualifier, then
    // casts it to ShakeRoute. If the registered object has another type, the cast throws.
    val route = (application.koin as Koin).rootScope.get(null, parameters, ShakeFeature::class) as ShakeRoute
        return O1_2.P(route)
    }

    /**
     * Stores the status as a Serializable under the key biometricStatus in the arguments bundle.
     * Any reader must use that same key string.
     */
    fun ScreenArguments.setBiometricStatus(value: BiometricStatus) {
        arguments.putSerializable("biometricStatus", value)
    }

    /**
     * Drops every parameter whose key is AUTO_EVENT_NAME and keeps the others in their original
     * order.
     */
    fun AnalyticsEvent.toParameterMap(): LinkedHashMap<String, Any?> {
        val filtered = ArrayList<EventParam>()
        for (param in params) {
            if (param.key == ParamKey.AUTO_EVENT_NAME) {
                continue
            }
            filtered.add(param)
        }
        // Maps each key through paramName into a LinkedHashMap, so iteration follows the params
        // order. If two keys give the same name, the later value overwrites the earlier one but
        // keeps the first one's position.
        return filtered.associateTo(LinkedHashMap()) { paramName(it.key) to it.value }
    }

    /**
     * Every parameter defaults to the matching field of the current state, so callers name only
     * the fields they change. The cast is to non-null ToolbarState, so with no current state any
     * defaulted call throws instead of falling back.
     */
    fun updateToolbarState(
        viewModel: ToolbarViewModel,
        loading: Boolean = (viewModel.state.d() as ToolbarState).loading,
        scrollEnabled: Boolean = (viewModel.state.d() as ToolbarState).scrollEnabled,
        toolbarColorRes: Int = (viewModel.state.d() as ToolbarState).toolbarColorRes,
        toolbarTitle: String = (viewModel.state.d() as ToolbarState).toolbarTitle,
        toolbarVisible: Boolean = (viewModel.state.d() as ToolbarState).toolbarVisible,
        toolbarElevated: Boolean = (viewModel.state.d() as ToolbarState).toolbarElevated,
        toolbarIcon: VectorIcon? = (viewModel.state.d() as ToolbarState).toolbarIcon,
        toolbarAction: ToolbarAction? = (viewModel.state.d() as ToolbarState).toolbarAction,
    ) {
        // Arguments are positional and ordered differently from the parameter list. Moving them
        // around could silently swap same-typed fields such as loading and scrollEnabled, or
        // toolbarVisible and toolbarElevated, with no compile error.
        val newState = ToolbarState(
            toolbarVisible,
            toolbarElevated,
            toolbarIcon,
            loading,
            scrollEnabled,
            toolbarAction,
            toolbarColorRes,
            toolbarTitle,
        )
        // The view model is passed as both leading arguments of updateState, followed by the
        // freshly built state.
        ViewUtils.updateState(viewModel, viewModel, newState)
    }

    /**
     * Composes nothing when visible is false. The remembered target and the animation then leave
     * the composition, so showing the bar again restarts it from zero.
     */
    @Composable
    fun AnimatedProgressBar(
        progress: Float,
        modifier: Modifier = Modifier,
        visible: Boolean = true,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    ) {
        if (visible) {
            // The target starts at 0 rather than at progress, so the first frame animates up from
            // empty instead of jumping straight to the first value.
            val targetProgress = remember { mutableFloatStateOf(0.0f) }
            // The duration is the platform's config_longAnimTime integer, read from the current
            // context's resources, with FastOutSlowInEasing.
            val animatedProgress = animateFloatAsState(
                targetValue = targetProgress.floatValue,
                animationSpec = tween(
                    durationMillis = LocalContext.current.resources.getInteger(android.R.integer.config_longAnimTime),
                    easing = FastOutSlowInEasing,
                ),
                label = "FloatAnimation",
            )
            // The bar is full width and 2dp tall, with no gap and an empty stop indicator, so the
            // track reads as one continuous line. progress is given as a lambda, which reads the
            // animated value when the indicator calls it.
            LinearProgressIndicator(
                progress = { animatedProgress.value },
                modifier = modifier.fillMaxWidth(1.0f).height(2.dp),
                color = LocalColors.current.foreground.accent,
                trackColor = LocalColors.current.foreground.accentTrack,
                strokeCap = strokeCap,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
            // The bar starts at zero and animates towards each new progress value.
            LaunchedEffect(progress) {
                // The effect restarts whenever progress changes, and each run sets a new target.
                // For example, 0.3 then 0.8 animates from 0 to 0.3, then from 0.3 to 0.8.
                targetProgress.floatValue = progress
            }
        }
    }

    /**
     * Applies screen-level horizontal and bottom padding, then stacks the rating card and an
     * optional see-all-categories label with Spacing.medium between them.
     */
    @Composable
    fun ReviewsSummary(viewState: ReviewsSummaryState, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.padding(
                start = Spacing.screenHorizontal,
                end = Spacing.screenHorizontal,
                bottom = Spacing.screenBottom,
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            ReviewsRatingCard(viewState)
            // The label is added only when showSeeAllCategories is true, and its click forwards to
            // onSeeAllCategoriesClick on the state.
            if (viewState.showSeeAllCategories) {
                O1_2.d(
                    text = stringResource(ReviewsR.string.reviews_see_all_categories),
                    modifier = Modifier.clickable { viewState.onSeeAllCategoriesClick() },
                    style = LocalTypography.current.bodyLink,
                )
            }
        }
    }

    /**
     * The rounded surface background is applied before the padding, so the Spacing.medium inset
     * sits inside the surface. Children are centered horizontally and spaced by Spacing.small.
     */
    @Composable
    fun ReviewsRatingCard(viewState: ReviewsSummaryState, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .background(
                    LocalColors.current.background.surface,
                    RoundedCornerShape(dimensionResource(DesignR.dimen.radius_lg)),
                )
                .padding(Spacing.medium)
                .fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // rating is converted to Float for a large-star bar; the trailing true is passed to
            // RatingBarState unchanged.
            RatingBar(RatingBarState(viewState.rating.toFloat(), StarSize.LARGE, true))
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DesignIcon(DesignIcons.reviewIcon, size = IconSize.Size16)
                O1_2.d(text = viewState.ratingLabel, style = LocalTypography.current.headline)
            }
            // The legal-info label is added only when showLegalInfo is set. It is centered and
            // forwards clicks to onLegalInfoClick.
            if (viewState.showLegalInfo) {
                O1_2.d(
                    text = stringResource(ReviewsR.string.review_legal_modal_title),
                    modifier = Modifier.clickable { viewState.onLegalInfoClick() },
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.captionLink,
                )
            }
        }
    }

    /**
     * Fills all available space and centers Loader within it.
     */
    @Composable
    fun FullScreenLoader(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Loader()
        }
    }

    /**
     * Passes a lambda that composes ScreenContent for the given state to e on O1_2.
     */
    @Composable
    fun ThemedScreen(state: ScreenState) {
        O1_2.e(content = { ScreenContent(state) })
    }

    /**
     * Stacks a title row (an optional leading image and the title) above an optional subtitle,
     * centered horizontally. The disabled state fades only the leading image to 0.5 alpha; the
     * texts receive enabled themselves.
     */
    @Composable
    fun ListItemTitle(
        title: String,
        maxLines: Int,
        modifier: Modifier,
        textModifier: Modifier,
        subtitle: String?,
        leadingImage: LeadingImage?,
        bold: Boolean,
        enabled: Boolean,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            val imageModifier = Modifier.alpha(if (enabled) 1.0f else 0.5f)
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (leadingImage != null) {
                    leadingImage.Content(modifier = imageModifier)
                    // The 8dp spacer is added only together with an image, so a title without an
                    // image starts flush.
                    Spacer(Modifier.width(8.dp))
                }
                TitleText(title, maxLines, textModifier, bold, enabled)
            }
            if (subtitle != null) {
                // The 4dp gap appears only when a subtitle exists, and textModifier is shared by
                // both the title and the subtitle.
                Spacer(Modifier.size(4.dp))
                SubtitleText(subtitle, textModifier, enabled)
            }
        }
    }

    /**
     * Picks bodyBold or body by the bold flag, and passes the primary and disabled text colors as
     * a pair together with enabled and maxLines.
     */
    @Composable
    fun TitleText(text: String, maxLines: Int, modifier: Modifier, bold: Boolean, enabled: Boolean) {
        val colors = TextColorPair(LocalColors.current.text.primary, LocalColors.current.text.disabled)
        val style = if (bold) {
            LocalTypography.current.bodyBold
        } else {
            LocalTypography.current.body
        }
        O1_2.d(
            text = text,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            maxLines = maxLines,
            style = style,
        )
    }

    /**
     * The chip is at least 104 by 46 dp. It is clipped to 6dp corners before clickable, so the
     * click indication stays inside the rounded shape. Role.Checkbox is reported to accessibility
     * services.
     */
    @Composable
    fun SelectableChip(
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        enabled: Boolean,
        content: @Composable () -> Unit,
    ) {
        val cornerRadius = 6.dp
        val chipModifier = modifier
            .defaultMinSize(104.dp, 46.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(enabled = enabled, role = Role.Checkbox, onClick = onClick)
        val shape = RoundedCornerShape(cornerRadius)
        // For the background, selection wins over enabled: a selected chip always uses
        // background.selected, and only unselected chips split by enabled.
        val backgroundColor = if (!selected) {
            val background = LocalColors.current.background
            if (enabled) background.unselected else background.unselectedDisabled
        } else {
            LocalColors.current.background.selected
        }
        val foreground = LocalColors.current.foreground
        // For the border, enabled wins over selection. A selected but disabled chip therefore gets
        // outlineDisabled here, while its background above is still background.selected.
        val borderColor = if (!enabled) {
            foreground.outlineDisabled
        } else {
            if (selected) foreground.outlineSelected else foreground.outline
        }
        Surface(
            modifier = chipModifier,
            shape = shape,
            color = backgroundColor,
            border = BorderStroke(1.dp, borderColor),
        ) {
            content()
        }
    }

    /**
     * Fills the screen with Spacing.extraLarge vertical padding and centers ErrorContent
     * horizontally, forwarding the title, message and retry callback from the state.
     */
    @Composable
    fun ErrorScreen(uiState: ErrorContentState, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier.fillMaxSize().padding(vertical = Spacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ErrorContent(title = uiState.title, message = uiState.message, onRetry = uiState.onRetry)
        }
    }

    /**
     * Returns whether this app may modify system settings, as reported by
     * Settings.System.canWrite, which exists from API 23 on.
     */
    fun Context.canWriteSettings(): Boolean {
        return Settings.System.canWrite(this)
    }

    /**
     * Each click reports the inverted checked value to onCheckedChange. The box never flips
     * itself, so the caller must feed the new value back through checked. The box is clipped
     * before clickable, so the ripple stays inside CheckboxDimens.shape.
     */
    @Composable
    fun CheckboxBox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
    ) {
        Box(
            modifier = modifier
                .size(CheckboxDimens.size)
                .clip(CheckboxDimens.shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = enabled,
                    role = Role.Checkbox,
                    onClick = { onCheckedChange(!checked) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Background and border colors come from CheckboxColor for the current checked and
            // enabled pair. The tick is drawn on top only when checked.
            CheckboxBackground(
                CheckboxColor.Background.getColor(checked, enabled),
                CheckboxColor.Border.getColor(checked, enabled),
            )
            if (checked) {
                CheckboxTick(enabled = enabled)
            }
        }
    }

    /**
     * Chooses the enabled or disabled 16dp tick drawable. contentDescription is null, so
     * accessibility services treat the image as decorative.
     */
    @Composable
    fun CheckboxTick(modifier: Modifier = Modifier, enabled: Boolean) {
        val icon = if (enabled) {
            CheckboxR.drawable.checkbox_tick_16dp_enabled
        } else {
            CheckboxR.drawable.checkbox_tick_16dp_disabled
        }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(painter = painterResource(icon), contentDescription = null)
        }
    }

    /**
     * The fill uses RectangleShape, so it is not rounded here. The 1dp border follows
     * CheckboxDimens.shape, and the corners of the fill depend on any clip the caller applies, as
     * CheckboxBox does.
     */
    @Composable
    fun CheckboxBackground(backgroundColor: Color, borderColor: Color, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .size(CheckboxDimens.size)
                .background(backgroundColor, RectangleShape)
                .border(1.dp, borderColor, CheckboxDimens.shape)
        )
    }

    /**
     * A plain CheckboxState supplies only a title. description and iconRes are non-null only for a
     * DetailedCheckboxState.
     */
    @Composable
    fun CheckboxLabel(state: CheckboxState, modifier: Modifier) {
        val title = state.title
        val description = (state as? DetailedCheckboxState)?.description
        val iconRes = (state as? DetailedCheckboxState)?.iconRes
        // Nothing is composed when the title and the description are both null or empty. An icon
        // alone does not bring the label up, and neither does a plain state with an empty title.
        if (title.isNullOrEmpty() && description.isNullOrEmpty()) {
            return
        }
        Column(modifier = modifier.padding(start = 12.dp, end = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != null) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).padding(end = 4.dp),
                    )
                }
                // A non-null but empty title still composes an empty Text when a description is
                // present.
                if (title != null) {
                    Text(
                        text = title,
                        color = CheckboxColor.Text.getColor(state.isChecked, state.isEnabled),
                        style = LocalTypography.current.body,
                    )
                }
            }
            if (description != null) {
                // This cast cannot fail, because description is non-null only for a
                // DetailedCheckboxState. Note that the description color reads checked and
                // enabled, while the title color reads isChecked and isEnabled.
                val detailedState = state as DetailedCheckboxState
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 8.dp),
                    color = CheckboxColor.Description.getColor(detailedState.checked, detailedState.enabled),
                    style = LocalTypography.current.caption,
                )
            }
        }
    }

    /**
     * Uses the same outer padding and spacing as ReviewsSummary and shows one 90dp rounded block
     * in the placeholder color. The shimmer modifier applies to the whole column.
     */
    @Composable
    fun ReviewsSummaryPlaceholder(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .padding(start = Spacing.screenHorizontal, end = Spacing.screenHorizontal, bottom = Spacing.screenBottom)
                .shimmer(),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            Box(
                modifier = Modifier
                    .height(90.dp)
                    .fillMaxWidth(1.0f)
                    .background(
                        LocalColors.current.background.placeholder,
                        RoundedCornerShape(dimensionResource(DesignR.dimen.radius_lg)),
                    )
            )
        }
    }

    /**
     * Uses the caption style. Its colors come from W on d_2, unlike TitleText, which builds its
     * pair from LocalColors.
     */
    @Composable
    fun SubtitleText(text: String, modifier: Modifier, enabled: Boolean) {
        O1_2.d(
            text = text,
            modifier = modifier,
            enabled = enabled,
            colors = d_2.W(),
            style = LocalTypography.current.caption,
        )
    }

    /**
     * By default, one MutableInteractionSource is remembered per call site. A caller that passes
     * its own source can observe presses on the box. The label takes the remaining width through
     * weight, which pushes the optional icon to the end of the row.
     */
    @Composable
    fun CheckboxRow(
        checkboxState: CheckboxState,
        modifier: Modifier,
        iconRes: Int? = null,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        Row(modifier = modifier.padding(vertical = 2.dp)) {
            CheckboxBox(
                checked = checkboxState.isChecked,
                onCheckedChange = checkboxState.onCheckedChange,
                enabled = checkboxState.isEnabled,
                interactionSource = interactionSource,
            )
            CheckboxLabel(checkboxState, Modifier.weight(1.0f))
            // The trailing icon is 24dp tall, has no content description, and is shown only when
            // iconRes is given.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes.toInt()),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp),
                )
            }
        }
    }

    /**
     * modifier goes to CardContent rather than to the wrapping Column. Sizing or padding from the
     * caller therefore applies to the card content inside the ConstraintLayout.
     */
    @Composable
    fun ClickableCard(
        state: CardState,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        Column {
            ConstraintLayout {
                CardContent(state = state, modifier = modifier, onClick = onClick, contentModifier = contentModifier)
            }
        }
    }
}
