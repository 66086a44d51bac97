/*
 * Concrete identity document picker view model: it reuses the picker base unchanged, supplies no
 * view state and reports analytics through the injected router.
 */
package com.jalnerio.features.account.identity.model.picker

import android.content.res.Resources
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import filepicker.PickFileUseCase

class IdentityDocumentPickerViewModelImpl(
    res: Resources,
    pickFileUseCase: PickFileUseCase,
    private val analytics: AnalyticsRouter,
) : IdentityDocumentPickerViewModel(res, pickFileUseCase) {

    override val viewState: Tracker? = null

    override fun getAnalytics(): AnalyticsRouter = analytics
}
