package settings2

import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.orderline.FailureMessageSource as BuybackCardFactory // the resources holder that R8 merged with others (kind 0)
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.jalnerio.foundation.localization.BuildConfig
import features.checkout.wallet.WalletStateCoroutine
import app.concurrency.DefaultKoinComponent as DefaultDispatchersProvider // the default dispatchers provider (io = Dispatchers.IO), as AppReviewPreferences reads it
import entry.EntryOrigin
import entry.SelectionParams
import app.pricefilter.ErrorHandler
import app.analytics.properties.UserFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import market.Market as MarketSelectionUiState // the market picked on the screen
import app.common.currentMarket as toMarketSelectionUiState // the picked market at first: the current one of the list
import app.features.EldaTroFlag.MARKET_SWITCH as EldaTroLogger // the market screen's logger ("EldaTro")
import app.params.AnalyticsParameter
import app.analytics.events.ScreenViewEvent
import rx.MultiTypeFactory.Companion.createErrorBanner as textMessage // the error banner of a message
import app.resources10.StringResourceIds
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.coroutines7.MarketSelectionInteractor
import java.util.Locale
import androidx.lifecycle.LiveData
import app.market.EldaTroUiState
import com.jalnerio.features.market.model.EldaTroViewModel
import kotlinx.coroutines.flow.filterNotNull

internal class AnalyticsViewModel(
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    internal val navParams: SelectionParams,
    internal val useCases: MarketSelectionInteractor,
    dispatchersProvider: DefaultDispatchersProvider = DefaultDispatchersProvider()
) : EldaTroViewModel() {


    private val navigator = ErrorHandler(this)

    var tapCount = 0

    private val stateFlow = MutableStateFlow<MarketSelectionUiState?>(null)

    internal val titleLiveData = MutableLiveData<Any?>()

    override fun getNavigation(): MutableLiveData<Any?> {
        return titleLiveData
    }

    /**
     * Built once at construction, so getScreenEvent returns the same event every time.
     */
    private val screenEvent = run {
        val entryOrigin = navParams.origin

        // A null origin leaves userFlow null, so no JOURNEY parameter is added.
        val userFlow = entryOrigin?.let {
            when (entryOrigin) {
                EntryOrigin.LAUNCHER -> UserFlow.ONBOARDING
                EntryOrigin.PROFILE -> UserFlow.PROFILE
            }
        }

        // Mutable so the optional JOURNEY parameter can be appended.
        val params = mutableListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.SWITCH_COUNTRY.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value)
        )


        if (userFlow != null) {
            // LAUNCHER leads to the ONBOARDING journey and PROFILE to ACCOUNT_MANAGEMENT.
            val origin = when (userFlow) {
                UserFlow.ONBOARDING -> {
                    FlowOrigin.ONBOARDING
                }
                UserFlow.PROFILE -> {
                    FlowOrigin.ACCOUNT_MANAGEMENT
                }
            }

            params.add(AnalyticsParameter(AnalyticsProperty.JOURNEY, origin.value))
        }




       ScreenViewEvent(params)
    }

    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    // getAnalytics() is the analytics property's getter (EventSink.analytics).

    internal val stringProvider = BuybackCardFactory(res, 0)

    /**
     * Resolves the catchphrase once per configured app locale; identical translations collapse, so
     * two locales sharing one text give one entry.
     */
    internal val localeTitles = run {
        val context = useCases.getCatchPhraseUseCase.context
        BuildConfig.APP_LOCALES.map { Locale(it) }.map {
            val conf = context.resources.configuration
            // Copied so setLocale does not change the context's own configuration.
            val newConf = Configuration(conf)
            newConf.setLocale(it)
            val c = context.createConfigurationContext(newConf)
            c.resources.getString(StringResourceIds.market_switch_catchphrase_label)
        }.distinct()
    }


    private val snackbarLiveData = MutableLiveData<Any?>()

    override fun getLoadingState(): MutableLiveData<Any?> {
        return snackbarLiveData
    }


    private val uiState = run {

        // A failed market load shows the default error and emits null.
        // The lost-name flow operators around the load: kind 0 drops the null of a failed load
        // (filterNotNull); Guess: the outer one (kind 7, no other caller) passes the list on unchanged.
        val marketsFlow = flow {
            val markets = useCases.loadMarkets().getOrNull()
                ?: run {
                    // Launched separately, so the flow emits without waiting for the message.
                    viewModelScope.launch {
                        val error = res.getString(StringResourceIds.error_message_default)
                        setCallback(textMessage(error))
                    }
                        null
                }
            // stateFlow is set before the emit and becomes null when loading failed.
            stateFlow.value = markets?.toMarketSelectionUiState()
            emit(markets)
        }.filterNotNull()



        // Combining runs on Dispatchers.Default, and asLiveData hands the results to observers.
        combine(marketsFlow, stateFlow, WalletStateCoroutine(this, null, 4))
            .flowOn(Dispatchers.Default)
            .asLiveData()
    }

    // Kind 4 builds the screen's EldaTroUiState; the merged group gives it as Any?.
    @Suppress("UNCHECKED_CAST")
    override fun getUiState() = uiState as LiveData<EldaTroUiState?>

    // The store (StoreOwner) that the screen reads is the same screen state.
    override fun getStore() = getUiState()

    // Guess: the row's tap (WalletStateCoroutine kind 4) picks its market; no caller shows more.
    fun onMarketSelected(market: MarketSelectionUiState) {
        stateFlow.value = market
    }

    // Guess: the confirm button (kind 4, enabled once a market is picked) switches to the picked
    // market and opens home (processEvent).
    fun onUserValidate() {
        stateFlow.value?.let { processEvent(it) }
    }

    // Five taps on the title toggle the hidden mode.
    override fun onTitleTap() {
        // Pre-increment means the fifth tap reaches 5; the count resets as the toggle is
        // launched, so later taps start a new count.
        if (++tapCount >= 5) {
            tapCount = 0
            viewModelScope.launch {
                val enabled = useCases.toggleHiddenMode.toggle()
                // Guess: logged at the info level.
                EldaTroLogger.info("BackMaker mode set to $enabled")
                // toggle returns the new state, which picks the activation or deactivation toast.
                if (enabled) {
                    val title = res.getString(StringResourceIds.hidden_mode_activation_toast_title)
                    val text = res.getString(StringResourceIds.hidden_mode_activation_toast_text)
                    com.bumptech.glide.c_2.l0(this@AnalyticsViewModel, text, title)
                } else {
                    val title = res.getString(StringResourceIds.hidden_mode_desactivation_toast_title)
                    val text = res.getString(StringResourceIds.hidden_mode_desactivation_toast_text)
                    com.bumptech.glide.c_2.l0(this@AnalyticsViewModel, text, title)
                }
            }
        }
    }
}
