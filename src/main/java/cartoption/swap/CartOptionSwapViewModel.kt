package cartoption.swap

import android.content.res.Resources
import analytics4.ProductSwapScreen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.insurance.Navigator
import app.res.drawable.DrawableRes
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import cart.options.CartProductOptionsSession
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CartOptionSwapViewModel(
    res: Resources,
    session: CartProductOptionsSession,
    private val analytics: AnalyticsRouter,
    val navigation: Navigator,
) : CartOptionSwapViewModelBase() {
    override val screenEvent = ProductSwapScreen
    override val savedStateData = MutableLiveData<Any?>()
    override val eventData = MutableLiveData<Any?>()
    /**
     * Built once at construction from resources and session; a later locale change does not
     * refresh these strings.
     */
    private val uiState =
        MutableStateFlow(
            CartOptionSwapUiState(
                title =
                    res.getString(
                        StringResourceIds.buyback_swap_option_title,
                        session.params.productName,
                        res.getString(StringResourceIds.buyback_swap_option_even_less_key),
                    ),
                modalTitle = res.getString(StringResourceIds.buyback_swap_option_modal_title),
                modalImageRes = DrawableRes.pic_swap_modal,
                modalDescription =
                    res
                        .getString(StringResourceIds.buyback_swap_option_modal_description)
                        .split("\n")
                        .toImmutableList(),
                positiveBtn =
                    RevolveButtonState(
                        label = res.getString(StringResourceIds.buyback_swap_option_modal_start),
                        emphasis = ButtonEmphasis.PRIMARY,
                        onClick = ::onPositiveBtnClicked,
                    ),
                negativeBtn =
                    RevolveButtonState(
                        label = res.getString(StringResourceIds.buyback_swap_option_modal_skip),
                        emphasis = ButtonEmphasis.SECONDARY,
                        onClick = ::onNegativeBtnClicked,
                    ),
            ),
        )
    override fun getUiStateFlow(): StateFlow<CartOptionSwapUiState> = uiState
    override fun getAnalyticsRouter(): AnalyticsRouter = analytics

    /**
     * Start saves the Swap choice and then continues to the address form.
     */
    internal fun onPositiveBtnClicked() {
        viewModelScope.launch {
            CartOptionSwapInitAction(this@CartOptionSwapViewModel)()
        }
    }

    /**
     * Skip goes to the same address form but saves no Swap choice; that saved data is the only
     * difference from the positive path.
     */
    internal fun onNegativeBtnClicked() {
        viewModelScope.launch {
            CartOptionSwapPositiveAction(this@CartOptionSwapViewModel)()
        }
    }
}
