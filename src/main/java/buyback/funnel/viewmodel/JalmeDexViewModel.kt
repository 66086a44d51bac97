package buyback.funnel.viewmodel

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.FlowParams
import app.device5.CacheStore
import app.device5.DeviceType
import app.devices.destinations.TradeInDestination
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.jalmedex.DeviceInfo
import app.jalmedex.JalmeDexCallback
import app.jalmedex.JalmeDexStatus
import app.jalmedex.OnDevicesRetryClicked
import app.jalmedex.OnDevicesTipsClicked
import app.jalmedex.OnDevicesTradeInClicked
import app.model.BaseModel
import app.model.DeviceInfoUpdate
import app.model.DevicesLoading
import app.model.DevicesLoadError
import app.nav.DelegatingFeatureDestination
import app.nav.context.EventHandler
import app.quasaro.JalmeDexUseCase
import app.resources.illustration.DeviceIllustrations
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import device.info.DeviceModelInfoProvider
import flow.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The devices tab's view model (DevicesHomeFragment resolves it as its base ChatBaseViewModel; app/di2
 * jalmeDexModule builds it). The first commit's body is lost; the lambdas and continuations beside it
 * belong to another version (their device header, details and login states exist in no file). Written
 * from its base's members and the screen that reads them:
 * - [getChatState]: the screen's state: loading, then this device's details (brand, model and storage
 *   summary, phone or tablet illustration) or a load error;
 * - [getChatActions]: the device tips status (null when there is none to show);
 * - [getNotifications]: whether the trade-in block shows (the buyback flag);
 * - [getOffersFlow]: the trade-in block's value text.
 * Its user actions ([setListener], the content's uiEventHandler) open the tips, the trade-in funnel or
 * load again; [navigationEvents] carries the directions the screen opens.
 */
class JalmeDexViewModel(
    override val analytics: AnalyticsRouter,
    private val resources: Resources,
    private val deviceModelInfoUseCase: DeviceModelInfoProvider,
    private val deviceInfo: CacheStore,
    private val isBuybackEnabled: IsBuybackEnabledUseCase,
    private val getJalmeDexStatusUseCase: JalmeDexUseCase,
) : ChatBaseViewModel() {

    private val screenState = MutableStateFlow<BaseModel>(DevicesLoading)
    private val tipsStatus = MutableStateFlow<JalmeDexStatus?>(null)
    private val tradeInEnabled = MutableStateFlow(false)
    private val tradeInValue = MutableStateFlow<String?>(null)

    /** The directions the screen opens. */
    val navigationEvents = MutableLiveData<EventHandler>()

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            screenState.value = DevicesLoading
            screenState.value = try {
                val model = deviceModelInfoUseCase.load()
                // Falls back to the brand when the model's marketing name is unknown, e.g.
                // "Pixel 7 • 128 GB" (the unit text comes from resources).
                val name = model.marketingName.ifEmpty { model.brand }
                val summary = name + " \u2022 " + model.storageSize + " " +
                    resources.getString(StringResourceIds.common_storage_unit_gigabyte)
                val illustration = if (deviceInfo.deviceType == DeviceType.TABLET) {
                    DeviceIllustrations.illusteration_devices_tablet
                } else {
                    DeviceIllustrations.illusteration_devices_phone
                }
                DeviceInfoUpdate(DeviceInfo(model.brand, summary, illustration))
            } catch (e: Exception) {
                DevicesLoadError
            }
            tradeInEnabled.value = isBuybackEnabled.isBuybackEnabled()
            // Guess: no caller shows where an estimate comes from; the block shows its fallback text.
            tradeInValue.value = resources.getString(StringResourceIds.device_details_tradein_value_fallback)
            tipsStatus.value = getJalmeDexStatusUseCase.execute()
        }
    }

    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun getChatState(): ReadOnlyStateFlow<BaseModel> = ReadOnlyStateFlow(screenState)

    override fun getChatActions(): MutableStateFlow<JalmeDexStatus?> = tipsStatus

    override fun getNotifications(): MutableStateFlow<Boolean> = tradeInEnabled

    override fun getOffersFlow(): MutableStateFlow<String?> = tradeInValue

    /** The content's uiEventHandler: a user action on the screen. */
    override fun setListener(tipsCallback: JalmeDexCallback) {
        when (tipsCallback) {
            // The tips page; home shows the devices tab before it.
            OnDevicesTipsClicked -> navigationEvents.value = DelegatingFeatureDestination.instance
            // The trade-in funnel for this kind of device (as the other version's LoadCategoryLambda).
            OnDevicesTradeInClicked -> {
                val category = if (deviceInfo.deviceType == DeviceType.TABLET) "tablet" else "smartphone"
                navigationEvents.value = TradeInDestination(FlowParams(extraParameters = mapOf("category" to category)))
            }
            OnDevicesRetryClicked -> load()
        }
    }
}
