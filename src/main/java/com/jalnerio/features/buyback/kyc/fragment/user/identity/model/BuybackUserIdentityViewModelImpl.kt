/*
 * Handles the identity step of the buyback KYC flow. UseCases calls are delegated to the injected
 * instance, and the title is read from resources. When a document pick is requested, the class
 * awaits the picker's navigation result in viewModelScope and passes any picked DocumentInfo to
 * onDocumentPicked.
 */
package com.jalnerio.features.buyback.kyc.fragment.user.identity.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.R
import destinations.BuybackDocumentParam
import documents.DocumentInfo
import kotlinx.coroutines.launch
import kyc.KycDocument
import navigation.DocumentResult
import tracking.TrackerImpl
import usecases.UseCases
import viewmodel.viewModelScope

class BuybackUserIdentityViewModelImpl(
    res: Resources,
    useCases: UseCases,
    private val documentType: KycDocument.Type?,
    override val analytics: AnalyticsRouter
) : BuybackUserIdentityViewModel(res, useCases),
    UseCases by useCases {

    override val tracker: Tracker = TrackerImpl(5)

    private val title = MutableLiveData<String>(res.getString(R.string.buyback_kyc_user_identity_title))

    override fun identityTitle(): LiveData<String> = title

    /**
     * documentType may be null and is passed to DocumentPicker unchanged.
     */
    override fun redirectToDocumentPicker() {
        // await suspends until the picker returns, so the wait runs inside a coroutine instead of
        // blocking the caller.
        viewModelScope.launch {
            // Only a picked document is forwarded; any other result is ignored.
            ((navigationEvents.await(BuybackDocumentParam.DocumentPicker(documentType)) as? DocumentResult.Success)?.value as? DocumentInfo)
                ?.let { onDocumentPicked(it) }
        }
    }
}
