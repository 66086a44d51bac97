/*
 * Validates a typed coupon and publishes the outcome as CouponResult state. Text changes drive the
 * submit flag. checkCoupon records an analytics event, moves the state to Loading, then runs the
 * use case in viewModelScope and ends in Success or Error. resetCoupon sets the state back to
 * Idle.
 */
package com.jalnerio.payment.coupon.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import couponanalytics.ApplyCouponClicked
import couponanalytics.CouponScreen
import couponcheck.CheckCouponUseCase
import couponemitter.CouponEmitter
import couponstate.CouponResult
import kotlinx.coroutines.launch

internal class CouponViewModelImpl(
    private val checkCouponUseCase: CheckCouponUseCase,
    private val couponEmitter: CouponEmitter,
    private val analytics: AnalyticsRouter
) : CouponViewModel() {

    private val screenName = CouponScreen
    override fun screenEvent(): ScreenEvent =
        screenName

    override fun provideAnalytics(): AnalyticsRouter =
        analytics

    private val couponResult = MutableLiveData<CouponResult>()
    override fun state(): LiveData<CouponResult> =
        couponResult

    /**
     * Starts as false, so submit stays disabled until onCouponTextChanged sees text that is not
     * blank.
     */
    private val canSubmit = MutableLiveData(false)
    override fun isSubmitEnabled(): MutableLiveData<Boolean> =
        canSubmit

    override fun resetCoupon() {
        couponResult.value = CouponResult.Idle
    }

    override fun checkCoupon(coupon: String) {
        trackEvent(ApplyCouponClicked)
        postState(CouponResult.Loading)
        viewModelScope.launch {
            when (val result = checkCouponUseCase(coupon)) {
                is CheckCouponUseCase.Result.Success -> {
                    // The accepted coupon reaches the emitter before Success is set, so anything
                    // reacting to Success runs after the coupon has been passed on.
                    couponEmitter(result.coupon)
                    couponResult.value = CouponResult.Success
                }

                is CheckCouponUseCase.Result.Error ->
                    couponResult.value = CouponResult.Error(result.error)
            }
        }
    }

    override fun onCouponTextChanged(text: CharSequence) {
        // Blank means empty or whitespace only, so "  " gives false and " A1 " gives true.
        canSubmit.value = text.isNotBlank()
    }
}
