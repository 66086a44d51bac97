/*
 * Turns an identity result into screen state. At construction it takes that result either from a
 * coroutine call to getUserIdentityDocuments or straight from the params, then posts Success or
 * Failure to stateLiveData. screenEvent is built once from the param documents.
 */
package com.jalnerio.features.buyback.identity.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bj.IdentityResult
import cs0.ScreenData
import event.SingleUseEvent as Resource
import e30.IdentityState
import kotlinx.coroutines.launch
import com.jalnerio.foundation.analytics.AnalyticsRouter
import s20.DocumentsViewData
import us.BelvoZaParams
import vu.GetUserIdentityDocuments

internal class BelvoZaViewModelImpl(
    param: BelvoZaParams,
    private val getUserIdentityDocuments: GetUserIdentityDocuments,
    private val analytics: AnalyticsRouter,
) : BelvoZaViewModel() {
    override val stateLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val data: MutableLiveData<BelvoZaEvent> = MutableLiveData()

    /**
     * Null when the params carry no documents.
     */
    override val screenEvent: DocumentsViewData? = param.documents?.let { DocumentsViewData(it) }

    init {
        // data starts with no value, so on a fresh instance this check passes and the
        // identity result is applied once at construction.
        if (data.value != BelvoZaEvent.Empty) {
            if (param.isModalIdentity) {
                // The fetch runs in a coroutine in viewModelScope, so the state arrives after
                // construction and the work stops if the view model is cleared.
                viewModelScope.launch { applyIdentityResult(getUserIdentityDocuments()) }
            } else {
                applyIdentityResult(param.identityResult)
            }
        }
    }

    private fun applyIdentityResult(result: IdentityResult?) {
        val resultLiveData = stateLiveData
        // A null result and an incomplete one both map to the same Failure(false); only a complete
        // result reaches Success.
        if (result == null || result.isComplete.not()) {
            resultLiveData.postResult(IdentityState.Failure(false))
        } else {
            resultLiveData.postResult(IdentityState.Success(result))
        }
    }

    override fun getAnalytics() = analytics
}
