/*
 * Account screen view model that hands use-case calls to the injected MyAccountUseCases and builds
 * its UI state from a liveData block run with the logging exception handler. In init it collects
 * the sales flag flow through ScreenEventCollector. Each screen tracking call first turns the
 * cached flag into currentResult and then runs the inherited tracking. The collector tracks again
 * whenever an emitted result differs from currentResult.
 */
package com.jalnerio.features.account.myaccount.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.features.account.common.orderline.OrderLineMapper
import cs0.ScreenData
import event.SingleUseEvent as Resource
import dx.MyAccountUseCases
import gx.CollectorAdapter
import hp.EmptyResult
import hp.TrueResult
import hq0.CachedFlag
import hx.AccountDataBlock
import ix.MyAccountUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import tl.MessageModel
import a00.ToastNavProvider
import `in`.NavigationTarget

internal class MyAccountViewModelImpl(
    val res: Resources,
    analytics: AnalyticsRouter,
    useCases: MyAccountUseCases,
    private val toastNavProvider: ToastNavProvider,
    val orderLineMapper: OrderLineMapper,
) : MyAccountViewModel(),
    MyAccountUseCases by useCases {

    /**
     * Set by trackScreenEvent; ScreenEventCollector compares emitted values against it to decide
     * whether to track again.
     */
    override var currentResult: ResultHolder? = null
    private val exceptionHandler = MyAccountExceptionHandler()
    override val screenData = MutableLiveData<Resource<ScreenData>>()
    override val screenAnalytics: AnalyticsRouter = analytics
    /**
     * AccountDataBlock gets this view model as its delegate, and the exceptionHandler context
     * sends failures from the block to the logger.
     */
    override val uiState: LiveData<MyAccountUiState> = liveData(
        block = AccountDataBlock(
            accountDataViewModelDelegate = this
        ),
        context = exceptionHandler
    )
    override val navigation = MutableLiveData<Resource<NavigationTarget>>()
    override val messageScreen = MutableLiveData<Resource<MessageModel>>()
    override val jobs = mutableMapOf<String, Job>()

    private val cachedFlag = CachedFlag<Boolean>()

    init {
        // The collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            observeSalesFlag().collect(
                CollectorAdapter(
                    ScreenEventCollector(this@MyAccountViewModelImpl),
                    this@MyAccountViewModelImpl
                )
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        observeToasts(
            owner = this,
            analyticsId = "delete_account_toast"
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        unobserveToasts(owner = this)
    }

    override fun toastNavProvider(): ToastNavProvider {
        return toastNavProvider
    }

    override fun trackScreenEvent() {
        viewModelScope.launch {
            val isRevampedSales = cachedFlag.getValue()

            // Only a true flag yields TrueResult, and any other value falls through to
            // EmptyResult.
            currentResult = when (isRevampedSales) {
                true -> TrueResult
                else -> EmptyResult
            }
            // Because currentResult is set first, the inherited tracking sees the new result, but
            // it runs inside the launched coroutine, after the caller has returned.
            super.trackScreenEvent()
        }
    }
}
