/*
 * Declares the contract for the coupon screen's view model. Subclasses supply the submit-enabled
 * holder and the handlers for reset, check and text change. The tracking overrides pass straight
 * through to the EventSink default implementations.
 */
package com.jalnerio.payment.coupon.model

import analytics.events2.AnalyticsEvent
import analytics.ScreenEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import couponstate.CouponResult
import analytics.tracking.EventSink
import viewstate.StatefulViewModel

abstract class CouponViewModel :
    ViewModel(),
    StatefulViewModel<CouponResult>,
    EventSink {

    abstract fun isSubmitEnabled(): MutableLiveData<Boolean>
    abstract fun resetCoupon()
    abstract fun checkCoupon(coupon: String)
    abstract fun onCouponTextChanged(text: CharSequence)

    /**
     * Each resume of the observed lifecycle records the current screen, using the sink's default
     * implementation.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.trackCurrentScreen()
    }

    override fun trackEvent(event: AnalyticsEvent) {
        super.trackEvent(event)
    }

    override fun trackScreen(screenEvent: ScreenEvent) {
        super.trackScreen(screenEvent)
    }

    override fun trackCurrentScreen() {
        super.trackCurrentScreen()
    }
}
