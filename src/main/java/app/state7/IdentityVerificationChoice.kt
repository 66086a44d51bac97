/*
 * Lists the identity verification options, each with a string resource id for its title.
 */
package app.state7

import app.resources10.StringResourceIds

/**
 * enabled defaults to true, and no entry overrides it.
 */
enum class IdentityVerificationChoice(val titleRes: Int, val enabled: Boolean = true) {
    DrivingLicence(StringResourceIds.buyback_my_sales_bank_details_identity_verification_choice_driving_license_number),
    SSN(StringResourceIds.buyback_my_sales_bank_details_identity_verification_choice_ssn_number),
}
