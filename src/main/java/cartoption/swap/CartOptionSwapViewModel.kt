package cartoption.swap

import android.content.res.Resources
import analytics4.ProductSwapScreen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.navigation.insurance.SortOption
import app.res.drawable.DrawableRes
import app.resources10.StringResourceIds
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState
import app.ui.feedback.BmToastData
import com.bumptech.glide.c_2
import cart.options.CartProductOptionsSession
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CartOptionSwapViewModel(
    res: Resources,
    session: CartProductOptionsSession,
    override val analytics: AnalyticsRouter,
    // The cart options' step router (InsuranceOfferViewModel holds the same one).
    val navigation: SortOption,
) : CartOptionSwapViewModelBase() {
    override fun getScreenEvent(): ScreenViewEvent = ProductSwapScreen.screen
    val savedStateData = MutableLiveData<Any?>()
    val eventData = MutableLiveData<Any?>()
    private val loadingData = MutableLiveData<Any?>()
    private val errorData = MutableLiveData<Any?>()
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
                        session.params.modelName,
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
                        text = res.getString(StringResourceIds.buyback_swap_option_modal_start),
                        type = ButtonEmphasis.PRIMARY,
                        onClick = ::onPositiveBtnClicked,
                    ),
                negativeBtn =
                    RevolveButtonState(
                        text = res.getString(StringResourceIds.buyback_swap_option_modal_skip),
                        type = ButtonEmphasis.SECONDARY,
                        onClick = ::onNegativeBtnClicked,
                    ),
            ),
        )
    override fun getUiStateFlow(): StateFlow<CartOptionSwapUiState> = uiState
    fun getAnalyticsRouter(): AnalyticsRouter = analytics

    // Guess: the screen posts no errors of its own (nothing here can fail).
    override fun getErrorState(): MutableLiveData<Any?> = errorData

    // Guess: the screen shows no loading of its own (both buttons act at once).
    override fun getLoadingState(): MutableLiveData<Any?> = loadingData

    /** Shows the toast data through the same helper the other cart option screens use. */
    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    /**
     * Start saves the Swap choice and then continues to the next option step.
     */
    internal fun onPositiveBtnClicked() {
        viewModelScope.launch {
            CartOptionSwapInitAction(this@CartOptionSwapViewModel)()
        }
    }

    /**
     * Skip goes to the same next step but saves no Swap choice; that saved data is the only
     * difference from the positive path.
     */
    internal fun onNegativeBtnClicked() {
        viewModelScope.launch {
            CartOptionSwapPositiveAction(this@CartOptionSwapViewModel)()
        }
    }
}
