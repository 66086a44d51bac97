/*
 * Renders a product card in Compose: an image with color labels, a title and subtitle, a star
 * rating, attribute lists and a price block. ProductCard puts the image beside the content in a
 * Row, and ProductColumn stacks the image above it. ProductCardSurface wraps ProductCard in an
 * elevated surface card. Both layouts copy fields from ProductCardUiState into a
 * DescriptionSideState and pass it to ProductContent, which draws each block from top to bottom.
 * SelectionToggle is a separate round checkbox driven by a SelectableCardUiState.
 */
package app.productcard

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.button.ActionButtonState
import app.revolve.button.ButtonEmphasis
import app.card.SurfaceCard
import app.colors.LocalColorPalette
import app.compose.flow.ItemFlowRow
import app.compose.style.StyleDefaults
import app.image.DrawableImageResource
import app.image.ImageResource
import app.imageview.ImageResourceView
import app.model7.Price2
import app.price.PriceFormatter
import app.providers2.LocalAppTypography
import app.providers2.ThemeDimens
import app.providers2.ThemeSpacing
import app.rating.RatingBar
import app.rating.RatingBarState
import app.rating.StarSize
import app.resources5.IconResources
import app.resources5.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A fully populated state with long repeated text ("Title " sixteen times, "Subtitle " eleven
 * times), long enough to reach the two-line ellipsis that TitleBlock applies; ratingCount and
 * heightInDp are left unset.
 */
val sampleState = ProductCardUiState(
    imageResource = DrawableImageResource(IconResources.avatarIcon),
    title = "Title ".repeat(16),
    subtitle = "Subtitle ".repeat(11),
    priceStartFromPrefix = "Starting at",
    superscriptPriceUiState = PriceFormatter(
        Price2(
            priceValue = 100.0,
            currencySymbol = "EUR",
        ),
    ),
    strikePrice = "$10000 new",
    onClick = {},
    rating = 5.0f,
    colors = listOf("red", "blue", "yellow", "yellow", "yellow").toImmutableList(),
    attributes = persistentListOf(
        ProductCardAttributeUi(
            title = "Property 1",
            values = persistentListOf("Value1", "Value2", "Value3"),
        ),
        ProductCardAttributeUi(
            title = "Property 2",
            values = persistentListOf("Value1", "Value2", "Value3"),
        ),
    ),
    button = ActionButtonState(text = "Add to cart", type = ButtonEmphasis.SECONDARY),
    isPriceBlue = true,
    selectableState =
        SelectableCardUiState(
            isEnabled = true,
            isSelected = true,
            onSelectCard = {},
        ),
)

/**
 * Vertical layout: the image spans the full width above the content, and ProductImage centres the
 * picture and color labels inside that width.
 */
