/*
 * Builds the fixed content of the shake entrance modal from string resources during construction
 * and publishes it in a state flow. screenEvent supplies the event that the base class tracks on
 * resume. alertLiveData is created empty and is reachable only through its getter.
 */
package buyback.shake

import androidx.lifecycle.MutableLiveData
import android.content.res.Resources
import app.buyback.analytics.ShakeEntranceModalEvent
import app.resources10.StringResourceIds
import app.revolve.button.RevolveButtonState
import buybackui.ShakeModalContent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow

public class ShakeModalViewModel(
    res: Resources,
    analytics: AnalyticsRouter,
) : BaseBuybackViewModel() {
    override val analyticsRouter: AnalyticsRouter = analytics
    private val alertLiveData = MutableLiveData<Any?>()

    /**
     * Assigned once in init. Nothing here emits a new value afterwards, so collectors see only the
     * initial content.
     */
    override val uiState: MutableStateFlow<ShakeModalContent>
    /**
     * ShakeEntranceModalEvent is used as a value, so it is an object. The property is therefore
     * never null, and a screen view is sent on every resume.
     */
    val screenEvent: ShakeEntranceModalEvent? = ShakeEntranceModalEvent

    init {
        val modalContent = ShakeModalContent(
            title = res.getString(StringResourceIds.buyback_shake_modal_alternative_title),
            description = res.getString(StringResourceIds.buyback_shake_modal_alternative_description),
            cta = RevolveButtonState(
                text = res.getString(StringResourceIds.buyback_shake_home_card_alternative_cta),
                // The click lambda captures nothing (no view model state), so it does nothing here;
                // the screen that shows the modal handles the tap.
                onClick = {},
            ),
        )

        // The state flow holds the content built just above, including the button's empty click
        // lambda.
        uiState =  MutableStateFlow(modalContent)
    }

    /**
     * Exposes the same LiveData instance on every call.
     */
    fun getAlertLiveData(): MutableLiveData<Any?> = alertLiveData
}
