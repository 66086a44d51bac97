/*
 * Runs an authentication screen. On creation it collects the authentication results for the origin
 * and maps each one to a dismissal, an error state with a back action, a success event, or a
 * notification-permission request. It then starts authentication, unless the saved-state flag
 * shows it has already started. startAuthentication stamps startTime, reports the start, shows
 * Loading and authenticates with the experiment parameters. Every analytics report of how a flow
 * ended measures its duration from that stamp.
 */
package app.screen

import android.content.res.Resources
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.toProductCategory
import app.auth.flow.AuthManager
import app.authentication.AuthenticationAnalytics
import app.context3.ContextHolder
import app.coroutines3.ParcelableState as CardScheme
import app.media3.VelveRixDialogCompanion
import app.experiments.CheckoutState
import app.experiments.ExperimentsRepository
import app.experiments.FailedResult
import app.experiments.Listener
import app.experiments.PriceDropState
import app.experiments.RemoteConfigHolder
import app.insurance.dismiss
import app.insurance.show
import app.navigation7.AuthEvent
import app.navigation7.AuthMode
import app.navigation7.ShortcutDestination
import app.permission.PermissionRequestHolder
import app.util.ext.delegate
import app.util.ext.setLiveDataValue
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.google.android.gms.internal.measurement.T1_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AuthViewModel(
    private val screen: AuthMode,
    private val origin: CardScheme,
    private val res: Resources,
    override val analytics: AnalyticsRouter,
    private val authenticationService: AuthManager,
    private val useCases: Listener,
    private val arePushNotificationEnabled: ContextHolder,
    private val isPushNotifPermissionAfterAuthentEnabled: RemoteConfigHolder,
    savedState: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Supplies the loading and permission-state LiveData; the callback set at the end of init
     * forwards whatever reason it is given to show.
     */
    private val stateHolder = PermissionRequestHolder()
    internal val events = MutableLiveData<Parcelable?>()
    private val state = MutableLiveData<BaseViewModel2?>()
    /**
     * Read from and written to savedState, so a recreated view model whose handle still holds true
     * does not start a second authentication.
     */
    private var authStarted by savedState.delegate(false)

    private val startTimeStore = T1_2(savedState, System.currentTimeMillis())
    /**
     * Set by startAuthentication. Durations are now minus this value, so a start at 1000 ms and a
     * success at 4500 ms reports 3500.
     */
    internal var startTime: Long by startTimeStore

    override fun getEvents(): MutableLiveData<Parcelable?> = events
    override fun getLoading(): MutableLiveData<Boolean?> = stateHolder.loading

    override fun getState(): LiveData<BaseViewModel2?> = state
    // StoreOwner's store is the screen state: setLiveDataValue(this, ...) writes Loading and
    // AuthErrorState (both BaseViewModel2) into it.
    override fun getStore(): LiveData<BaseViewModel2?> = state

    override fun onPermissionResult(granted: Boolean) {
        // Hands the user's grant result to the permission holder.
        stateHolder.update(granted)
    }

    override fun getPermissionState(): LiveData<PermissionState?> = stateHolder.permissionState

    init {
        // The collection is launched in viewModelScope, so it ends when the view model is cleared.
        useCases.observeAuthenticationResult(origin)
            .onEach { state ->
                when (state) {
                    is FailedResult -> {
                        // On failure the screen is dismissed. The reason sent to analytics falls
                        // back to the exception's toString when it has no message.
                        dismiss(this)
                        trackAuthenticationFailure(
                            reason = state.exception.message ?: state.exception.toString(),
                        )
                    }

                    PriceDropState.INSTANCE -> {
                        // A failed profile fetch does not dismiss the screen. It shows an error
                        // state whose cancel action goes back.
                        val cancelAction = VelveRixDialogCompanion.errorState(res, 1) { // buildModifier in this file: the same (Resources, Int, () -> Unit) error-state builder
                            navigateBack()
                        }
                        setLiveDataValue(
                            this,
                            AuthErrorState(
                                state = cancelAction,
                            ),
                        )
                        trackAuthenticationFailure(
                            reason = "Failed to fetch user profile",
                        )
                    }

                    CheckoutState.checkoutState -> {
                        // Success reports the elapsed time, then sets the events LiveData to null.
                        AuthenticationAnalytics.instance.authenticationDidEnd(
                            origin.toProductCategory(),
                            screen,
                            System.currentTimeMillis() - startTime,
                        )
                        LiveDataUtils.setValue(events, null)
                    }

                    CheckoutState.priceDropState -> {
                        val notificationsEnabled = NotificationManagerCompat.from(
                            arePushNotificationEnabled.context,
                        ).areNotificationsEnabled()

                        // Asks for permission only when all four conditions hold: notifications
                        // are off, the origin is neither PRICE_DROP_ALERT nor DIAG, the device
                        // runs Android 13 or later, and the remote flag is on. For example, an
                        // Android 12 device always takes the else branch.
                        if (
                            notificationsEnabled.not() &&
                            origin.needsNotificationPermission() &&
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            isPushNotifPermissionAfterAuthentEnabled.isEnabled()
                        ) {
                            // The holder's callback later shows this same USER_SIGNED_IN reason.
                            stateHolder.requestPermission(AuthEvent.USER_SIGNED_IN)
                        } else {
                            show<AuthEvent?>(this, AuthEvent.USER_SIGNED_IN)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // Checked after the collector is attached, so results are already being handled when
        // authentication begins.
        if (!authStarted) {
            authStarted = true
            startAuthentication()
        }
        stateHolder.callback = { reason -> show<AuthEvent?>(this, reason) }
    }

    /**
     * True for every origin except the two shortcut destinations named here.
     */
    private fun CardScheme.needsNotificationPermission() =
        this != ShortcutDestination.PRICE_DROP_ALERT && this != ShortcutDestination.DIAG

    /**
     * The failed flow's cancel action: ends the screen's flow without a result.
     */
    private fun navigateBack() = dismiss(this)

    /**
     * Elapsed time is measured from the stamp set by the latest startAuthentication.
     */
    private fun trackAuthenticationFailure(reason: String) {
        AuthenticationAnalytics.instance.authenticationDidEndWithFailure(
            origin.toProductCategory(),
            screen,
            reason,
            System.currentTimeMillis() - startTime,
        )
    }

    fun startAuthentication() {
        // Reset before the start is reported, so durations measure only this attempt.
        startTime = System.currentTimeMillis()
        AuthenticationAnalytics.instance.authenticationDidStart(
            origin.toProductCategory(),
            screen,
        )
        // Shown synchronously, before the coroutine runs the network call.
        setLiveDataValue(this, Loading)

        viewModelScope.launch {
            // Assumes the use cases object also implements ExperimentsRepository; otherwise the
            // cast throws.
            // The params are the experiments repository's query map (returned as Serializable).
            @Suppress("UNCHECKED_CAST")
            val authParams = (useCases as ExperimentsRepository).getExperimentParams(origin) as Map<String, String>
            // Only a failed result is handled here, by dismissing the screen. A successful result
            // is not used in this coroutine.
            val result = authenticationService.authenticateWithParams(authParams)
            if (result.exceptionOrNull() != null) {
                dismiss(this@AuthViewModel)
            }
        }
    }
}
