/*
 * Declares an abstract ViewModel that mixes presenter, analytics, event, navigation and info-block
 * interfaces. It leaves every state holder and action method to subclasses, and gives a body only
 * to routeDataHandler, which returns the shared handler from ResultHandlers.
 */
package com.jalnerio.payment.ui.creditcard.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.ScreenAnalytics
import infoblock.InfoBlockBinder
import navigation.ScreenNavigation
import payment.PaymentResult
import app.callbacks.PresenterCallbacks
import paymentflow.ResultHandlers
import event.SingleUseEvent as Resource
import route.RouteData
import analytics.tracking.EventSink
import state.MutableStateHolder

public abstract class CreditCardViewModel : ViewModel(),
    PresenterCallbacks,
    ScreenAnalytics,
    EventSink,
    ScreenNavigation,
    InfoBlockBinder {

    // Shared handler by default; subclasses may override it.
    override fun routeDataHandler(): (RouteData) -> Unit = ResultHandlers.defaultRouteDataHandler

    public abstract val formState: MutableStateHolder

    /**
     * MediatorLiveData can merge other LiveData sources. The star projection means callers cannot
     * set typed values through this reference.
     */
    public abstract val errorState: MediatorLiveData<*>
    /**
     * Resource is SingleUseEvent under an import alias, not a separate type.
     */
    public abstract val navigationEvents: LiveData<Resource<Unit>>

    public abstract val cardInputState: MutableLiveData<*>
    public abstract val submitState: MutableLiveData<*>
    public abstract val securityCodeState: MutableLiveData<*>
    public abstract val loadingState: MutableLiveData<*>

    public abstract fun onAction(action: Action)

    public abstract fun onSubmit()

    public abstract fun onClear()

    /**
     * Accepts only the CreditCardInput subtype of Action, whereas onAction takes any Action.
     */
    public abstract fun setCard(card: Action.CreditCardInput)

    public abstract fun selectStep(step: Int)
}
