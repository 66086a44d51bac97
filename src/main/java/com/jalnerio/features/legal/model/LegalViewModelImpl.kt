/*
 * Builds the legal screen's list. When items is first observed, a liveData coroutine calls
 * loadLegalDocuments() and maps each document type to a LegalItem. Each item gets a localized
 * title, a caret accessory and an open action that uses this view model as its router.
 * AnalyticsRouter members are delegated to the injected useCases. The companion's sendEvent
 * extension tracks a screen event and then launches a suspend block in viewModelScope.
 */
package com.jalnerio.features.legal.model

import app.resources10.StringResourceIds as AccountStrings
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.design.system.widget.listitem.ListItemModel
import designsystem.R
import kotlinx.coroutines.launch
import legaldomain.AnalyticsRouter
import legalitems.LegalItem
import legalitems.OpenBuybackConditions
import legalitems.OpenDataProtection
import legalitems.OpenLegalMentions
import legalitems.OpenSalesConditions
import legalitems.OpenTermsOfService
import legalmodel.LegalDocumentType
import listitemaccessory.ListItemAccessory
import event.SingleUseEvent as Resource
import screenevents.LegalEvent
import screenevents.LegalScreenEvent
import tracking.Analytics

/**
 * Manage and handle actions for the legal layout
 */
class LegalViewModelImpl(
    private val res: Resources,
    override val analytics: Analytics,
    useCases: AnalyticsRouter
) : LegalViewModel(), AnalyticsRouter by useCases {

    override val screen = LegalScreenEvent.Default

    /**
     * The liveData block starts when the LiveData gets an active observer. It completes after one
     * emit, so the list is built once and is not rebuilt on later observation.
     */
    override val items = liveData {
        emit(loadLegalDocuments().map { legalDocument ->
            val accessory = ListItemAccessory(icon = R.drawable.ic_caret_right_24dp)
            // The when is the lambda's result, so it must cover every LegalDocumentType value; a
            // new type needs its own branch. Inside liveData, this is the LiveDataScope, which is
            // why the actions pass this@LegalViewModelImpl as router.
            when (legalDocument) {
                LegalDocumentType.LEGAL_MENTION ->
                    LegalItem(
                        item = ListItemModel(
                            title = res.getString(AccountStrings.about_legal_mentions_title),
                            actionCallback = OpenLegalMentions(router = this@LegalViewModelImpl),
                            accessory = accessory
                        )
                    )
                LegalDocumentType.DATA_PROTECTION ->
                    LegalItem(
                        item = ListItemModel(
                            title = res.getString(AccountStrings.about_data_protection_title),
                            actionCallback = OpenDataProtection(router = this@LegalViewModelImpl),
                            accessory = accessory
                        )
                    )
                LegalDocumentType.TERMS_OF_SERVICE ->
                    LegalItem(
                        item = ListItemModel(
                            title = res.getString(AccountStrings.about_terms_of_service_title),
                            actionCallback = OpenTermsOfService(router = this@LegalViewModelImpl),
                            accessory = accessory
                        )
                    )
                LegalDocumentType.SALES_CONDITIONS ->
                    LegalItem(
                        item = ListItemModel(
                            title = res.getString(AccountStrings.about_sales_general_conditions_title),
                            actionCallback = OpenSalesConditions(router = this@LegalViewModelImpl),
                            accessory = accessory
                        )
                    )
                LegalDocumentType.BUYBACK_CONDITIONS ->
                    LegalItem(
                        item = ListItemModel(
                            title = res.getString(AccountStrings.about_buyback_general_conditions_title),
                            actionCallback = OpenBuybackConditions(router = this@LegalViewModelImpl),
                            accessory = accessory
                        )
                    )
            }
        })
    }

    companion object {
        /**
         * As an extension declared in the companion, sendEvent can be called only where the
         * companion's members are in scope, such as inside this class.
         */
        fun LegalViewModelImpl.sendEvent(
            event: LegalEvent,
            block: suspend () -> Unit
        ) {
            // Tracking runs synchronously before the block is launched, so the event is recorded
            // even if the block later fails or is cancelled.
            trackScreenEvent(event)
            // The block runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch { block() }
        }
    }

    /**
     * Public and mutable, holding single-use String events so each title value can be consumed
     * once.
     */
    val titleState = MutableLiveData<Resource<String>>()
}
