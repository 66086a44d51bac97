/*
 * Builds the fixed text content of a carrier compatibility modal from string resources, picking
 * toolbar and section order from navParam.isLocked. The state is computed once during construction
 * and exposed through content, which getStore returns. events is a separate untyped stream, handed
 * out by eventLiveData.
 */
package app.base.lifecycle

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.recommendations.LockedParams
import app.resources10.StringResourceIds
import carrierinfo.CarrierInfoUiState

internal class CompatibilityModalViewModel(res: Resources, navParam: LockedParams) : BaseComposeViewModel() {

    val events: MutableLiveData<Any> = MutableLiveData()
    /**
     * Declared without an initializer, so the init block must assign it exactly once, as it does
     * at its end.
     */
    val content: LiveData<CarrierInfoUiState>

    // StoreOwner's store is the screen state, which here is the carrier info content.
    override fun getStore(): LiveData<CarrierInfoUiState> = content

    init {
        // Both branches use the same four paragraph and section strings and only swap their order:
        // when locked, the locked explanation comes first and the unlocked one second; otherwise
        // the unlocked text leads.
        val carrierInfo = if (navParam.isLocked) {
            CarrierInfoUiState(
                toolbarTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_locked),
                title1 = res.getString(StringResourceIds.product_carriers_compatibility_modal_main_title_locked),
                description1 = res.getString(StringResourceIds.product_carriers_compatibility_modal_locked_paragraph_1),
                title2 = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_unlocked),
                description2 = res.getString(StringResourceIds.product_carriers_compatibility_modal_paragraph_1),
            )
        } else {
            CarrierInfoUiState(
                toolbarTitle = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_unlocked),
                title1 = res.getString(StringResourceIds.product_carriers_compatibility_modal_main_title_unlocked),
                description1 = res.getString(StringResourceIds.product_carriers_compatibility_modal_paragraph_1),
                title2 = res.getString(StringResourceIds.product_carriers_compatibility_modal_title_locked),
                description2 = res.getString(StringResourceIds.product_carriers_compatibility_modal_locked_paragraph_1),
            )
        }
        // Nothing in this class posts a later value, so observers always see this single state.
        content = MutableLiveData(carrierInfo)
    }

    /**
     * Returns the same instance as events, so posts through either reach the same observers.
     */
    fun eventLiveData(): MutableLiveData<Any> = events
}
