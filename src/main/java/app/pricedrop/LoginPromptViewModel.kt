/*
 * Drives the log-in prompt shown before a price-drop alert is created. It reports one fixed screen
 * view for the prompt, and each button reports a tap event with the same category and screen name
 * plus an accept or decline tap name. Declining immediately restores null into savedStateHandle.
 * Accepting launches a coroutine that waits for the log-in result and restores either the
 * AuthEvent or null there, so observers of the handle learn the outcome in both cases.
 */
package app.pricedrop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import app.analytics.events.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.navigation7.AuthEvent
import features.melrodex.nav.MelroDexDestinationProvider
import app.coroutines3.Success as Delivery
import app.params.AnalyticsParameter
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

public class LoginPromptViewModel(
  override val analytics: AnalyticsRouter,
) : LoginPromptBaseViewModel() {
  /**
   * Created once per view model, so the decline answer and the awaited log-in result land in the
   * same holder.
   */
  override val savedStateHandle: MutableLiveData<Any?> = MutableLiveData<Any?>()

  /**
   * Built once and returned on every getScreenEvent call, so each trackScreenEvent sends the same
   * parameters.
   */
  private val screenEvent: ScreenViewEvent =
      ScreenViewEvent(
          listOf(
              AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
              AnalyticsParameter(
                  AnalyticsProperty.SCREEN_NAME,
                  AppScreen.LOGIN_PROMPT_PRICE_DROP_ALERT.value,
                  ),
              ),
          )

  override fun getScreenEvent(): ScreenViewEvent = screenEvent

  override fun onDecline() {
    val screenEvent = ScreenTapEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                AppScreen.LOGIN_PROMPT_PRICE_DROP_ALERT.value,
                ),
            AnalyticsParameter(
                AnalyticsProperty.TAP_NAME,
                UiActionEvent.LOGIN_PROMPT_PRICE_DROP_ALERT_DECLINE.value,
                ),
            ),
        )
    this.sendScreenEvent(screenEvent)
    // Null is the same value onAccept restores when the log-in yields no AuthEvent, so observers
    // cannot tell a decline from an unsuccessful log-in.
    restoreInstance(savedStateHandle, null)
  }

  override fun onAccept() {
    val screenEvent = ScreenTapEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                AppScreen.LOGIN_PROMPT_PRICE_DROP_ALERT.value,
                ),
            AnalyticsParameter(
                AnalyticsProperty.TAP_NAME,
                UiActionEvent.LOGIN_PROMPT_PRICE_DROP_ALERT_ACCEPT.value,
                ),
            ),
        )
    this.sendScreenEvent(screenEvent)
    // viewModelScope is cancelled when the view model is cleared, which also ends the wait for the
    // log-in result.
    viewModelScope.launch {
      // Opens the log-in under the price-drop alert route (MelroDexDestinationProvider, which the
      // first commit named LoginRoute), waits for its result and passes the auth event (or null) back.
      val result = LiveDataUtils.awaitResult(savedStateHandle, MelroDexDestinationProvider.instance)
      // Any result that is not a Success (Delivery) carrying an AuthEvent is passed back as null.
      val authEvent = (result as? Delivery<*>)?.data as? AuthEvent
      // Both branches restore into the same holder; only the value passed differs.
      if (authEvent != null) {
        restoreInstance(savedStateHandle, authEvent)
      } else {
        restoreInstance(savedStateHandle, null)
      }
    }
  }
}
