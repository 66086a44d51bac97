/*
 * Applies form state emitted for AccountAddressActivity to its views, with index choosing the
 * state type and the part of the screen it drives. Flags toggle the visibility of optional
 * controls, errors go onto the input layouts and spinners, field values refill the text fields,
 * spinner adapters, selections and checkbox, a string becomes the screen title, and anything else
 * is bound to the save button. Each branch casts value to the type it expects, so an observer must
 * be paired with the matching stream.
 */
package accountaddress

import android.widget.EditText
import androidx.core.view.isVisible
import com.jalnerio.features.account.address.AccountAddressActivity
import app.address.Phone
import app.capture.ComposeHelpers
import app.address5.AddressFormFieldErrors
import app.address5.AddressFormFields
import app.address5.AddressFormFlags
import app.home.impressions.AccessibleSpinnerAdapter
import app.util3.RevolveButtonViewState
import buttonstate.bindRevolveButton
import locale.LocaleCountry
import textfields.setFieldError

// State observers of AccountAddressActivity; index selects which part of the screen is updated.
class AccountAddressViewUpdater(
    val activity: AccountAddressActivity,
    val index: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(
        value: Any?
    ): Any? {
        // A value of the wrong type for the index throws ClassCastException at the cast.
        when(index){
            0 -> {
                // A field hidden here keeps any text, error or selection it already holds.
                val flags: AddressFormFlags = value as AddressFormFlags
                activity.formBinding.apply {
                    phoneCountrySpinner.isVisible = flags.showPhoneNumber
                    statesSpinner.isVisible = flags.showStates
                    sameAddressesCheckbox.isVisible = flags.showCanUseSameShippingAddressForBilling
                }
            }
            1 -> {
                val errors: AddressFormFieldErrors = value as AddressFormFieldErrors
                activity.formBinding.apply {
                    firstNameInput.setFieldError(errors.firstName)
                    lastNameInput.setFieldError(errors.lastName)
                    // The phone spinner takes its error through its own setTextError, unlike the
                    // text layouts, which use the setFieldError extension.
                    phoneCountrySpinner.setTextError(errors.phone)
                    addressInputLayout.setFieldError(errors.address1)
                    cityInputLayout.setFieldError(errors.city)
                    postalCodeInputLayout.setFieldError(errors.postalCode)
                    countrySpinner.setFieldError(errors.countryError)
                }
            }
            2 -> {
                val values: AddressFormFields = value as AddressFormFields
                activity.formBinding.apply {
                    // setTextIfChanged is used for each text field, so emitting the same value
                    // again does not reset the field on every update.
                    ComposeHelpers.setTextIfChanged(firstNameTxt, values.firstName)
                    ComposeHelpers.setTextIfChanged(lastNameTxt, values.lastName)
                    ComposeHelpers.setTextIfChanged(companyTxt, values.company)
                    val coordinates: Phone? = values.phoneNumber
                    // A null phone number leaves the phone spinner showing its previous number and
                    // country.
                    if (coordinates != null) {
                        // The number and its country dial-in code are passed together.
                        phoneCountrySpinner.dispatchPhoneChange(coordinates.number, coordinates.countryDialInCode)
                    }
                    val editText4: EditText = addressTxt
                    val address1: String = values.address1
                    ComposeHelpers.setTextIfChanged(editText4, address1)
                    // Moving the cursor to the end, e.g. to index 12 for a 12-character street,
                    // keeps typing appended after a refill instead of at position 0.
                    editText4.setSelection(address1.length)
                    ComposeHelpers.setTextIfChanged(address2Txt, values.address2)
                    ComposeHelpers.setTextIfChanged(cityTxt, values.city)
                    ComposeHelpers.setTextIfChanged(postalCodeTxt, values.postalCode)
                    val accessibleSpinnerAdapter: AccessibleSpinnerAdapter = activity.titleAdapter
                    // Each country element is cast to LocaleCountry, and only its title reaches
                    // the adapter.
                    val items: List<LocaleCountry> = values.countries.map { it as LocaleCountry }
                    accessibleSpinnerAdapter.updateItems(items.map { it.title })
                    // The adapter is updated before the selection, so countryIdx indexes the new
                    // list.
                    countrySpinner.setSelection(values.countryIdx)
                    // countryAdapter is fed stateNames and drives statesSpinner's selection.
                    val accessibleSpinnerAdapter2: AccessibleSpinnerAdapter = activity.countryAdapter
                    accessibleSpinnerAdapter2.updateItems(values.stateNames)
                    statesSpinner.setSelection(values.statesIdx)
                    sameAddressesCheckbox.isChecked = values.isSameAddressCheckboxSelected
                }
            }
            3 -> {
                val title: String = value as String
                activity.setTitle(title)
            }
            else -> {
                val viewState: RevolveButtonViewState = value as RevolveButtonViewState
                // The true argument is passed through to bindRevolveButton.
                activity.binding.saveAddressBtn.bindRevolveButton(viewState, true)
            }
        }
        // The function returns Unit whatever the branch, since callers use it only for its side
        // effects.
        return Unit
    }
}
