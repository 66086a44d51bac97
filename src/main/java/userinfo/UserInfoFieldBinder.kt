/*
 * Applies one untyped value to BuybackUserInfoFragment, with the update chosen by kind: a picked
 * birth date, the screen title, a whole FormState, or the visibility of the states field. Each
 * branch casts value to the type it expects, so each kind must be paired with values of the
 * matching type or a ClassCastException results. The form-state branch reads the fragment's
 * binding, view model and spinner adapters, so it can run only once these exist.
 */
package userinfo

import android.view.View
import app.common2.provideViewModel
import app.capture.ComposeHelpers
import app.home.impressions.AccessibleSpinnerAdapter
import widgets.renderModel
import buyback.ui.state.BuybackUserInfo
import buyback.ui.state.ContinueState
import buyback.ui.state.FormState
import buyback.ui.state.StatesVisibility
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import java.util.Date
import inputs.applyError

/**
 * Kind is fixed at construction, so every call on one instance takes the same branch.
 */
class UserInfoFieldBinder(private val fragment: BuybackUserInfoFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> { // birth date picked
                val v = value as Date
                val viewModel = f.viewModel
                viewModel.setBirthDate(v)
            }
            1 -> { // screen title
                // The cast accepts null, but the !! below throws NullPointerException if a null
                // title arrives.
                val v = value as String?
                f.provideViewModel().setScreenTitle(v!!)
            }
            2 -> { // form state
                val v = value as FormState
                val binding = f.binding
                // The loading container shows only for ContinueState and the scroll only for
                // BuybackUserInfo; any other FormState hides both.
                binding.loadingContainer.setVisibility(if (v is ContinueState) View.VISIBLE else View.GONE)
                binding.contentScroll.setVisibility(if (v is BuybackUserInfo) View.VISIBLE else View.GONE)
                if (v is BuybackUserInfo) {
                    val state = v as BuybackUserInfo
                    val content = binding.content
                    content.birthdayInputLayout.startDate = state.maxBirthDate
                    content.birthdayInputLayout.endDate = state.minBirthDate
                    content.birthdayInputLayout.displayedDate = state.birthDay
                    ComposeHelpers.setTextIfChanged(content.addressTxt, state.address1)
                    ComposeHelpers.setTextIfChanged(content.address2Txt, state.address2)
                    ComposeHelpers.setTextIfChanged(content.postalCodeTxt, state.postalCode)
                    ComposeHelpers.setTextIfChanged(content.cityTxt, state.city)
                    val c = state.phoneNumber
                    // A null phoneNumber is sent as an empty number with a null country code.
                    val number = c?.number ?: ""
                    val countryCode = c?.countryDialInCode
                    content.phoneCountrySpinner.dispatchPhoneChange(number, countryCode)
                    @Suppress("UNCHECKED_CAST")
                    (f.countryAdapter.value as AccessibleSpinnerAdapter).updateItems(state.countryCode.items as List<CharSequence>)
                    content.countrySpinner.setSelection(state.countryCode.selectedIdx)
                    @Suppress("UNCHECKED_CAST")
                    (f.stateAdapter.value as AccessibleSpinnerAdapter).updateItems(state.stateCode.items as List<CharSequence>)
                    content.statesSpinner.setSelection(state.stateCode.selectedIdx)
                    binding.validateBtn.renderModel(state.buttonState, true)
                    // The errors variable is the same content binding; address2 gets no error
                    // applied.
                    val errors = f.binding.content
                    val fe = state.errors
                    applyError(errors.birthdayInputLayout, fe.birthDayError)
                    applyError(errors.addressInputLayout, fe.address1Error)
                    applyError(errors.postalCodeInputLayout, fe.postalCodeError)
                    applyError(errors.cityInputLayout, fe.cityError)
                    applyError(errors.countrySpinner, fe.countryError)
                    applyError(errors.statesSpinner, fe.stateError)
                    // The phone field's error goes through its own setTextError and not through
                    // applyError.
                    errors.phoneCountrySpinner.setTextError(fe.phoneNumberError)
                }
            }
            else -> { // states field visibility
                val v = value as StatesVisibility
                // GONE, unlike INVISIBLE, also frees the layout space the states field took.
                f.binding.content.statesSpinner.visibility = (if (v.isVisible) View.VISIBLE else View.GONE)
            }
        }
    }

}
