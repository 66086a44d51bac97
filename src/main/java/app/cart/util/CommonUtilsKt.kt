@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.cart.util

import android.content.res.Resources
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cart.PartnerPromoCode
import service.ServiceType
import com.jalnerio.cart.R
import com.jalnerio.data.apis.cart.model.request.AddServiceToCartRequest
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
import common.SkeletonType
import designsystem.OptionCard
import designsystem.RatingBar
import designsystem.icons.IconRes
import app.providers2.LocalTypography
import app.providers2.ThemeDimens as Spacing
import insurance.InsuranceOffer
import app.model7.Price2 as Money
import price.PriceInfo
import price.PriceInfoEntity
import price.Tag
import app.catalog.model.AccessoryType
import app.catalog.model.BatteryEnabled as AvailableBatteryOffer
import app.catalog.model.Picker
import app.catalog.model.PickerItem as PickerOption
import app.catalog.model.ProductAttribute as PickerType
import productpage.pickers.PickersUiMapper
import productpage.pickers.ProductPickers
import productpage.pickers.UnavailableBatteryOffer
import productpage.pickers.banner.PriceBanner
import productpage.pickers.ui.IncludedAccessory
import productpage.pickers.ui.NewBatteryOption
import productpage.pickers.ui.PickerHeader
import app.catalog.model.PickerItem
import productpage.pickers.ui.PickerItemLayout
import app.product.content.PickerLink
import productpage.pickers.ui.PickerSection
import skeleton.ComposeViewSkeleton
import app.deeplink6.MultiHolder as RecyclerViewSkeleton
import skeleton.Skeleton
import app.skeleton.SkeletonConfig
import skeleton.ViewGroupSkeleton
import survey.QuestionId
import survey.RatingAnswerState
import survey.SurveyEvent
import navigation.DefaultScreenProvider
import navigation.ScreenProvider
import java.util.HashSet

public fun RecyclerView.createRecyclerSkeleton(type: SkeletonType, lifecycleOwner: LifecycleOwner, config: SkeletonConfig): RecyclerViewSkeleton {
    return RecyclerViewSkeleton(type, lifecycleOwner, this, config)
}

public fun ViewGroup.createSkeleton(
    config: SkeletonConfig = SkeletonConfig(null, 127),
    lifecycleOwner: LifecycleOwner,
): Skeleton {
    if (this is RecyclerView) {
        throw UnsupportedOperationException("Consider using the 'createSkeleton()' dedicated for RecyclerView")
    }
    return if (this is AbstractComposeView) ComposeViewSkeleton(this, config)
    else ViewGroupSkeleton(this, config, lifecycleOwner)
}

public fun joinCaptureFlags(captureFlags: Int): String {
    val captureFlagLabels = mutableListOf<String>()
    if ((captureFlags and 4) != 0) { captureFlagLabels.add("IMAGE_CAPTURE") }
    if ((captureFlags and 1) != 0) { captureFlagLabels.add("PREVIEW") }
    if ((captureFlags and 2) != 0) { captureFlagLabels.add("VIDEO_CAPTURE") }
    return captureFlagLabels.joinToString("|")
}

public suspend fun resolvePriceText(mapper: PickersUiMapper, option: PickerOption): String? {
    val shouldShowPrice = shouldShowPickerPrice(mapper, option)
    return if (shouldShowPrice) option.price?.format(2, 2) else null
}

public suspend fun resolveStockText(mapper: PickersUiMapper, resources: Resources, option: PickerOption): String? {
    return if (shouldShowPickerPrice(mapper, option)) resources.getString(R.string.product_customization_variant_no_stock) else null
}

public suspend fun resolveBannerAction(mapper: PickersUiMapper, product: ProductPickers): PriceBanner? {
    return if (mapper.discountFeature.isEnabled() && mapper.bannerFeature.isEnabled()) PriceBanner(product.priceInfo.price) else null
}

