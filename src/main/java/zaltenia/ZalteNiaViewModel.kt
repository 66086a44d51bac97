/*
 * Drives the info screen. At construction it resolves every text through the given Resources into
 * a fixed ui state of four pitch items and one button, and publishes it in uiState, which getStore
 * hands to the screen. The button is disabled when params.hasOffer is true. A tap runs
 * onUserTapOnTradeInButton, which sends a result with hasBeganFunnel set to true through events to
 * the caller. This class never sets uiState again after construction.
 */
package zaltenia

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pitch.PitchBlockItem
import app.pitch.PitchBlockUiState
import app.resources5.IconResources
import app.resources5.ResourceIds
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import callbacks.ButtonUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Resources are read only while the ui state is built; they are a plain constructor parameter, so
 * the instance keeps no reference to them.
 */
internal class ZalteNiaViewModel(
    params: ZalteNiaInfoParams,
    res: Resources,
    override val analytics: AnalyticsRouter,
) :
    ZalteNiaBaseViewModel() {
    /**
     * Points at the shared companion instance, not a per-view-model copy.
     */
    override val screenProperties: ScreenViewEvent = ZalteNiaScreenProperties.defaultProperties
    /**
     * Starts with no value, so observers receive nothing until the button is tapped.
     */
    override val events: MutableLiveData<ZalteNiaInfoResult> = MutableLiveData()
    /**
     * Created with a value, so an observer receives the full state at once. The strings are
     * resolved a single time here and stay as they are for the life of this instance.
     */
    override val uiState: MutableLiveData<ZalteNiaInfoUiState> = MutableLiveData(
        ZalteNiaInfoUiState(
            pitchBlockUiState = PitchBlockUiState(
                listOf(
                    PitchBlockItem(
                        iconRes = IconResources.reassuranceShieldOutlinedIcon,
                        iconColorRes = ResourceIds.text_static_default_hi,
                        iconBackgroundColor = ResourceIds.background_static_default_mid,
                        title = res.getString(StringResourceIds.buyback_home_get_an_offer_title),
                        subTitle = res.getString(StringResourceIds.buyback_home_get_an_offer_content),
                    ),
                    PitchBlockItem(
                        iconRes = IconResources.reassuranceSmileyOutlinedIcon,
                        iconColorRes = ResourceIds.text_static_default_hi,
                        iconBackgroundColor = ResourceIds.background_static_default_mid,
                        title = res.getString(StringResourceIds.product_swap_block_infos_drawer_add_cart_title),
                        subTitle = res.getString(StringResourceIds.product_swap_block_infos_drawer_add_cart_description),
                    ),
                    PitchBlockItem(
                        iconRes = IconResources.reassuranceParcelOutlinedIcon,
                        iconColorRes = ResourceIds.text_static_default_hi,
                        iconBackgroundColor = ResourceIds.background_static_default_mid,
                        title = res.getString(StringResourceIds.buyback_home_ship_for_free_title),
                        subTitle = res.getString(StringResourceIds.buyback_home_ship_for_free_content),
                    ),
                    PitchBlockItem(
                        iconRes = IconResources.reassuranceCreditCardOutlinedIcon,
                        iconColorRes = ResourceIds.text_static_default_hi,
                        iconBackgroundColor = ResourceIds.background_static_default_mid,
                        title = res.getString(StringResourceIds.buyback_home_get_paid_title),
                        subTitle = res.getString(StringResourceIds.buyback_home_get_paid_content),
                    ),
                )
            ),
            buttonUiState = ButtonUiState(
                title = res.getString(StringResourceIds.product_swap_block_offer_cta),
                isEnabled = !params.hasOffer,
                onClick = ::onUserTapOnTradeInButton
            ))
    )

    /** The screen renders from the ui state. */
    override fun getStore(): LiveData<ZalteNiaInfoUiState> = uiState

    /**
     * Bound as the button's onClick through a function reference. Each run emits a new result.
     */
    fun onUserTapOnTradeInButton() {
        // The result is constant: hasBeganFunnel is always true here.
        LiveDataUtils.sendResult(events, ZalteNiaInfoResult(hasBeganFunnel = true))
    }
}
