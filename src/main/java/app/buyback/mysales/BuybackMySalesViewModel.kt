/*
 * Drives the buyback my-sales screen. It pages sales from the source in useCases, maps each sale
 * to a UI item with its action callbacks, turns load statuses into view values and decides which
 * in-app messages show. Navigation, dialog, screen-message and view-state output each have their
 * own LiveData, read through the overrides. At construction it registers itself as the in-app
 * message listener and requests a message. Half a second later it may send the shake e-mail
 * navigation; decide, if called in between, can stop it.
 */
package app.buyback.mysales

import analytics.events2.DisplayDecision
import analytics.events2.MessageMarker
import analytics.events2.MessageType2
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.braze2.BrazeIntegration
import app.buyback.navigation.ShakeEmailNav
import app.buyback.params.BuybackFlowParams
import config.PreferencesStore
import app.favorites2.LoadStatus
import app.buyback.navigation.ScreenActionDispatcher
import app.ids.DrawableIds
import app.instances.BuybackEmptyState
import app.instances.BuybackErrorState
import app.instances.DefaultInstance
import app.instances.EmptyInstance
import app.koin.locator.PreferencesProvider
import app.list.states.ContentState
import app.list.states.DefaultState
import app.list.states.DefaultValue
import app.list.states.EmptyCompose
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.coroutines3.ParcelableState
import app.model6.Swap as SwapFlow
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.compose.ComposeModifier
import app.ui.dispatch.ActionDispatcher
import app.util.ext.setLiveDataValue
import buyback6.AlriLinSource
import buyback4.BuybackSale
import errorviews.EarthDayDialogCompanion // its createErrorState(res, retry) is the generic error content block
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rx.MultiTypeFactory
import app.buyback.mysales.BaseViewModel as StateViewModel

