/*
 * Gathers unrelated top-level helpers under one JVM class: screen intents for diagnostic flows,
 * Compose pieces for chips, insurance rows, service summaries, survey questions and confirmations,
 * plus mappers for analytics bundles and price entities. The two file annotations merge these
 * functions into the CommonUtilsKt class together with any other file that declares the same
 * JvmName. The product-picker builders form one chain: buildPickersUiState calls
 * buildPickerSection for each picker, and that calls buildPickerItem for each option, which in
 * turn asks resolvePriceText and resolveStockText. The builders read feature flags and an A/B
 * variation from the PickersUiMapper on every call, so the flag state at call time decides which
 * price texts and banners appear. The survey composables send all user input back as SurveyEvent
 * values through one onEvent callback, each tagged with its QuestionId.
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
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.charset.Charset
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Top-level functions of the R8-merged catch-all facade CommonUtilsKt (app/cart/util/CommonUtilsKt.kt) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
public fun diagnosticSummaryIntent(isNewDiagnostic: Boolean): Intent {
    // Both branches resolve a screen from Koin's global context with the arguments built here and
    // pass it to O1_2.P. GlobalContext.get() throws if Koin has not been started. The cast to
    // Screen throws ClassCastException if the resolved instance is not a Screen.
    return if (isNewDiagnostic) {
        // The new flow carries only the entry point, so every caller of this branch opens the new
        // diagnostic with EntryPoint.LINK.
        val args = DiagnosticArgs(EntryPoint.LINK)
        O1_2.P(GlobalContext.get().get<DiagnosticScreen>(null) { parametersOf(args) } as Screen)
    } else {
        // The legacy flow is told which page to open; here that page is always SummaryPage.
        val args = LegacyDiagnosticArgs(SummaryPage, 2)
        O1_2.P(GlobalContext.get().get<LegacyDiagnosticScreen>(null) { parametersOf(args) } as Screen)
    }
}

/**
 * The background colour comes from two flags, pressed and selected, which give four cases. For
 * example, a selected chip that is being pressed uses selectedPressed, and an unselected chip at
 * rest uses idle.
 */
@Composable
fun SelectionChip(state: SelectionChipState, modifier: Modifier) {
    // The same remembered source feeds both clickable and collectIsPressedAsState, so the press
    // colour and the ripple follow the same touches. Creating a new source on each recomposition
    // would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = when (isPressed) {
        true -> if (state.isSelected) {
            LocalThemeColors.current.background.selectedPressed
        } else {
            LocalThemeColors.current.background.pressed
        }
        false -> if (state.isSelected) {
            LocalThemeColors.current.background.selected
        } else {
            LocalThemeColors.current.background.idle
        }
    }
    // When state.onClick is null, a remembered no-op keeps the chip clickable, with ripple and
    // Button role, but the click does nothing. Remembering the no-op keeps the same lambda
    // instance across recompositions.
    val onClick = state.onClick ?: remember { {} }
    // Modifier order matters here. clip comes before background, so the fill gets the rounded
    // corners. clickable comes after padding, so the press area is the padded-in content, while
    // the unbounded ripple of rippleRadius can draw past it. heightIn applies last, to the inner
    // content.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(ChipDimens.cornerRadius))
            .background(backgroundColor, RectangleShape)
            .padding(start = Spacing.medium, top = Spacing.xSmall, end = Spacing.small, bottom = Spacing.xSmall)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = ChipDimens.rippleRadius, color = backgroundColor),
                role = Role.Button,
                onClick = onClick,
            )
            .heightIn(min = ChipDimens.minHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val value = state.value
        // The title uses the plain body style only when the value is text. A count value or no
        // value gives the title bodyStrong.
        val titleStyle = if (value is TextChipValue) {
            LocalTypography.current.body
        } else {
            LocalTypography.current.bodyStrong
        }
        val textColors = LocalThemeColors.current.text
        Text(
            text = state.title,
            modifier = Modifier.heightIn(min = ChipDimens.labelHeight),
            color = textColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle,
        )
        // weight(1f, fill = false) lets a long value shrink, and its text ellipsizes, so the
        // trailing icon keeps its space. A short value is not stretched.
        if (value != null) {
            Box(Modifier.padding(horizontal = Spacing.xSmall).weight(1f, fill = false)) {
                SelectionChipValue(value)
            }
        }
        // The trailing icon is drawn in every case, after the title and the optional value.
        ChipTrailingIcon(state.icon)
    }
}

