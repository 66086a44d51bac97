/*
 * Builds the form state for a checkout user-info step. The form holds a birthdate field bounded by
 * two date policies, plus a tax-id field that is added only when the market check passes.
 * buildForm calls buildTaxIdItem and wraps the fields in a Result.
 */
package app.consumerinfo

import android.content.res.Resources
import app.flow5.BirthDateLimitPolicy
import app.flow5.EarliestBirthDateProvider
import app.flow5.Idle
import app.markets.ItalyMarketChecker
import app.resources10.StringResourceIds
import app.signin.model.LoginFlow
import app.signin.model.Params as LoginParams
import forms.model.Birthdate
import forms.model.FormField
import forms.model.TaxId
import forms.model.UiState

internal class CheckoutFormBuilder(
    private val getMaxBirthDate: EarliestBirthDateProvider,
    private val getMinBirthDate: BirthDateLimitPolicy,
    private val isTaxIdRequired: ItalyMarketChecker,
    private val res: Resources,
) : FormBuilder {
    suspend fun buildForm(params: LoginParams): Result {
        val minimumBirthDate = getMinBirthDate.minimumBirthDate(Idle)
        val maximumBirthDate = getMaxBirthDate.earliestBirthDate()
        // listOfNotNull drops a null tax-id entry, so the form has one field or two.
        val items = listOfNotNull<FormField>(
            Birthdate(
                value = params.existingUserInfo?.birthdate ?: minimumBirthDate,
                min = minimumBirthDate,
                max = maximumBirthDate,
            ),
            when (params.type) {
                LoginFlow.INSURANCE_ONLY_FORM -> buildTaxIdItem(params)
            },
        )
        return Result(UiState(items = items))
    }

    suspend fun buildTaxIdItem(params: LoginParams): TaxId? {
        // When the check is false the method returns null, and buildForm then leaves the field
        // out.
        val isItaly = isTaxIdRequired.isAllowedMarket()
        return if (isItaly) {
            TaxId(
                value = params.existingUserInfo?.taxId,
                label = res.getString(StringResourceIds.checkout_user_info_form_tax_id_field_hint) + " " +
                    res.getString(StringResourceIds.form_optional_suffix),
            )
        } else {
            null
        }
    }
}
