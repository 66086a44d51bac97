package cart2

import java.util.Date

/**
 * Contains the information of user needed added in cart.
 *
 * @param formType The form's type
 * @param birthdate the birthdate (Nullable)
 * @param taxId the tax identifier (Nullable)
 */
data class CartUserInformation(
    val formType: InsuranceForm,
    val birthdate: Date?,
    val taxId: String?
) {
    /**
     * WITHOUT_USER_DATA always counts as complete, and any other form needs a non-null birthdate.
     */
    val isBirthdateComplete = (formType == InsuranceForm.NONE) || (birthdate != null)
    /**
     * Only WITH_USER_DATA with a non-null taxId, or WITHOUT_USER_DATA, is complete, so any other
     * form type never is.
     */
    val isTaxIdComplete = (formType == InsuranceForm.INSURANCE_ONLY_FORM && taxId != null) || (formType == InsuranceForm.NONE)
}
