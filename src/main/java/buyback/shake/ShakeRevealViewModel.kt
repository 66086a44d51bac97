/*
 * Builds the shake reveal screen content once, from navigation arguments in the SavedStateHandle,
 * string resources and the remote campaign promo value. The content is published in a state flow
 * together with an analytics event that carries the price estimate. Missing arguments fall back to
 * defaults instead of failing. The primary button and the secondary link both dispatch through
 * DispatchAction, with codes 0 and 1.
 */
package buyback.shake

import androidx.lifecycle.SavedStateHandle
import android.content.res.Resources
import app.buyback.analytics.ShakeRevealScreenEvent
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import button.RevolveLinkState
import buybackui.ShakeRevealScreenContent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import config.PreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

public class ShakeRevealViewModel(
    res: Resources,
    savedStateHandle: SavedStateHandle,
    remoteConfig: PreferencesStore,
    analytics: AnalyticsRouter,
) : ShakeScreenBaseViewModel() {

    override val analyticsRouter: AnalyticsRouter = analytics
    override val uiStateFlow: MutableStateFlow<ShakeRevealScreenContent>
    override val revealEvent: ShakeRevealScreenEvent

    init {
        // Each saved value is cast to its expected nullable type. A missing key gives null, while
        // a value of another type throws ClassCastException.
        val estimatePrice = savedStateHandle.get<Any?>("param_shake_reveal_estimate_price") as Int?
        val deviceModel = savedStateHandle.get<Any?>("param_shake_reveal_device_model") as String? ?: ""
        // Empty defaults keep the label below well formed. For example, model "Phone", storage
        // "128" and unit "GB" give "Phone (128 GB)", and with both missing the result is " ( GB)".
        val deviceStorage = savedStateHandle.get<Any?>("param_shake_reveal_device_storage") as String? ?: ""
        val deviceImageUrl = savedStateHandle.get<Any?>("param_shake_reveal_device_image_url") as String?
        val storageGb = res.getString(StringResourceIds.common_storage_unit_gigabyte)
        val title = res.getString(StringResourceIds.tabbar_buyback_title)
        val upTo = res.getString(StringResourceIds.buyback_shake_reveal_up_to)
        val subtitle = res.getString(StringResourceIds.buyback_shake_reveal_title)
        // A missing estimate is shown as 0.0.
        val priceText = estimatePrice?.toFloat() ?: 0.0f
        val priceLabel = res.getString(StringResourceIds.buyback_shake_reveal_for_your)
        val description = buildString {
            append(deviceModel)
            append(" (")
            append(deviceStorage)
            append(" ")
            append(storageGb)
            append(")")
        }
        val bonusValue = remoteConfig.shakeCampaignPromoCode
        // Formats the promo value in the default locale's currency format with no decimals, so 50
        // under a US default locale becomes "$50".
        val numberFormat = NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(Currency.getInstance(Locale.getDefault()).currencyCode)
            maximumFractionDigits = 0
            minimumFractionDigits = 0
        }
        val bonusLabel = numberFormat.format(bonusValue)
        val bonusInfo = res.getString(StringResourceIds.buyback_shake_reveal_promo_code)
        val primaryButton = RevolveButtonState(
            text = res.getString(StringResourceIds.buyback_shake_reveal_primary_cta),
            type = ButtonEmphasis.PRIMARY,
            onClick = DispatchAction(this, 0),
        )
        val secondaryLink = RevolveLinkState(
            text = res.getString(StringResourceIds.buyback_shake_reveal_secondary_cta),
            enabled = true,
            onClick = DispatchAction(this, 1),
        )
        uiStateFlow = MutableStateFlow(
            ShakeRevealScreenContent(
                screenTitle = title,
                promoSectionTitle = subtitle,
                estimateTitle = upTo,
                estimatePrice = priceText,
                estimateSubtitle = priceLabel,
                deviceImageUrl = deviceImageUrl,
                deviceLabel = description,
                bonusCodeValue = bonusLabel,
                bonusCodeDescription = bonusInfo,
                primaryButton = primaryButton,
                secondaryLink = secondaryLink,
                isBonusVisible = remoteConfig.shakeCampaignPromoCode > 0,
            ),
        )
        // The event carries the raw estimate, or 0 when none was passed, matching the 0.0 shown on
        // screen.
        revealEvent = ShakeRevealScreenEvent(priceEstimate = estimatePrice ?: 0)
    }
}