@Composable
fun ProductColumn(state: ProductCardUiState) {
    Column(
        modifier = Modifier.padding(ProductCardDimens.contentPadding).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopCenter) {
            ProductImage(
                imageResource = state.imageResource,
                colors = state.colors?.toImmutableList(),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // A null attribute list stays null through the safe call, which tells ProductContent to
        // skip the whole properties section.
        val listAttributes = state.attributes?.toImmutableList()
        // Only whether heightInDp is present matters here; its value is not read in this file.
        // When it is set, ProductContent adds a weighted spacer before the price.
        val hasFixedHeight = state.heightInDp != null
        ProductContent(
            state =
                DescriptionSideState(
                    mainHead = state.title,
                    subHead = state.subtitle,
                    pricePrefix = state.priceStartFromPrefix,
                    superscriptPriceUiState = state.superscriptPriceUiState,
                    strikePrice = state.strikePrice,
                    rating = state.rating,
                    ratingCount = state.ratingCount,
                    properties = listAttributes,
                    isPriceBlue = state.isPriceBlue,
                    hasCardAFixedHeight = hasFixedHeight,
                ),
        )
    }
}

/**
 * Reads the surface color from the current palette and uses ThemeDimens.largeSpacing as elevation.
 * The caller's modifier goes straight to SurfaceCard, and the content is always the horizontal
 * ProductCard layout.
 */
@Composable
fun ProductCardSurface(
    state: ProductCardUiState,
    modifier: Modifier,
) {
    val elevation = ThemeDimens.largeSpacing
    val round = StyleDefaults.defaultPadding
    val cornerRadius = ProductCardDimens.cornerRadius
    val surfaceColor = LocalColorPalette.current.background.surface
    SurfaceCard(
        modifier,
        StyleDefaults.cardColors(surfaceColor),
        elevation,
    ) {
        ProductCard(
            state = state,
        )
    }
}

/**
 * Horizontal layout: the image sits on the left, with imageEndPadding separating it from the text
 * column. The state mapping is the same as in ProductColumn.
 */
@Composable
fun ProductCard(
    state: ProductCardUiState,
) {
    Row(
        modifier = Modifier.padding(ProductCardDimens.contentPadding).fillMaxWidth(),
    ) {
        ProductImage(
            imageResource = state.imageResource,
            colors = state.colors?.toImmutableList(),
            modifier = Modifier.padding(end = ProductCardDimens.imageEndPadding),
        )
        val listAttributes = state.attributes?.toImmutableList()
        val hasFixedHeight = state.heightInDp != null
        ProductContent(
            state =
                DescriptionSideState(
                    mainHead = state.title,
                    subHead = state.subtitle,
                    pricePrefix = state.priceStartFromPrefix,
                    superscriptPriceUiState = state.superscriptPriceUiState,
                    strikePrice = state.strikePrice,
                    rating = state.rating,
                    ratingCount = state.ratingCount,
                    properties = listAttributes,
                    isPriceBlue = state.isPriceBlue,
                    hasCardAFixedHeight = hasFixedHeight,
                ),
        )
    }
}

/**
 * Draws the blocks in a fixed order: title, rating, properties, an optional flexible gap, then
 * price. With a null properties list, neither the spacer nor any rows appear. With an empty list,
 * only the mediumSpacing spacer appears.
 */
@Composable
fun ProductContent(state: DescriptionSideState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleBlock(state.mainHead, state.subHead)
        RatingBadge(state.rating, state.ratingCount)
        state.properties?.also {
            Spacer(modifier = Modifier.height(ThemeSpacing.mediumSpacing))
            it.forEachIndexed { index, attribute ->
                PropertyRow(attribute = attribute, index = index)
            }
        }
        // Without a fixed height the price follows directly after the attributes. With one, cards
        // of equal height line their prices up at the bottom.
        if (state.hasCardAFixedHeight) {
            // Takes up the remaining height of the column
            Spacer(modifier = Modifier.weight(1f))
        }
        PriceRow(
            state.pricePrefix,
            state.superscriptPriceUiState,
            state.strikePrice,
            state.isPriceBlue,
        )
    }
}

/**
 * Stacks a fixed-size image, centred horizontally, over the optional color labels. It always ends
 * with an 8dp gap, even when there are no colors.
 */
@Composable
fun ProductImage(
    imageResource: ImageResource?,
    colors: ImmutableList<String>?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageResourceView(
            imageResource,
            Modifier.size(ProductCardDimens.imageSize).align(Alignment.CenterHorizontally),
        )
        // A null list draws no section. A non-null empty list still composes Section with no
        // items.
        colors?.also {
            Section(
                items = it,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows each string as plain Text inside an ItemFlowRow, with 2dp of padding above the row.
 * Section passes 4 as the first argument, where PropertyRow passes 2.
 */
@Composable
fun Section(
    items: ImmutableList<String>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ItemFlowRow(
            4,
            items,
            Modifier.padding(top = 2.dp),
        ) { item ->
            Text(text = item)
        }
    }
}

/**
 * Builds the price block below a mediumSpacing spacer. The prefix adds its own mediumSpacing top
 * padding, so when a prefix is present the gap above it is twice mediumSpacing.
 */
@Composable
fun PriceRow(
    pricePrefix: String?,
    superscriptPriceUiState: PriceFormatter,
    strikePrice: String?,
    isPriceBlue: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(ThemeSpacing.mediumSpacing))
        pricePrefix?.also { prefix ->
            Text(
                text = prefix,
                modifier = Modifier.padding(top = ThemeSpacing.mediumSpacing),
                color = LocalColorPalette.current.content.secondary,
                maxLines = 1,
                style = LocalAppTypography.current.body1Bold,
            )
        }
        // When the flag is true, the whole PriceFormatter goes to SuperScript with null as the
        // second argument. Otherwise only its amount string is drawn.
        if (isPriceBlue) {
            SuperScript(superscriptPriceUiState, null)
        } else {
            // Only this branch carries the price test tag, so a test looking up
            // "product_card_price_tag" finds nothing when isPriceBlue is true.
            Text(
                text = superscriptPriceUiState.amount,
                modifier = Modifier.testTag("product_card_price_tag"),
                color = LocalColorPalette.current.content.emphasis,
                style = LocalAppTypography.current.body2Bold,
            )
        }
        // Drawn with the struck-through style and never combined into the price, so the caller
        // supplies the full text, for example "$10000 new" in sampleState.
        strikePrice?.also {
            Text(
                text = it,
                color = LocalColorPalette.current.content.secondary,
                style = LocalAppTypography.current.body2Striked,
            )
        }
    }
}