@Composable
fun SelectionChipValue(selectedValue: ChipValue) {
    // A text value renders as a single ellipsized line. A count value renders as a rounded badge.
    when (selectedValue) {
        is TextChipValue -> {
            Text(
                text = selectedValue.text,
                color = LocalThemeColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.bodyStrong,
            )
        }
        is CountChipValue -> {
            // clip comes before background so the badge fill is rounded. The count is shown with
            // toString, so a count of 3 shows "3".
            Box(
                Modifier
                    .clip(RoundedCornerShape(ChipDimens.badgeCornerRadius))
                    .background(LocalThemeColors.current.background.badge, RectangleShape)
                    .padding(horizontal = Spacing.xSmall)
            ) {
                Text(
                    text = selectedValue.count.toString(),
                    color = LocalThemeColors.current.text.onBadge,
                    style = LocalTypography.current.bodyStrong,
                )
            }
        }
    }
}

/**
 * Builds an analytics bundle for a product event. The discounted price wins over the list price
 * for both amount and currency. For example, a price of 500 with a discounted price of 450 records
 * 450 in the currency of the discounted Money. The three optional keys are written only when their
 * value is non-null, so consumers must treat them as possibly absent.
 */
internal fun ProductEvent.toAnalyticsBundle(): Bundle {
    val category = this.category
    val listSource = this.listSource
    val quantity = this.quantity
    val position = this.position
    val price = this.price
    val discountedPrice = this.discountedPrice
    // Only the currency is read from this value; the price pair below repeats the same
    // discounted-or-list choice.
    val displayedPrice = discountedPrice ?: price
    val currency = displayedPrice.getCurrencyCode()
    // Key/value pairs go to d_2.d. The category id and the position are turned into strings and
    // stay null when missing, and the quantity is widened to Long.
    val bundle = d_2.d(
        SkeletonType.productIdParam(this.productId),
        SkeletonType.productNameParam(this.name),
        SkeletonType.brandParam(this.brand),
        SkeletonType.categoryParam(category?.id?.toString()),
        SkeletonType.variantParam(this.variant.label),
        SkeletonType.listNameParam(this.listName),
        SkeletonType.listIdParam(listSource?.getValue()),
        Pair("quantity", quantity.toLong()),
        Pair("creative_slot", position?.toString()),
        Pair("price", (discountedPrice ?: price).amount),
        Pair("currency", currency),
    )
    val isAvailable = this.isAvailable
    // is_available is written only when known; a null availability adds no key at all.
    if (isAvailable != null) {
        bundle.putValue(AnalyticsProperty.IS_AVAILABLE.getPropertyName(), isAvailable)
    }
    val color = this.color
    if (color != null) {
        bundle.putValue(AnalyticsProperty.PRODUCT_COLOR.getPropertyName(), color)
    }
    val merchant = this.merchant
    if (merchant != null) {
        bundle.putValue(AnalyticsProperty.MERCHANT.getPropertyName(), merchant)
    }
    return bundle
}

/**
 * Assembles the picker screen state. It builds the merchant row with a click callback, then one
 * section per picker in list order, then a title from the selected labels. Discount text, plain
 * price text, a price banner and a comment banner are each added or left null depending on the
 * flags and the product data.
 */
