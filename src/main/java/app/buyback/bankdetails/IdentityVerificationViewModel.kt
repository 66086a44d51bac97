/*
 * Turns a loaded store id and identity number into one of three screen states, published through a
 * state flow. The flow starts at null until onDataLoaded runs. A missing number, or a store id
 * that matches neither checked value, gives an error state. "SSN" and "DrivingLicence" give their
 * matching preview states, each showing the number as its subtitle next to an enabled update
 * button. Every branch replaces the previous value outright rather than merging with it.
 */
package app.buyback.bankdetails

import android.content.res.Resources
import app.resources10.R
import app.revolve.button.RevolveButtonState
import app.state7.DrivingLicenseChoice
import app.state7.ErrorChoice
import app.state7.SsnChoice
import app.state7.Titled
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class IdentityVerificationViewModel(val res: Resources) : DataLoadedViewModel() {
    /**
     * Stays null until onDataLoaded is first called, so collectors of getEvents must handle an
     * empty start.
     */
    private val state = MutableStateFlow<Titled?>(null)
    override fun getEvents(): StateFlow<Titled?> = state

    override fun onDataLoaded(storeId: String?, socialSecurityNumber: String?) {
        // A null number takes priority over any store id, so even "SSN" ends in the error state
        // here.
        if (socialSecurityNumber == null) {
            state.update {
                ErrorChoice(
                    title = res.getString(R.string.buyback_my_sales_bank_details_identity_verification_title),
                    errorFirstText = res.getString(R.string.error_state_first_text),
                    errorSecondText = res.getString(R.string.error_state_second_text)
                )
            }
        } else if (storeId == "SSN") {
            // The store id is compared exactly and case-sensitively, and the number is shown
            // unchanged as the subtitle.
            state.update {
                SsnChoice(
                    title = res.getString(R.string.buyback_my_sales_bank_details_identity_verification_title),
                    description = res.getString(R.string.buyback_my_sales_bank_details_modal_ssn_view_preview_description),
                    sSNNumberTitle = res.getString(R.string.buyback_my_sales_bank_details_modal_ssn_view_preview_value),
                    sSNNumberSubtitle = socialSecurityNumber,
                    updateSSNButtonUiState = RevolveButtonState(
                        text = res.getString(R.string.app_update_modal_primary_btn),
                        enabled = true,
                        onClick = {}
                    )
                )
            }
        } else if (storeId == "DrivingLicence") {
            // The match needs the spelling "DrivingLicence", so any other spelling falls through
            // to the error branch.
            state.update {
                DrivingLicenseChoice(
                    title = res.getString(R.string.buyback_my_sales_bank_details_identity_verification_title),
                    description = res.getString(R.string.buyback_my_sales_bank_details_modal_driving_license_view_preview_description),
                    drivingLicenseTitle = res.getString(R.string.buyback_my_sales_bank_details_modal_driving_license_view_preview_value),
                    drivingLicenseSubtitle = socialSecurityNumber,
                    updateDrivingLicenseButtonUiState = RevolveButtonState(
                        text = res.getString(R.string.app_update_modal_primary_btn),
                        enabled = true,
                        onClick = {}
                    )
                )
            }
        } else {
            // Catches a null store id and every value other than the two checked, for example an
            // empty string.
            state.update {
                ErrorChoice(
                    title = res.getString(R.string.buyback_my_sales_bank_details_identity_verification_title),
                    errorFirstText = res.getString(R.string.error_state_first_text),
                    errorSecondText = res.getString(R.string.error_state_second_text)
                )
            }
        }
    }
}
