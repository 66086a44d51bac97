/*
 * Builds the cart service fee sheet's state once, from string resources, at construction. The
 * header sheet and the texts are held in separate live data, and the base class sends the screen
 * event on resume.
 */
package app.servicefee

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.event.CartServiceFeeDialogEvent
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi

/**
 * The cart service fee sheet: a titled sheet without buttons whose texts are resolved once, at
 * construction.
 */
class ServiceFeeDialogViewModel(
    res: Resources,
    override val analytics: AnalyticsRouter,
) : ServiceFeeBaseViewModel() {

    /**
     * Only the toolbar title is resolved here; the description stays empty and no buttons are
     * listed.
     */
    private val sheetState = MutableLiveData(
        BottomSheetDialogUi(
            description = "",
            buttons = listOf(),
            toolbar = BottomSheetToolbarUi(
                title = res.getString(StringResourceIds.cart_service_fee_dialog_title),
            ),
        )
    )

    /**
     * This class never posts a new value, so the header stays as built.
     */
    override fun getBinding(): LiveData<BottomSheetDialogUi> = sheetState

    /**
     * Both strings are read once here and are not resolved again while this view model lives.
     */
    override val contentState: MutableLiveData<ContentState> = MutableLiveData(
        ContentState(
            content = res.getString(StringResourceIds.cart_service_fee_dialog_content),
            subTitle = res.getString(StringResourceIds.cart_service_fee_dialog_subtitle),
        )
    )

    /**
     * The base class's handleLifecycleEvent sends this same instance to analytics.
     */
    override fun getScreenEvent(): ScreenViewEvent = CartServiceFeeDialogEvent.instance
}
