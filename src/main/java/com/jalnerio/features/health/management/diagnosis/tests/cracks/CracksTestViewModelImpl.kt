/*
 * Backs the cracks test screen: on creation it starts the payment through the ContextHolder, then
 * exposes a fixed toolbar and screen state built from string and drawable resources. The user
 * actions shown here only record analytics. The primary button sends a click event, while the
 * toolbar back action and the secondary button send the same back-click event. Payment results are
 * read through paymentResultEvents, which is the same LiveData as resultEvents.
 */
package com.jalnerio.features.health.management.diagnosis.tests.cracks

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import buttons.ButtonModel
import clicks.BackClickEvent
import clicks.ClickEvent
import conditions.ScreenState
import destinations.ScreenData
import events.NavigationEvent
import kotlinx.coroutines.launch
import names.ScreenName
import navigation.PaymentResultDelegate
import event.SingleUseEvent as Resource
import session.ContextHolder
import toolbar.ToolbarModel
import views.CracksScreenView
import drawables.R as DrawableR
import strings.R as StringR

class CracksTestViewModelImpl(
    res: Resources,
    private val context: ContextHolder,
    override val analytics: AnalyticsRouter,
) : CracksTestViewModel(),
    PaymentResultDelegate<NavigationEvent> {

    init {
        // Launched in viewModelScope, so the payment start is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch { context.startPayment() }
    }

    val title: String = res.getString(StringR.string.health_management_final_success_animation_title)

    override val screenEvent: ScreenEvent = CracksScreenView(2)

    override val dismissEvents = MutableLiveData<Resource<Unit>>()

    /**
     * Also called by the primary button's action in data, so a tap on that button records this
     * click.
     */
    override fun trackScreenCracked() {
        val event = ClickEvent(ScreenName.SCREEN_CRACKED)
        track(event)
    }

    override val resultEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    /**
     * Returns the resultEvents instance itself, so anything posted through the payment delegate
     * reaches resultEvents observers.
     */
    override val paymentResultEvents: MutableLiveData<Resource<ScreenData>>
        get() = resultEvents

    /**
     * The back action and the secondary button send the same BackClickEvent, so analytics cannot
     * tell them apart.
     */
    override val toolbar: MutableLiveData<ToolbarModel> = MutableLiveData(
        ToolbarModel(
            title = res.getString(StringR.string.health_management_screen_conditions_toolbar_title)
        ) { track(BackClickEvent(ScreenName.SCREEN_CRACKED)) }
    )

    /**
     * Built once at construction, and nothing here posts a new state, so the screen content stays
     * fixed for the view model's life.
     */
    override val data: MutableLiveData<ScreenState> = run {
        MutableLiveData(
            ScreenState(
                title = res.getString(StringR.string.health_management_screen_conditions_title),
                description = res.getString(StringR.string.health_management_screen_conditions_description),
                image = DrawableR.drawable.pic_cracks,
                primaryButton = ButtonModel(
                    text = res.getString(StringR.string.health_management_screen_conditions_primary_btn),
                    action = { trackScreenCracked() }
                ),
                secondaryButton = ButtonModel(
                    text = res.getString(StringR.string.health_management_screen_conditions_secondary_btn),
                    action = { track(BackClickEvent(ScreenName.SCREEN_CRACKED)) }
                ),
            )
        )
    }
}
