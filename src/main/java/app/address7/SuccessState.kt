/*
 * Successful update result with the submitted fields, the saved address, an optional confirmation
 * and whether to go back.
 */
package app.address7

import address3.Address
import forms.FormFields

data class SuccessState(
    val fields: FormFields,
    val updatedAddress: Address,
    /** Message to show to the user as a confirmation */
    val confirmationMessage: ConfirmationMessage?,
    val navigateToPreviousScreen: Boolean
) : BillingSection {
    /**
     * Printed under the name Success, listing every property.
     */
    override fun toString(): String =
        "Success(fields=$fields, updatedAddress=$updatedAddress, confirmationMessage=$confirmationMessage" +
            ", navigateToPreviousScreen=$navigateToPreviousScreen)"
}