/**
 * The index only sets the title's top padding: index 0 gets mediumSpacing and every later
 * attribute gets smallSpacing. The first attribute therefore starts further from the rating, and
 * following attributes sit closer together.
 */
@Composable
fun PropertyRow(
    attribute: ProductCardAttributeUi,
    index: Int,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = attribute.title,
            modifier =
                Modifier.padding(
                    top = if (index == 0) ThemeSpacing.mediumSpacing else ThemeSpacing.smallSpacing,
                ),
            style = LocalAppTypography.current.body1Bold,
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The attribute values are converted to an ImmutableList before being laid out, and each
        // value is drawn as plain Text.
        ItemFlowRow(
            2,
            attribute.values.toImmutableList(),
        ) { value ->
            Text(text = value)
        }
    }
}

/**
 * A circular tap target of toggleSize, exposed to accessibility with the Checkbox role. A tap
 * fires a LongPress haptic and then calls onSelectCard. The toggle never changes isSelected
 * itself, so the icon only switches when the caller supplies a new state. The default interaction
 * source is remembered per composition, and a caller can pass its own to observe presses.
 */
@Composable
fun SelectionToggle(
    state: SelectableCardUiState,
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val hapticFeedback = LocalHapticFeedback.current
    Box(
        modifier =
            modifier
                .size(ProductCardDimens.toggleSize)
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = state.isEnabled,
                    role = Role.Checkbox,
                    onClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        state.onSelectCard()
                    },
                ),
    ) {
        // The filled check icon means selected and the empty circle means not selected. Both use
        // the same size and fill the box.
        val icon =
            if (state.isSelected) {
                R.drawable.ic_check_in_circle_filled
            } else {
                R.drawable.ic_circle
            }
        // The tint is applied only when the toggle is disabled. An enabled toggle keeps the
        // drawable's own colors because a null filter is passed.
        val colorFilter =
            if (!state.isEnabled) {
                ColorFilter.tint(LocalColorPalette.current.content.actionDefaultHiDisabled)
            } else {
                null
            }
        // The image has no content description of its own; the clickable Box carries the Checkbox
        // role.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = colorFilter,
        )
    }
}

/**
 * The title and the optional subtitle are each limited to two lines and end in an ellipsis. They
 * differ in color and style, and only the title carries a test tag.
 */
@Composable
fun TitleBlock(
    title: String,
    subtitle: String?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("product_card_title_tag"),
            color = LocalColorPalette.current.content.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.body1,
        )
        subtitle?.also { text ->
            Text(
                text = text,
                color = LocalColorPalette.current.content.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.body2,
            )
        }
    }
}

/**
 * Draws nothing when rating is null, even if ratingCount is set. Half stars are turned off, so the
 * bar never shows a half-filled star.
 */
@Composable
fun RatingBadge(
    rating: Float?,
    ratingCount: Int?,
) {
    rating?.also {
        Row(verticalAlignment = Alignment.Top) {
            RatingBar(
                state =
                    RatingBarState(
                        rating = rating,
                        starSize = StarSize.EXTRA_SMALL,
                        showHalfStar = false,
                    ),
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(top = ThemeSpacing.mediumSpacing, end = ThemeSpacing.mediumSpacing),
            )
            // The count is wrapped in parentheses, so 42 is shown as "(42)". It uses the same top
            // padding as the bar so the two line up.
            ratingCount?.let {
                Text(
                    text = "($it)",
                    modifier = Modifier.padding(top = ThemeSpacing.mediumSpacing),
                    color = LocalColorPalette.current.content.secondary,
                    style = LocalAppTypography.current.body1Bold,
                )
            }
        }
    }
}
