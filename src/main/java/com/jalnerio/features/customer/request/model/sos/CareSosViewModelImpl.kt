/*
 * Concrete SOS view model that creates the LiveData streams its base class and interfaces declare
 * and sends one back event on construction. It exposes a screen state fixed at construction, with
 * an SOS title header and one primary footer button whose clicks go to a SosClickHandler given
 * this view model.
 */
package com.jalnerio.features.customer.request.model.sos

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cs0.ScreenData
import event.SingleUseEvent as Resource
import k70.SendCareSos
import ln.ButtonItem
import ln.ButtonStyle
import ln.HeaderModel
import ln.ScreenState
import n70.SosClickHandler
import np.SosActionEvent
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import tl.MessageModel
import zo0.ButtonStrings

@Suppress("LongParameterList")
internal class CareSosViewModelImpl(
    private val res: Resources,
    private val requestId: Long,
    private val sendCareSos: SendCareSos,
    override val analytics: AnalyticsRouter,
) : CareSosViewModel() {

    override val requestEvents = MutableLiveData<Resource<MessageModel>>()
    override val backEvents = MutableLiveData<Resource<Unit>>()
    override val loadingState = MutableLiveData<Boolean>()

    override val dismissEvents: MutableLiveData<Resource<Unit>> = MutableLiveData()
    override val navigationEvents: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    init {
        // LiveData.setValue must run on the main thread, so construction has to happen there;
        // because LiveData hands its latest value to each new observer, an observer that
        // subscribes after construction still receives this back event.
        backEvents.value = Resource(Unit)
    }

    /**
     * The state is built once, after the init block above in declaration order; its strings are
     * resolved from res at that moment, so later resource or locale changes do not reach it.
     */
    @SuppressLint("ResourceType")
    override val state: LiveData<ScreenState> = MutableLiveData(
        ScreenState(
            taskInfo = "",
            footer = listOf(
                ButtonItem(
                    title = res.getString(AccountStrings.customer_request_sos_action),
                    onClick = SosClickHandler(this),
                    style = ButtonStyle.PRIMARY,
                    config = ButtonItem.ButtonConfig(
                        stringResId = ButtonStrings.customer_request_care_sos_primary_btn,
                    )
                )
            ),
            header = HeaderModel(
                title = res.getString(AccountStrings.customer_request_sos_title)
            )
        )
    )

    /**
     * Built from requestId at construction; being a val, it is never replaced.
     */
    override val screenEvent = SosActionEvent(requestId)
}
