/*
 * Builds the identity verification choice screen from a set of form options. events stays null
 * until onItems is called. It then holds a UI state with fixed texts, an info block and one choice
 * per supported option.
 */
package app.buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.alert.AlertSeverity
import app.alert.InfoBlockState
import forms.FormFields
import app.resources5.IconResources
import app.payment6.PaymentMethodType
import app.state7.IdentityVerificationChoice
import app.state7.IdentityVerificationUiState
import app.resources10.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentityVerificationViewModel2(
    private val res: Resources
) : ItemsViewModel() {

    override val events = MutableStateFlow<IdentityVerificationUiState?>(null)

    /**
     * Reads every string from res again on each call, so a repeated call rebuilds the whole state
     * from scratch.
     */
    override fun onItems(paymentOptions: FormFields) {
        viewModelScope.launch {
            // The previous value is ignored, so each onItems call replaces the whole state instead
            // of merging into it.
            events.update {
                IdentityVerificationUiState(
                    title = res.getString(StringResourceIds.buyback_my_sales_bank_details_identity_verification_title),
                    description = res.getString(StringResourceIds.buyback_my_sales_bank_details_identity_verification_description),
                    identityVerificationChoicesTitle = res.getString(
                        StringResourceIds.buyback_my_sales_bank_details_identity_verification_choices_title
                    ),
                    protectDataInfoState = InfoBlockState(
                        variant = AlertSeverity.NEUTRAL,
                        supportedIcon = IconResources.qualityIcon,
                        headline = res.getString(
                            StringResourceIds.buyback_my_sales_bank_details_identity_verification_info_title
                        ),
                        caption = res.getString(
                            StringResourceIds.buyback_my_sales_bank_details_identity_verification_info_description
                        )
                    ),
                    choices = paymentOptions.mapNotNull {
                        // Only DRIVING_LICENCE_NUMBER and SSN become choices, and any other type
                        // is dropped; input order and duplicates are kept. For example, [SSN, any
                        // other type, DRIVING_LICENCE_NUMBER] gives [SSN, DrivingLicence], and an
                        // input with neither gives an empty list.
                        when (it) {
                            PaymentMethodType.DRIVING_LICENCE_NUMBER -> IdentityVerificationChoice.DrivingLicence
                            PaymentMethodType.SSN -> IdentityVerificationChoice.SSN
                            else -> null
                        }
                    }
                )
            }
        }
    }
}
