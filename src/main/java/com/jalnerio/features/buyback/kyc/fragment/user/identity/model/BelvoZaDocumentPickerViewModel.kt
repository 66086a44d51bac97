/*
 * Extends the file-picking base view model with screen analytics and one abstract title stream
 * that subclasses must supply.
 */
package com.jalnerio.features.buyback.kyc.fragment.user.identity.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import filepicker.BaseViewModel
import pickfile.PickFileUseCase
import screenanalytics.ScreenAnalytics

abstract class BelvoZaDocumentPickerViewModel(
    resources: Resources,
    pickFileUseCase: PickFileUseCase
) : BaseViewModel(resources, pickFileUseCase), ScreenAnalytics {
    /**
     * Returned as read-only LiveData.
     */
    abstract fun pickerTitle(): LiveData<String>
}