public suspend fun buildPickersUiState(mapper: PickersUiMapper, product: ProductPickers, resources: Resources): PickersUiState {
    val merchant = product.merchant
    val merchantLabel = resources.getString(R.string.product_page_listing_merchant_label)
    val merchantInfo = MerchantInfo(merchantLabel, merchant.name, { mapper.onMerchantClicked(merchant) })
    // map is inline, so each suspend buildPickerSection call runs one after another, in picker
    // order.
    val sections = product.pickers.map { picker -> buildPickerSection(mapper, picker, resources) }
    val selectedLabels = ArrayList<String>()
    // Only the first selected option of each picker counts, and a picker with no selection adds
    // nothing. For example, selections "128 GB" and "Blue" give the title "128 GB - Blue".
    for (picker in product.pickers) {
        val selectedOption = picker.options.firstOrNull { it.isSelected }
        if (selectedOption != null) {
            selectedLabels.add(selectedOption.label)
        }
    }
    val title = ProductTitle(selectedLabels.joinToString(" - "), null, null, 14)
    val discountText = if (mapper.discountFeature.isEnabled()) {
        val priceInfo = product.priceInfo
        val hasDiscount = priceInfo.hasDiscount
        // The rate is used only when hasDiscount is true. A discountRate present without
        // hasDiscount produces no discount text.
        if ((if (hasDiscount) priceInfo.discountRate else null) != null) {
            resources.getString(R.string.product_discount_rate, if (hasDiscount) priceInfo.discountRate else null)
        } else {
            null
        }
    } else {
        null
    }
    // Plain price text needs the discount flag on and the banner flag off. resolveBannerAction
    // needs both flags on, so the price text and the PriceBanner never appear together.
    val priceText = if (mapper.discountFeature.isEnabled() && !mapper.bannerFeature.isEnabled()) {
        product.priceInfo.price.format(2, 2)
    } else {
        null
    }
    val banner = resolveBannerAction(mapper, product)
    val comment = product.priceInfo.comment
    // The condition is read from the mapper's product state, not from the product argument.
    // isBlank also rejects comments made only of whitespace.
    val commentBanner = if (mapper.productState.product.condition == ProductCondition.BRAND_NEW && comment != null && !comment.isBlank()) {
        val mapperResources = mapper.resources
        val commentTitle = mapperResources.getString(R.string.product_pickers_comment_title)
        // Long comments are cut to 145 characters and get a "read more" action
        val commentText = if (comment.length > 145) comment.take(145) + "..." else comment
        val icon = IconRes.info
        // With a 200-character comment, the text becomes the first 145 characters plus "...", 148
        // in total, and a read-more action is added. A comment of exactly 145 characters is shown
        // whole, with no action.
        var readMore: BannerAction? = null
        if (comment.length > 145) {
            val readMoreLabel = mapperResources.getString(R.string.product_pickers_comment_read_more)
            // The read-more callback receives the full comment, not the shortened text.
            readMore = BannerAction(readMoreLabel, { mapper.onCommentReadMoreClicked(comment) })
        }
        InfoBanner(InfoBannerType.INFO, icon, commentTitle, commentText, readMore, 360)
    } else {
        null
    }
    return PickersUiState(title, merchantInfo, sections, discountText, priceText, banner, commentBanner)
}

/**
 * The same onClick goes to the container and to the details, so either one can fire it.
 */
@Composable
fun SelectedInsuranceOffer(state: SelectedInsurance, onClick: () -> Unit, modifier: Modifier = Modifier) {
    SelectedInsuranceContainer(onClick, modifier) {
        SelectedInsuranceDetails(state, onClick)
    }
}

/**
 * Picks a diagnostic screen intent from the first path segment. It throws
 * UnsupportedOperationException before looking at the path when devices are disabled. "summary",
 * any unknown segment and an empty path all lead to the summary intent. Only "tips" checks the two
 * extra flags.
 */
