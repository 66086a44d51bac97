package app.gdpr.consent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.callbacks.PresenterCallbacks
import app.gdpr.consent2.ThirdPartyStatusHandler
import app.gdpr.logging.GdprLogger
import app.mvi.PermissionRequest
import app.mvi.PermissionRequester
import app.ui.lifecycle.ViewModelSource
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.V1_2
import consent.ConsentStatus
import event.SingleUseEvent
import java.util.Calendar
import kotlinx.coroutines.launch
import app.ui.feedback.BmToastData
import app.gdpr.logging.ConsentStatus as GlobalConsent

/**
 * The consent screen's view model (GDPRActivity, GdprDialogFragment): the user grants or refuses
 * every third party at once; each status goes through the status handler (handlers notified, then
 * stored) and the choice ends the screen through [events].
 * Guess: written from the screens' calls, the original view model is lost.
 */
class GdprConsentDispatcher internal constructor(
    private val consentStore: GdprConsentStore,
    private val statusHandler: ThirdPartyStatusHandler,
    private val shouldShowOnboarding: SwapFlagNegator,
    private val setOnboardingDisplayed: FlagRepositoryHolder,
) : ViewModel(), PresenterCallbacks, ViewModelSource, PermissionRequester, DefaultLifecycleObserver {

    private val loadingState = MutableLiveData<Any?>()
    private val errorState = MutableLiveData<Any?>()

    // The consent screen asks for no runtime permission; the screens still bind this stream.
    override val navigation = MutableLiveData<SingleUseEvent<PermissionRequest>>()

    /** The choice made, once; the screens close on it. */
    val events = MutableLiveData<SingleUseEvent<ConsentStatus>>()

    /** Whether the onboarding follows the choice (read as [events] posts it). */
    var opensOnboarding = false
        private set

    // The consent's expiry is reset to six months ahead as the screen opens, as the first commit's consent view
    // models reset it (their ResetExpirationDateGdpr, SaveExpiryCoroutine); the start's gate asks again once past.
    init {
        consentStore.dataSource.gdprPreferences.expiry = Calendar.getInstance().apply { add(Calendar.MONTH, 6) }.timeInMillis
    }

    override fun getLoadingState(): LiveData<Any?> = loadingState

    override fun getErrorState(): LiveData<Any?> = errorState

    override fun setCallback(bmToastData: BmToastData) {
        c_2.n0(this, bmToastData)
    }

    /** Permission results from the screen's launchers go to the request that asked. */
    fun onPermissionResult(results: Map<String, Boolean>) {
        V1_2.y0(this, results)
    }

    fun acceptAll() = setAll(ConsentStatus.OPT_IN, GlobalConsent.GRANTED)

    // Guess: this version's vendors carry no mandatory flag, so refusing opts every one out.
    fun refuseAll() = setAll(ConsentStatus.OPT_OUT, GlobalConsent.NOT_GRANTED)

    private fun setAll(status: ConsentStatus, global: GlobalConsent) {
        GdprLogger.logGlobalConsent(global)
        for (vendor in consentStore.getThirdParties()) {
            statusHandler.onThirdPartyStatusChanged(vendor, status)
        }
        // As the first commit's consent view model goes on (GdprSharedViewModelImpl.navigateNext): the onboarding
        // not yet shown follows the choice, marked shown before it opens; otherwise the screen only closes.
        viewModelScope.launch {
            opensOnboarding = shouldShowOnboarding()
            if (opensOnboarding) setOnboardingDisplayed()
            events.value = SingleUseEvent(status)
        }
    }
}
