package settings2

import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.BuybackCardFactory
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
import mappers.MarketSelectionUiState
import mappers.toMarketSelectionUiState
import marketlogs.EldaTroLogger
import app.params.AnalyticsParameter
import app.analytics.events.ScreenViewEvent
import snackbars.textMessage
import app.resources10.StringResourceIds
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.coroutines7.MarketSelectionInteractor
import java.util.Locale

internal class AnalyticsViewModel(
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val navParams: SelectionParams,
    internal val useCases: MarketSelectionInteractor,
    dispatchersProvider: DefaultDispatchersProvider = DefaultDispatchersProvider()
) : BaseViewModel() {


    private val navigator = ErrorHandler(this)

    var tapCount = 0

    private val stateFlow = MutableStateFlow<MarketSelectionUiState?>(null)

    internal val titleLiveData = MutableLiveData<Any?>()

    override fun getNavigation(): MutableLiveData<Any?> {
        return titleLiveData
    }

    /**
     * Built once at construction, so getTrackingEvents returns the same event every time.
     */
    val screenEvent = run {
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

    fun getAnalytics(): AnalyticsRouter {
        return analytics
    }

    private val stringProvider = BuybackCardFactory(res, 0)

    /**
     * Resolves the catchphrase once per configured app locale; identical translations collapse, so
     * two locales sharing one text give one entry.
     */
    private val localeTitles = run {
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
        val marketsFlow = HR.l_2(7, HR.m0_2(flow {
            val markets = useCases.loadMarkets().getOrNull()
                ?: run {
                    // Launched separately, so the flow emits without waiting for the message.
                    viewModelScope.launch {
                        val error = res.getString(StringResourceIds.error_message_default)
                        showMessage(textMessage(error))
                    }
                        null
                }
            // stateFlow is set before the emit and becomes null when loading failed.
            stateFlow.value = markets?.toMarketSelectionUiState()
            emit(markets)
        }, 0))



        // Combining runs on Dispatchers.Default, and asLiveData hands the results to observers.
        combine(marketsFlow, stateFlow, WalletStateCoroutine(this, null, 4))
            .flowOn(Dispatchers.Default)
            .asLiveData()
    }

    override fun getUiState() = uiState

    // Five taps on the title toggle the hidden mode.
    override fun onTitleTap() {
        // Pre-increment means the fifth tap reaches 5; taps keep counting until the launched
        // toggle finishes and resets the count.
        if (++tapCount >= 5) {
            viewModelScope.launch {
                val enabled = useCases.toggleHiddenMode.toggle()
                EldaTroLogger.log("BackMaker mode set to $enabled")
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
                tapCount = 0
            }
        }
    }
}