public fun Uri.toDiagnosticIntent(isDevicesEnabled: Boolean, isNewDiagnostic: Boolean, showSummaryTips: Boolean): Intent {
    if (!isDevicesEnabled) {
        throw UnsupportedOperationException("devices feature is disabled")
    }
    val firstSegment = pathSegments.firstOrNull()
    return if (firstSegment == "summary") {
        diagnosticSummaryIntent(isNewDiagnostic)
    } else if (firstSegment == "tips") {
        // Under "tips", the new diagnostic gets the same arguments as the summary. Only the legacy
        // flow tells the pages apart. For example, isNewDiagnostic false and showSummaryTips false
        // open TipsPage.
        if (isNewDiagnostic) {
            val args = DiagnosticArgs(EntryPoint.LINK)
            O1_2.P(GlobalContext.get().get<DiagnosticScreen>(null) { parametersOf(args) } as Screen)
        } else if (showSummaryTips) {
            val args = LegacyDiagnosticArgs(SummaryPage, 2)
            O1_2.P(GlobalContext.get().get<LegacyDiagnosticScreen>(null) { parametersOf(args) } as Screen)
        } else {
            val args = LegacyDiagnosticArgs(TipsPage, 2)
            O1_2.P(GlobalContext.get().get<LegacyDiagnosticScreen>(null) { parametersOf(args) } as Screen)
        }
    } else {
        diagnosticSummaryIntent(isNewDiagnostic)
    }
}

@Composable
fun TextWithInlineIcon(
    prefix: String,
    suffix: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    iconScale: Float = 0.8f,
    style: TextStyle = LocalTypography.current.body,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextBottom,
) {
    // The placeholder width is the painter's intrinsic pixel width times iconScale, converted to
    // sp. For example, a 20 px icon at 0.8 reserves 16 px. The height is the style's font size, so
    // the icon follows the text size.
    val painter = painterResource(iconRes)
    val fontSize = style.fontSize
    val iconWidth = with(LocalDensity.current) { (painter.intrinsicSize.width * iconScale).toSp() }
    val text = buildAnnotatedString {
        append(prefix)
        // Marks the position where the inline icon is drawn
        pushStringAnnotation("androidx.compose.foundation.text.inlineContent", "imageId")
        // "[image]" is the alternate text covered by the annotation. The placeholder is drawn in
        // its place and the word itself is not shown.
        append("[image]")
        pop()
        append(suffix)
    }
    val placeholder = Placeholder(iconWidth, fontSize, placeholderVerticalAlign)
    // The map key must equal the annotation value "imageId", or the placeholder has no content to
    // draw.
    val inlineContent = mapOf(
        "imageId" to InlineTextContent(placeholder) {
            // contentDescription is null, so the inline icon adds no accessibility label.
            Icon(painter = painter, contentDescription = null)
        },
    )
    O1_2.c(text = text, modifier = modifier, style = style, inlineContent = inlineContent)
}

@Composable
fun BackupInfo(text: String, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The icon is 96 dp wide with the Size16 height, and is aligned to the start inside that
        // box.
        Image(
            painter = painterResource(R.drawable.ic_backup),
            contentDescription = null,
            modifier = Modifier.size(96.dp, IconSize.Size16.getSize()),
            alignment = Alignment.CenterStart,
        )
        // The text below the icon is capped at three lines.
        O1_2.d(
            text = text,
            modifier = Modifier.padding(top = Spacing.xSmall),
            maxLines = 3,
            style = LocalTypography.current.body,
        )
    }
}

@Composable
fun SelectedInsuranceContainer(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AppDivider(Modifier.fillMaxWidth(), 0)
        // IntrinsicSize.Min gives the Box the height of its content, so the accent bar's
        // fillMaxHeight matches the content instead of the largest height allowed. The test tag
        // sits on this clickable Box.
        Box(
            modifier
                .height(IntrinsicSize.Min)
                .clickable(onClick = onClick)
                .testTag("CART_INSURANCE_SELECTED_VIEW"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 6 dp accent bar is drawn first at TopStart. Content is drawn over it from the
            // same corner, so content needs its own start padding to avoid covering the bar.
            Box(
                Modifier
                    .background(LocalThemeColors.current.background.accent, RectangleShape)
                    .width(6.dp)
                    .fillMaxHeight()
            )
            content()
        }
    }
}

