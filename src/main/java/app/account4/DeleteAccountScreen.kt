/*
 * View model for the screen shown when account deletion fails. It offers two choices, both logged
 * as taps with MY_ACCOUNT and FAIL_DELETE_ACCOUNT parameters. onLoadData posts
 * DelegatingDestination to events. onRetry launches SendDeleteAccountEmailEffect, which reads this
 * object's fields and emits an EmailAppDestination on the same events holder. As a result, one
 * LiveData carries both outcomes.
 */
package app.account4

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.account.deletion.DelegatingDestination
import analytics.events2.AnalyticsUtils
import kotlinx.coroutines.launch
import app.account3.Effect
import app.serialization.LiveDataUtils
import app.nav.binding.navigationOf
import app.params.AnalyticsParameter
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.analytics.events3.ScreenEventParams
import app.analytics.events3.TapEventParams
import app.flow5.UserRepositoryProvider

/**
 * The fields are public JVM fields because SendDeleteAccountEmailEffect reads them directly. It
 * casts getUser to UserRepositoryHolder and getLegalEmail to SupportEmailProvider, so any other
 * implementation throws ClassCastException on send.
 */
class DeleteAccountScreen(
    @JvmField val getUser: UserRepositoryProvider,
    @JvmField val resources: Resources,
    @JvmField val getLegalEmail: Effect,
    override val analytics: AnalyticsRouter,
) : BaseScreenActivity() {

    /**
     * Built once per instance. The tap events below repeat these two parameters and add TAP_NAME.
     */
    private val screenEvent: ScreenViewEvent = ScreenEventParams(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FAIL_DELETE_ACCOUNT.value),
        ),
    )

    /**
     * Returns the same non-null instance every time, so each lifecycle call tracks a screen view.
     */
    override fun getScreenEvent(): ScreenViewEvent = screenEvent

    /**
     * Data flow for events emitting: the screen's navigation (navigationOf), which the failure
     * screen follows (navigateTo), so the close and email directions open from there.
     */
    @Suppress("UNCHECKED_CAST")
    val events: MutableLiveData<Any?> = navigationOf(this) as MutableLiveData<Any?>

    /**
     * The tap is tracked before the close event is posted.
     */
    override fun onLoadData() {
        AnalyticsUtils.trackEvent(
            this,
            TapEventParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FAIL_DELETE_ACCOUNT.value),
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DONT_SEND_MESSAGE.value),
                ),
            ),
        )

        // post is used here from a plain callback, while the email path uses emit from inside a
        // coroutine.
        LiveDataUtils.post(events, DelegatingDestination) // the close event is the DelegatingDestination object itself
    }

    override fun onRetry() {
        AnalyticsUtils.trackEvent(this, TapEventParams(
            listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.FAIL_DELETE_ACCOUNT.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SEND_MESSAGE.value),
            ),
        ))

        // Tied to viewModelScope, so the email build is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            // A new effect is created per tap, and each repeated tap emits its own destination.
            SendDeleteAccountEmailEffect(this@DeleteAccountScreen).invoke()
        }
    }
}
