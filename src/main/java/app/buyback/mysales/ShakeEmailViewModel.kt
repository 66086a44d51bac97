/*
 * Holds the shake e-mail modal's UI state. The state is built once at construction from string
 * resources and the remote-config promo amount, so a later config change does not show. The
 * open-e-mail button runs ActionDispatcher(6, this). The base class tracks
 * ShakeOpenEmailScreenEvent as this screen's event.
 */
package app.buyback.mysales

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import analytics.events2.ScreenViewEvent
import app.analytics.events2.ShakeOpenEmailScreenEvent
import config.PreferencesStore
import app.instances.ShakeOpenEmailUiState
import app.resources10.StringResourceIds
import app.revolve.button.RevolveButtonState
import app.ui.dispatch.ActionDispatcher
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class ShakeEmailViewModel(
    val resources: Resources,
    remoteConfig: PreferencesStore,
    override val analytics: AnalyticsRouter,
) : BaseScreenViewModel() {

    val navigationEvents = MutableLiveData<Any>()

    override val uiState = MutableStateFlow(
        ShakeOpenEmailUiState(
            headerContent = resources.getString(StringResourceIds.buyback_shake_email_modal_navigation_title),
            title = resources.getString(StringResourceIds.buyback_shake_email_modal_title),
            description = NumberFormat.getCurrencyInstance().apply {
                // The promo amount is formatted as money in the default locale's currency with no
                // decimals, then put into the description string. For example, 20 in an en_US
                // locale gives "$20".
                currency = Currency.getInstance(Locale.getDefault())
                maximumFractionDigits = 0
                minimumFractionDigits = 0
            }.format(remoteConfig.shakeCampaignPromoCode).let {
                resources.getString(
                    StringResourceIds.buyback_shake_email_modal_description,
                    it,
                )
            },
            openEmailButtonState = RevolveButtonState(
                text = resources.getString(StringResourceIds.buyback_shake_email_modal_cta),
                onClick = ActionDispatcher(6, this) as () -> Unit,
            ),
        ),
    )

    override fun getScreenEvent(): ScreenViewEvent = ShakeOpenEmailScreenEvent
}
