package com.jalnerio.payment.methods.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.SingleUseEvent as Resource
import couponroute.CouponRouteSource
import dialogs.HttpResultHandler
import app.callbacks.PresenterCallbacks
import result.PaymentMethodsResult
import analytics.tracking.EventSink
import state.CouponState
import state.PaymentMethodsState
import uievents.ViewModelEvents

/**
 * ViewModel for the Payment Methods screen.
 *
 * The view model is responsible for:
 * - handling the selected payment methods,
 * - handling the coupon,
 * - notifying the result of the payment methods.
 */
abstract class PaymentMethodsViewModel : ViewModel(),
    HttpResultHandler,
    EventSink,
    PresenterCallbacks,
    ViewModelEvents,
    CouponRouteSource {

    /**
     * The state of the list of payment methods; the implementation emits Loaded once methods are
     * fetched.
     */
    abstract val paymentMethodsState: MutableLiveData<PaymentMethodsState>

    /**
     * True only when one of the shown items is marked selected.
     */
    abstract val hasSelection: MutableLiveData<Boolean>

    abstract val couponState: MutableLiveData<CouponState>

    abstract val title: MutableLiveData<String>

    abstract val dismissEvents: LiveData<Resource<Unit>>

    abstract fun cancelPayment()

    /**
     * Final so that every resume logs the screen event; subclasses change the behaviour by
     * overriding logScreenEvent instead.
     */
    final override fun onResume(owner: LifecycleOwner) {
        logScreenEvent()
    }
}
