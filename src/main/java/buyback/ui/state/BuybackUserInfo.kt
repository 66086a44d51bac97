/*
 * Holds one immutable snapshot of the buyback user-info form: birth date with its min and max
 * dates, postal address, country and state selections, phone, submit button state and per-field
 * errors. Only birthDay, address2 and phoneNumber may be null.
 */
package buyback.ui.state

import app.address.Phone as AddressCoordinates
import app.util3.RevolveButtonViewState
import java.util.Date

data class BuybackUserInfo(
    val birthDay: Date?,
    val minBirthDate: Date,
    val maxBirthDate: Date,
    val address1: String,
    val address2: String?,
    val postalCode: String,
    val city: String,
    val countryCode: SelectListUiState,
    val stateCode: SelectListUiState,
    val phoneNumber: AddressCoordinates?,
    val buttonState: RevolveButtonViewState,
    val errors: BuybackUserInfoFieldErrors
) : FormState() {

    /**
     * Replaces the generated data-class text so it begins with Data( instead of the class name; a
     * new property is left out of this output unless it is added here.
     */
    override fun toString(): String =
        "Data(birthDay=$birthDay, minBirthDate=$minBirthDate, maxBirthDate=$maxBirthDate, address1=$address1, " +
            "address2=$address2, postalCode=$postalCode, city=$city, countryCode=$countryCode, " +
            "stateCode=$stateCode, phoneNumber=$phoneNumber, buttonState=$buttonState, errors=$errors)"
}
