package userinfo

import app.address.Phone as AddressCoordinates
import app.phone.TextChangeListener
import com.jalnerio.features.account.address.AccountAddressActivity
import com.jalnerio.features.account.information.AccountInformationActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment

/**
 * The kind selects which screen the parent is and how the phone change reaches its view model; the
 * parent must match that screen.
 */
class PhoneInputListener(private val kind: Int, private val parent: Any) : TextChangeListener {

    /**
     * The argument i is passed along as the phone country code.
     */
    override fun onTextChanged(i: Int, newText: CharSequence) {
        val p = parent
        when (kind) {
            0 -> { // buyback user info form
                (p as BuybackUserInfoFragment).viewModel.setPhoneNumber(AddressCoordinates(newText.toString(), i))
            }
            1 -> { // account address screen (its view model's phone setter is setFilter)
                (p as AccountAddressActivity).viewModel.setFilter(AddressCoordinates(newText.toString(), i))
            }
            else -> { // account information screen: number and country code are set separately
                // (its view model's country code setter is setCountryId)
                // This screen keeps the number and the country code as two separate values, so
                // both are set on each change.
                val act = p as AccountInformationActivity
                act.viewModel.setPhoneNumber(newText.toString())
                act.viewModel.setCountryId(i)
            }
        }
    }

}
