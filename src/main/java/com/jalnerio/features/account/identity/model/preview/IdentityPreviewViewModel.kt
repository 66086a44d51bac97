/*
 * Declares the identity preview view model type, combining the shared document preview base with
 * screen analytics.
 */
package com.jalnerio.features.account.identity.model.preview

import android.content.res.Resources
import documentpreview.BaseViewModel
import documentusecase.DocumentUseCases
import screenanalytics.ScreenAnalytics

abstract class IdentityPreviewViewModel(
    resources: Resources,
    useCases: DocumentUseCases,
) : BaseViewModel(resources, useCases),
    ScreenAnalytics
