/*
 * Supplies the service-fee dialog's fixed text: the constructor reads the subtitle, body and title
 * strings from resources once and wraps them in LiveData for the fragment to observe.
 */
package com.jalnerio.features.ecommerce.cart.model.backlabel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ln.DialogState
import ln.TitleData
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import qp.ScreenSource
import app.resources10.StringResourceIds as AccountStrings
import xb0.DialogContent

internal class ServiceFeeDialogViewModelImpl(
    res: Resources,
    override val analytics: AnalyticsRouter,
) : ServiceFeeDialogViewModel() {

    /**
     * Identifies this screen to the inherited event-sink members.
     */
    override val screen: ResultHolder = ScreenSource.ServiceFeeDialog

    override val dialogContent = MutableLiveData(
        DialogContent(
            res.getString(AccountStrings.cart_service_fee_dialog_subtitle),
            res.getString(AccountStrings.cart_service_fee_dialog_content),
        ),
    )

    /**
     * Built with an empty action list and the title string; nothing in this class updates it
     * later.
     */
    override val sheetState: LiveData<DialogState> = MutableLiveData(
        DialogState(
            "",
            emptyList(),
            TitleData(res.getString(AccountStrings.cart_service_fee_dialog_title)),
        ),
    )
}
