package app.base.lifecycle

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.recommendations.LockedParams
import app.resources10.StringResourceIds
import carrierinfo.CarrierInfoUiState

internal class CompatibilityModalViewModel(res: Resources, navParam: LockedParams) : BaseComposeViewModel() {

    val events: MutableLiveData<Any> = MutableLiveData()
    override val content: LiveData<CarrierInfoUiState>

    init {
        // Both branches build the same five fields with the title and paragraph pairs swapped: the
        // current lock state comes first and the opposite state second.
        val carrierInfo = if (navParam.isLocked) {
            CarrierInfoUiState(
                toolbarTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_locked),
                mainTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_main_title_locked),
                firstParagraph = res.getString(StringResourceIds.product_carriers_compatibility_modal_locked_paragraph_1),
                secondTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_unlocked),
                secondParagraph = res.getString(StringResourceIds.product_carriers_compatibility_modal_paragraph_1),
            )
        } else {
            // Unlocked case: unlocked title and first paragraph lead, and the locked texts follow
            // as the secondary section.
            CarrierInfoUiState(
                toolbarTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_unlocked),
                mainTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_main_title_unlocked),
                firstParagraph = res.getString(StringResourceIds.product_carriers_compatibility_modal_paragraph_1),
                secondTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_locked),
                secondParagraph = res.getString(StringResourceIds.product_carriers_compatibility_modal_locked_paragraph_1),
            )
        }
        // Built once at construction from the navigation param; the state never changes
        // afterwards.
        content = MutableLiveData(carrierInfo)
    }

    /**
     * Exposes the same instance as events, so anything posted there reaches observers of
     * eventLiveData.
     */
    override fun eventLiveData(): MutableLiveData<Any> = events
}
