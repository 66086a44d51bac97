/*
 * Declares the identity document picker view model type, combining the shared picker base with
 * screen analytics.
 */
package com.jalnerio.features.account.identity.model.picker

import android.content.res.Resources
import documentpicker.PickerWrapViewModel
import filepicker.PickFileUseCase
import screenanalytics.ScreenAnalytics

abstract class IdentityDocumentPickerViewModel(
    res: Resources,
    pickFileUseCase: PickFileUseCase,
) : PickerWrapViewModel(res, pickFileUseCase),
    ScreenAnalytics
