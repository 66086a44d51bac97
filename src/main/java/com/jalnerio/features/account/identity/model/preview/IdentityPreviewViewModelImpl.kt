/*
 * Concrete identity preview view model: document use-case calls are delegated to the injected
 * instance, and analytics go through the injected router. Asking for a new document opens the
 * picker, waits for its result and then stores the document.
 */
package com.jalnerio.features.account.identity.model.preview

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.jalnerio.foundation.analytics.AnalyticsRouter
import document.Document
import documentusecase.DocumentUseCases
import emptytracking.ViewStateNone
import identitydestinations.IdentityDestination
import kotlinx.coroutines.launch
import navigation.DomainResult

class IdentityPreviewViewModelImpl(
    res: Resources,
    private val useCases: DocumentUseCases,
    private val analytics: AnalyticsRouter,
) : IdentityPreviewViewModel(res, useCases),
    DocumentUseCases by useCases {

    override val viewState: ViewStateNone = ViewStateNone

    override fun getAnalytics(): AnalyticsRouter = analytics

    override fun redirectToDocumentPicker() {
        // Because this runs in viewModelScope, the awaited navigation is cancelled if the view
        // model is cleared.
        viewModelScope.launch {
            // Opens the picker and keeps the returned document, if any
            val result = navigateForResult(navigation, IdentityDestination.DocumentPicker)
            // Any result other than a Success holding a Document becomes null, so the current
            // document is left untouched.
            val document = (result as? DomainResult.Success)?.value as? Document
            if (document != null) {
                setDocument(document)
            }
        }
    }
}
