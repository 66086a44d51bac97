package com.jalnerio.features.account.myaccount.model

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pp0.ResultHolder

// Re-tracks the screen event when an emitted result differs from the current one.
internal class ScreenEventCollector(
    private val impl: MyAccountViewModelImpl
) : FlowCollector<ResultHolder> {

    /**
     * The half-second wait lets a pending tracking call set currentResult first, avoiding a
     * duplicate event for an unchanged result.
     */
    override suspend fun emit(value: ResultHolder) {
        delay(500)

        if (impl.currentResult != value) {
            impl.trackScreenEvent()
        }
    }
}
