/*
 * Supplies the promo shake modal's texts and exposes four state flows through the base hooks: the
 * built modal state, sheet visibility, dismissal and the recorded positions. A launched coroutine
 * builds the modal state from string resources. Its description carries the promo code value only
 * when the remote promo setting is above zero. Showing the sheet sends a loading event, and a
 * retry marks the modal dismissed.
 */
package buyback.shake

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.buyback.analytics.ShakeEntranceLoadingEvent
import app.resources10.StringResourceIds
import button.RevolveLinkState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import config.PreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pricing.RetryPolicy
import promo.tracking.ShakeEntryScreenParams
import shakestate.ShakeModalUiState

internal class BuybackPromoShakeViewModel(
    private val res: Resources,
    private val getPromoCodeValue: RetryPolicy,
    private val remoteConfig: PreferencesStore,
    private val analytics: AnalyticsRouter,
) : BuybackShakeBaseViewModel() {

    var screenEvent: ShakeEntryScreenParams? = null

    private val sheetVisible = MutableStateFlow(false)
    private val dismissed = MutableStateFlow(false)
    private val positions = MutableStateFlow(emptyList<Pair<*, *>>())
    private val result = MutableStateFlow<ShakeModalUiState?>(null)
    private val sheetVisibleFlow = sheetVisible.asStateFlow()
    private val dismissedFlow = dismissed.asStateFlow()
    private val positionsFlow = positions.asStateFlow()
    private val resultFlow = result.asStateFlow()

    init {
        viewModelScope.launch {
            // Rebuilds the modal state until it is swapped in atomically.
            while (true) {
                val currentValue = result.value
                val newValue = ShakeModalUiState(
                    res.getString(StringResourceIds.tabbar_buyback_title),
                    res.getString(StringResourceIds.buyback_shake_modal_title),
                    if (remoteConfig.shakeCampaignPromoCode > 0) {
                        res.getString(
                            StringResourceIds.buyback_shake_modal_description,
                            getPromoCodeValue()
                        )
                    } else {
                        res.getString(StringResourceIds.buyback_shake_modal_description_no_promo)
                    },
                    RevolveLinkState(
                        text = res.getString(StringResourceIds.buyback_shake_modal_other),
                        onClick = {},
                        enabled = false,
                    )
                )
                // The check is against the value read at the top of this pass; if result changed
                // in between, the state is rebuilt and the swap tried again.
                if (result.compareAndSet(currentValue, newValue)) break
            }
        }
    }

    override fun createEventFlow() = positionsFlow
    override val revealEvent get() = screenEvent
    override val analyticsRouter get() = analytics
    override fun onLoadStart() = resultFlow
    override fun onLoadSuccess() = sheetVisibleFlow
    override fun onLoadFailure() = dismissedFlow
    // Keeps only the latest 500 positions.
    override fun addPosition(position: Pair<*, *>) { positions.value = positions.value.toMutableList().also { it.add(position) }.also { if(it.size > 500) it.removeAt(0) } }
    /**
     * Only showing sends ShakeEntranceLoadingEvent, before the flow changes; hiding just updates
     * the flow.
     */
    override fun setSheetVisible(visible: Boolean) { if(visible) sendEvent(ShakeEntranceLoadingEvent)
        sheetVisible.value = visible }
    override fun onRetry() { dismissed.value = true }
    /**
     * screenEvent starts null, and revealEvent reads it, so it must be set before
     * super.trackScreenView(), which sends nothing while it is null.
     */
    override fun trackScreenView() { screenEvent = ShakeEntryScreenParams.DEFAULT
        super.trackScreenView() }

}