public suspend fun buildPickerItem(mapper: PickersUiMapper, picker: Picker, option: PickerOption, resources: Resources): PickerItem {
    val label = option.label
    val isSelected = option.isSelected
    val isAvailable = option.isAvailable
    val priceText = resolvePriceText(mapper, option)
    val stockText = resolveStockText(mapper, resources, option)
    val grade = option.grade
    val goodDealLabel = if (option.isGoodDeal == true) resources.getString(R.string.product_good_deal_tag) else null
    val tag = if (picker.showTags) option.tag else null
    val onClick = { mapper.onOptionClicked(option) }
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
    val id = picker.id
    val title = if (picker.isAccessories) {
        mapper.resources.getString(R.string.product_pickers_accessories_title)
    } else {
        picker.title
    }
    checkNotNull(title)
    val accessoriesInfo = picker.accessories
    val link = when (picker.type.ordinal) {
        0 -> PickerLink(
            resources.getString(R.string.product_pickers_condition_learn_more),
            { mapper.onConditionInfoClicked() },
        )
        1 -> PickerLink(
            resources.getString(R.string.product_pickers_sim_modal_link),
            { mapper.onSimInfoClicked() },
        )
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
    val batteryOption = if (batteryOffer != null && batteryOffer !is UnavailableBatteryOffer) {
        val isAvailable = batteryOffer is AvailableBatteryOffer
        val label = if (isAvailable) resources.getString(R.string.product_pickers_new_battery_label)
            else resources.getString(R.string.product_pickers_new_battery_disabled)
        checkNotNull(label)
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
    val items = picker.options.map { option -> buildPickerItem(mapper, picker, option, resources) }
    return PickerSection(header, batteryOption, includedAccessories, items)
}

public fun Kb.toAddServiceRequest(): AddServiceToCartRequest = TODO()

@Composable
fun InsuranceOption(option: InsuranceOffer, onClicked: () -> Unit, modifier: Modifier) {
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

public suspend fun shouldShowPickerPrice(mapper: PickersUiMapper, option: PickerOption): Boolean {
    val isPricesInAllPickersEnabled =
        mapper.abTests.remoteConfig.pricesInAllPickers.getVariation() == PricesInAllPickersABTestVariation.ENABLED
    return isPricesInAllPickersEnabled || option.alwaysShowPrice
}

@Composable
fun RatingAnswer(id: QuestionId, state: RatingAnswerState, onEvent: (SurveyEvent) -> Unit, modifier: Modifier = Modifier) {
    val onRatingChanged = remember(onEvent, id) {
        { rating: Float -> onEvent(SurveyEvent.RatingChanged(id, rating)) }
    }
    RatingBar(
        state.rating,
        onRatingChanged,
        Modifier.padding(top = Spacing.small).testTag("RATING_BAR_" + id.getFormattedName()),
    )
    val caption = state.caption
    if (caption != null) {
        O1_2.d(
            text = caption,
            modifier = Modifier.padding(top = Spacing.small),
            color = d_2.W(),
            style = LocalTypography.current.body,
        )
    }
}

public fun PriceInfoEntity.toDomain(): PriceInfo {
    val priceEntity = this.price
    val price = if (priceEntity != null) Money(priceEntity.amount, priceEntity.currency) else null
    val tagEntity = this.tag
    val tag = if (tagEntity != null) Tag(tagEntity.label, tagEntity.style) else null
    return PriceInfo(price, this.timestamp, tag)
}

public fun PartnerPromoCode.toAddServiceRequest(): AddServiceToCartRequest {
    return when (this) {
        is PartnerPromoCode -> AddServiceToCartRequest(this.code, this.itemId, this.partnerName, ServiceType.PARTNER_PROMO_CODE)
    }
}

public fun getDefaultProvider(): ScreenProvider = DefaultScreenProvider

internal fun <E> newHashSet(): HashSet<E> = HashSet()
