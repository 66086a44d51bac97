/*
 * Supplies the picker title as LiveData filled once from a string resource, and exposes the
 * injected analytics router while reporting no tracker.
 */
package com.jalnerio.features.buyback.kyc.fragment.user.identity.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.R
import pickfile.PickFileUseCase

class BelvoZaDocumentPickerViewModelImpl(
    res: Resources,
    pickFileUseCase: PickFileUseCase,
    override val analytics: AnalyticsRouter
) : BelvoZaDocumentPickerViewModel(res,pickFileUseCase) {

    /**
     * Read once at construction; nothing here updates the value later.
     */
    private val title = MutableLiveData<String>(res.getString(R.string.buyback_kyc_user_identity_title))

    /**
     * Always null, so this screen has no Tracker instance.
     */
    override val tracker: Tracker?
        get() = null

    override fun pickerTitle(): LiveData<String> = title
}
