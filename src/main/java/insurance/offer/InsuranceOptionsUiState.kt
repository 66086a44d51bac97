/*
 * Bundles the header, the ignore button's observable state and the offer list into one screen
 * state.
 */
package insurance.offer

import androidx.lifecycle.MutableLiveData
import app.util3.RevolveButtonViewState
import app.insurance.offer.InsuranceOffer

data class InsuranceOptionsUiState(
    val header: InsuranceHeader,
    val ignoreButton: MutableLiveData<RevolveButtonViewState>,
    val offers: ArrayList<InsuranceOffer>
)