class BuybackMySalesViewModel(
    internal val useCases: PreferencesProvider,
    internal val res: Resources,
    crmThirdPartyWrapper: MessageMarker,
    private val params: BuybackFlowParams,
    private val remoteConfig: PreferencesStore,
) : StateViewModel(),
    PreferencesProvider {

    /**
     * Also the channel where the init block sends ShakeEmailNav and where counterofferToastEffect
     * awaits its result.
     */
    @JvmField
    val navigationEvents = MutableLiveData<Any>()

    /**
     * The navigation events under the getter that the screen's navigation observer reads
     * (BeanBinding.observeNavigation); the actions' Java frames read the field.
     */
    fun getNavigationEvents(): MutableLiveData<Any> = navigationEvents

    private val viewStates = MutableLiveData<Any>()

    /**
     * Exposed through getLoadingState.
     */
    internal val dialogEvents = MutableLiveData<Any>()

    /**
     * Set to true only by decide, when a promo message with a value is shown; the init block reads
     * it once.
     */
    private val shouldDisplayShakeEmailModal = MutableStateFlow(false)

    /**
     * crmThirdPartyWrapper must be a BrazeIntegration, or this cast throws ClassCastException. The
     * listener is set before the display request so that decide can receive the requested message.
     */
    init {
        (crmThirdPartyWrapper as BrazeIntegration).setInAppMessageListener(this)
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()

        // Opens the shake e-mail modal unless a promo in-app message is already shown
        viewModelScope.launch {
            // The wait gives decide time to set the flag from a promo message before this check. A
            // message that arrives later does not stop the navigation.
            delay(500)
            if (!shouldDisplayShakeEmailModal.value) {
                val origin: ParcelableState? = when (val flowType = params.buybackFlowType) {
                    is RegularFlow -> flowType.origin
                    is SwapFlow -> flowType.origin
                    // ParcelableModel is the merged base of the flow types, so other kinds fall here too.
                    else -> null
                }
                // Only a flow started by shaking, with a promo code above zero, opens the modal.
                // For example, a Swap flow with origin SHAKING and a promo of 10 sends
                // ShakeEmailNav, while a promo of 0 sends nothing.
                if (origin == RegularOrigin.SHAKING) {
                    if (remoteConfig.shakeCampaignPromoCode > 0) {
                        LiveDataUtils.sendEvent(this@BuybackMySalesViewModel, navigationEvents, ShakeEmailNav)
                    }
                }
            }
        }
    }

    /**
     * A new value reloads the paged list; each pager takes a new source from useCases.
     */
    internal val salesState = MutableStateFlow(useCases.preferences)

    /**
     * Pages of three items, with the next load starting when three items remain.
     */
    val pagingConfig = PagingConfig(3, 3)

    internal val mapper = MultiTypeFactory(29)

    /**
     * flatMapLatest drops the previous pager whenever salesState emits, so paging restarts from
     * the first page. The emitted value is ignored: the factory reads useCases.preferences again.
     * cachedIn keeps the mapped pages in viewModelScope, so a new LiveData observer reuses them
     * instead of reloading.
     */
    private val salesPages = salesState
        .flatMapLatest { Pager(pagingConfig) { useCases.preferences }.flow }
        .map { pagingData ->
            // The shared paging source pages Any; AlriLinSource's items are BuybackSale.
            pagingData.map { item -> buybackItemMapper(this@BuybackMySalesViewModel, item as BuybackSale) }
        }
        .cachedIn(viewModelScope)
        .asLiveData()

    override fun getDefaultFactory(): LiveData<*> = salesPages

    /**
     * Exposed through getViewModelStore.
     */
    private val screenMessages = MutableLiveData<Any>()

    override fun getViewModelStore(): MutableLiveData<Any> = screenMessages

    // Guess: the view-state holder is StoreOwner's store, as the screen state is in the other view models.
    override fun getStore(): LiveData<Any> = viewStates

    /**
     * Each status sets one view value, and any other status changes nothing. Empty shows the
     * my-sales empty content, whose button calls onUserClickStartSelling. DefaultValue shows the
     * generic error content, whose retry runs ActionDispatcher(5, this).
     */
    override fun setResultListener(state: LoadStatus) {
        when (state) {
            EmptyCompose -> {
                setLiveDataValue(
                    weakObject = this,
                    weakObjectArg = this,
                    view = BuybackEmptyState(
                        params = ComposeModifier(
                            res.getString(StringResourceIds.buyback_my_sales_empty_title),
                            res.getString(StringResourceIds.buyback_my_sales_empty_content),
                            DrawableIds.pic_buyback,
                            res.getString(StringResourceIds.buyback_my_sales_start_selling_button),
                            0,
                            ScreenActionDispatcher(
                                0,
                                this,
                                BuybackMySalesViewModel::class.java,
                                "onUserClickStartSelling",
                                "onUserClickStartSelling\$list_release()V",
                                0,
                                15,
                            ) as () -> Unit,
                        ),
                    ),
                )
            }

            DefaultValue -> {
                setLiveDataValue(
                    weakObject = this,
                    weakObjectArg = this,
                    view = BuybackErrorState(
                        params = EarthDayDialogCompanion.createErrorState(
                            res,
                            ActionDispatcher(5, this) as () -> Unit,
                        ),
                    ),
                )
            }

            DefaultState -> {
                setLiveDataValue(
                    weakObject = this,
                    weakObjectArg = this,
                    view = DefaultInstance.instance,
                )
            }

            ContentState -> {
                setLiveDataValue(
                    weakObject = this,
                    weakObjectArg = this,
                    view = EmptyInstance.instance,
                )
            }
        }
    }

    /**
     * Only the STTI_PROMO key is filtered. A null or empty value discards the message. A non-empty
     * value shows it and, if it comes before the init block's check, stops the shake e-mail modal.
     * Every other key shows at once, and messageType is never read.
     */
    override fun decide(
        messageType: MessageType2,
        messageKey: String?,
        messageValue: String?,
    ): DisplayDecision {
        return when (messageKey) {
            "STTI_PROMO" -> {
                if (messageValue.isNullOrEmpty()) {
                    DisplayDecision.DISCARD
                } else {
                    shouldDisplayShakeEmailModal.update {
                        true
                    }
                    DisplayDecision.DISPLAY_NOW
                }
            }

            else -> DisplayDecision.DISPLAY_NOW
        }
    }

    override fun getLoadingState(): MutableLiveData<Any> = dialogEvents

    /**
     * Reads useCases.preferences on each call, the same property the pager factory reads.
     */
    override fun getPreferences(): AlriLinSource = useCases.preferences
}