@Composable
fun ChevronLabel(text: String, modifier: Modifier = Modifier) {
    // The text comes first and the chevron follows it, xSmall apart and centred vertically. The
    // chevron is tinted with the theme icon colour.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        O1_2.d(
            text = text,
            color = d_2.W(),
            style = LocalTypography.current.body,
        )
        Icon(
            painter = painterResource(IconRes.chevron),
            contentDescription = null,
            tint = LocalThemeColors.current.text.icon,
        )
    }
}

@Composable
fun ServiceSummary(state: ServiceSummaryState) {
    // The icon sits at the left. The header and then one row per entry of state.lines, in order,
    // are stacked to its right. An empty lines list shows only the header.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        ServiceIcon(state.icon)
        Column(Modifier.padding(start = Spacing.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ServiceSummaryHeader(state)
            for (line in state.lines) {
                ServiceSummaryLine(line)
            }
        }
    }
}

@Composable
fun ServiceSummaryHeader(state: ServiceSummaryState) {
    // The title takes the width that is left and keeps xLarge space before the right-aligned
    // column of price and optional details.
    Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        O1_2.d(
            text = state.title,
            modifier = Modifier.weight(1f).align(Alignment.Top).padding(end = Spacing.xLarge),
            style = LocalTypography.current.bodyStrong,
        )
        Column(
            Modifier.align(Alignment.Top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            O1_2.d(
                text = state.price,
                color = d_2.U(),
                style = LocalTypography.current.body,
            )
            val details = state.details
            if (details != null) {
                O1_2.d(
                    text = details,
                    color = d_2.U(),
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}

@Composable
fun ServiceSummaryLine(line: ServiceSummaryLineState) {
    // The label's weight pushes the value to the end of the row. A null value leaves only the
    // label.
    Row(Modifier.padding(top = Spacing.small), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            O1_2.d(
                text = line.label,
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.body,
            )
            val value = line.value
            if (value != null) {
                O1_2.d(
                    text = value,
                    modifier = Modifier,
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}

@Composable
fun SurveyQuestion(questionState: QuestionState, onEvent: (SurveyEvent) -> Unit, modifier: Modifier = Modifier) {
    // The title comes first, then the description when present. Below them comes one answer
    // composable chosen by the runtime type of the answer state.
    Column(
        Modifier.height(IntrinsicSize.Max).padding(top = Spacing.xxLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        O1_2.d(
            text = questionState.title,
            style = LocalTypography.current.title,
        )
        val description = questionState.description
        if (description != null) {
            O1_2.d(
                text = description,
                color = d_2.W(),
                style = LocalTypography.current.body,
            )
        }
        // Each answer composable receives the question id, so every SurveyEvent it sends names its
        // question.
        when (val answer = questionState.answer) {
            is FreeTextAnswerState -> FreeTextAnswer(questionState.id, answer, onEvent)
            is RatingAnswerState -> RatingAnswer(questionState.id, answer, onEvent)
            is ChoicesAnswerState -> MultipleChoiceAnswer(questionState.id, answer, onEvent)
        }
    }
}

@Composable
fun MultipleChoiceAnswer(questionId: QuestionId, state: ChoicesAnswerState, onEvent: (SurveyEvent) -> Unit, modifier: Modifier = Modifier) {
    // The answer state's fields are copied into a ChoicesCardState. The two callbacks are
    // remembered with onEvent and questionId as keys, so they are rebuilt only when one of those
    // changes.
    Column(Modifier.padding(top = Spacing.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val cardState = ChoicesCardState(state.choices, state.otherLabel, state.isOtherSelected, state.title, state.subtitle, 8)
        val onOtherClick = remember(onEvent, questionId) {
            { onEvent(SurveyEvent.OtherOptionClicked(questionId)) }
        }
        // Each toggle sends the option and its new checked state, tagged with questionId.
        val onOptionToggled = remember(questionId, onEvent) {
            { option: Any, isChecked: Boolean -> onEvent(SurveyEvent.OptionToggled(questionId, option, isChecked)) }
        }
        ChoicesCard(cardState, null, onOtherClick, onOptionToggled)
    }
}

@Composable
fun FreeTextAnswer(id: QuestionId, state: FreeTextAnswerState, onEvent: (SurveyEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The text area spans the width, is at least 200 dp high and carries the "TEXTAREA" test
        // tag.
        val textAreaModifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.large)
            .heightIn(min = 200.dp)
            .testTag("TEXTAREA")
        // Every edit sends TextChanged with the full text. The area shows state.text, and nothing
        // here stores what is typed.
        val onValueChange = remember(id, onEvent) {
            { text: String -> onEvent(SurveyEvent.TextChanged(id, text)) }
        }
        TextArea(
            modifier = textAreaModifier,
            enabled = true,
            isError = false,
            value = state.text,
            placeholder = state.placeholder,
            onValueChange = onValueChange,
        )
    }
}

@Composable
fun SelectedInsuranceOption(state: SelectedInsurance, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unlike SelectedInsuranceOffer, onClick reaches only the container, not the details.
    SelectedInsuranceContainer(onClick, modifier) {
        SelectedInsuranceOptionDetails(state)
    }
}

@Composable
fun ConfirmationContent(state: ConfirmationState, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    // The title is centred and spans the width. A spacer of xxLarge separates it from a full-width
    // button.
    Column(
        Modifier.padding(horizontal = Spacing.xLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        O1_2.d(
            text = state.title,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headline,
        )
        Spacer(Modifier.height(Spacing.xxLarge))
        // Remembered with onConfirm as key, so the button gets a new lambda only when onConfirm
        // changes.
        val onClick = remember(onConfirm) { { onConfirm() } }
        AppButton(
            buttonConfig(state.buttonLabel, null, null, false, null, null, false, null, null, null, onClick, 2047),
            Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
        )
    }
}

public fun PriceInfo.toEntity(): PriceInfoEntity {
    val tag = this.tag
    var priceEntity: MoneyEntity? = null
    val tagEntity = if (tag != null) {
        TagEntity(tag.label, tag.style)
    } else {
        null
    }
    val price = this.price
    if (price != null) {
        val currency = price.getCurrencyCode()
        val amount = price.amount
        priceEntity = MoneyEntity(amount, currency)
    }
    return PriceInfoEntity(priceEntity, this.timestamp, tagEntity)
}

// Moved unchanged from CommonUtilsKt.kt: the picker-section builders (their only callers are
// their own decompiled continuation frames and buildPickersUiState above).
public suspend fun resolvePriceText(mapper: PickersUiMapper, option: PickerOption): String? {
    // Price text appears only when shouldShowPickerPrice allows it and the option has a price;
    // otherwise the result is null.
    val shouldShowPrice = shouldShowPickerPrice(mapper, option)
    return if (shouldShowPrice) option.price?.format(2, 2) else null
}

public suspend fun resolveStockText(mapper: PickersUiMapper, resources: Resources, option: PickerOption): String? {
    // Only an explicit false gives the no-stock text. A null availability counts as in stock.
    return if (option.isAvailable == false) resources.getString(R.string.product_customization_variant_no_stock) else null
}

public suspend fun resolveBannerAction(mapper: PickersUiMapper, product: ProductPickers): PriceBanner? {
    // Both the discount flag and the banner flag must be on. The banner then shows the product's
    // price.
    return if (mapper.discountFeature.isEnabled() && mapper.bannerFeature.isEnabled()) PriceBanner(product.priceInfo.price) else null
}

public suspend fun buildPickerItem(mapper: PickersUiMapper, picker: Picker, option: PickerOption, resources: Resources): PickerItem {
    // Builds one picker option row. A tag is shown only when the picker allows tags. The good-deal
    // label needs isGoodDeal to be exactly true, and a null value gives no label. The click
    // callback captures this option.
    val label = option.label
    val isSelected = option.isSelected
    val isAvailable = option.isAvailable
    val priceText = resolvePriceText(mapper, option)
    val stockText = resolveStockText(mapper, resources, option)
    val grade = option.grade
    val goodDealLabel = if (option.isGoodDeal == true) resources.getString(R.string.product_good_deal_tag) else null
    val tag = if (picker.showTags) option.tag else null
    val onClick = { mapper.onOptionClicked(option) }
    // Two columns only when the picker says so, otherwise one. PROCESSOR options use the full
    // width and every other type uses THREE_PER_LINE.
    val columns = if (picker.isTwoColumns) 2 else 1
    val layout = when (picker.type) {
        PickerType.PROCESSOR -> PickerItemLayout.FULL_WIDTH
        else -> PickerItemLayout.THREE_PER_LINE
    }
    val pickerTitle = picker.title
    val trackingLabel = option.trackingLabel
    return PickerItem(label, isSelected, isAvailable, priceText, stockText, grade, goodDealLabel, tag, trackingLabel, onClick, false, columns, layout, pickerTitle)
}

public suspend fun buildPickerSection(mapper: PickersUiMapper, picker: Picker, resources: Resources): PickerSection {
    // Builds a picker section from a header with an optional link, an optional new-battery option,
    // the included accessories and one item per option.
    val id = picker.id
    val title = if (picker.isAccessories) {
        mapper.resources.getString(R.string.product_pickers_accessories_title)
    } else {
        picker.title
    }
    // Throws IllegalStateException when the title is null, which can only happen for a picker that
    // is not the accessories picker.
    checkNotNull(title)
    val accessoriesInfo = picker.accessories
    // The link is chosen by the enum ordinal, so reordering PickerType's constants changes which
    // pickers get which link. Ordinals other than 0, 1 and 4 get no link.
    val link = when (picker.type.ordinal) {
        0 -> PickerLink(
            resources.getString(R.string.product_pickers_condition_learn_more),
            { mapper.onConditionInfoClicked() },
        )
        1 -> PickerLink(
            resources.getString(R.string.product_pickers_sim_modal_link),
            { mapper.onSimInfoClicked() },
        )
        // Ordinal 4 gets the excluded-accessories link only when accessory info exists and reports
        // excluded items.
        4 -> if (accessoriesInfo != null && accessoriesInfo.hasExcludedAccessories) {
            PickerLink(
                resources.getString(R.string.product_pickers_excluded_accessories_link),
                { mapper.onExcludedAccessoriesClicked() },
            )
        } else {
            null
        }
        else -> null
    }
    val header = PickerHeader(id, picker.subtitle, title, link)
    val batteryOffer = picker.batteryOffer
    // A null offer or an UnavailableBatteryOffer shows no battery row. An AvailableBatteryOffer
    // shows an enabled row with a link label. Any other offer type shows the disabled label with
    // no link.
    val batteryOption = if (batteryOffer != null && batteryOffer !is UnavailableBatteryOffer) {
        val isAvailable = batteryOffer is AvailableBatteryOffer
        val label = if (isAvailable) resources.getString(R.string.product_pickers_new_battery_label)
            else resources.getString(R.string.product_pickers_new_battery_disabled)
        checkNotNull(label)
        // A disabled battery option gets an empty link label.
        val linkLabel = if (isAvailable) resources.getString(R.string.product_pickers_new_battery_link) else ""
        checkNotNull(linkLabel)
        NewBatteryOption(
            isAvailable,
            mapper.isNewBatterySelected,
            label,
            linkLabel,
            { mapper.onNewBatteryInfoClicked() },
            { isChecked: Boolean -> mapper.onNewBatteryToggled(isChecked) },
            false,
        )
    } else {
        null
    }
    // Accessories without a label are dropped. Type OTHER keeps its label with a null icon. A null
    // accessory list leaves includedAccessories null.
    val includedAccessories = accessoriesInfo?.accessories?.mapNotNull { accessory ->
        val accessoryLabel = accessory.label
        if (accessoryLabel != null) {
            val icon = when (accessory.type) {
                AccessoryType.KARMA -> IconRes.karma
                AccessoryType.POWER_ADAPTER -> IconRes.powerAdapter
                AccessoryType.POWER_ADAPTER_APPLE -> IconRes.powerAdapterApple
                AccessoryType.KEYBOARD -> IconRes.keyboard
                AccessoryType.HDMI_CABLE -> IconRes.hdmiCable
                AccessoryType.MOUSE -> IconRes.mouse
                AccessoryType.CHARGING_WIRE -> IconRes.chargingWire
                AccessoryType.CONTROLLER_WITH_CHARGING_CABLE -> IconRes.controller
                AccessoryType.OTHER -> null
            }
            IncludedAccessory(icon, accessoryLabel)
        } else {
            null
        }
    }
    // Options become items in their original order.
    val items = picker.options.map { option -> buildPickerItem(mapper, picker, option, resources) }
    return PickerSection(header, batteryOption, includedAccessories, items)
}

public suspend fun shouldShowPickerPrice(mapper: PickersUiMapper, option: PickerOption): Boolean {
    // When the A/B variation is ENABLED, every option shows its price. Otherwise only options
    // marked alwaysShowPrice do.
    val isPricesInAllPickersEnabled =
        mapper.abTests.remoteConfig.pricesInAllPickers.getVariation() == PricesInAllPickersABTestVariation.ENABLED
    return isPricesInAllPickersEnabled || option.alwaysShowPrice
}

// Moved unchanged from CommonUtilsKt.kt: only SurveyQuestion above calls this composable (ReviewAttachmentSubmitter's
// RatingAnswer(rating, questionId) is the review answer data class of its first-commit import, app.review6.RatingAnswer).
@Composable
fun RatingAnswer(id: QuestionId, state: RatingAnswerState, onEvent: (SurveyEvent) -> Unit, modifier: Modifier = Modifier) {
    // Remembered with onEvent and id as keys. Each rating change sends RatingChanged with the new
    // Float value.
    val onRatingChanged = remember(onEvent, id) {
        { rating: Float -> onEvent(SurveyEvent.RatingChanged(id, rating)) }
    }
    // The test tag adds the question's formatted name to "RATING_BAR_", so each question's bar can
    // be found on its own.
    RatingBar(
        state.rating,
        onRatingChanged,
        Modifier.padding(top = Spacing.small).testTag("RATING_BAR_" + id.getFormattedName()),
    )
    val caption = state.caption
    // The caption is shown under the bar only when present.
    if (caption != null) {
        O1_2.d(
            text = caption,
            modifier = Modifier.padding(top = Spacing.small),
            color = d_2.W(),
            style = LocalTypography.current.body,
        )
    }
}

/**
 * Reverses toEntity: a present price becomes Money from the stored amount and currency, a present
 * tag becomes Tag, and nulls and the timestamp pass through unchanged.
 */
public fun PriceInfoEntity.toDomain(): PriceInfo {
    val priceEntity = this.price
    val price = if (priceEntity != null) Money(priceEntity.amount, priceEntity.currency) else null
    val tagEntity = this.tag
    val tag = if (tagEntity != null) Tag(tagEntity.label, tagEntity.style) else null
    return PriceInfo(price, this.timestamp, tag)
}

public fun Kb.toAddServiceRequest(): AddServiceToCartRequest = TODO()

// Moved unchanged from CommonUtilsKt.kt: no surviving file calls this form (RevolveCardContent, outside
// the start path, calls InsuranceOption with cart6's InsuranceState, another version's form).
@Composable
fun InsuranceOption(option: InsuranceOffer, onClicked: () -> Unit, modifier: Modifier) {
    // The remembered key function gives OptionCard the same lambda on every recomposition, keyed
    // by the offer id. onClicked goes to the card's content, not to the card.
    val contentKey: (InsuranceOffer) -> Any = remember { { offer -> offer.id } }
    OptionCard(
        item = option,
        modifier = modifier,
        contentKey = contentKey,
        testTag = "InsuranceOption",
    ) {
        InsuranceOptionContent(onClicked)
    }
}
