/*
 * Builds a FragmentBuybackKycUserInfoBinding from an inflated root view by looking up each
 * required child by id and failing at once, naming the resource, when a lookup comes back null.
 * The form fields are looked up under the content view and wrapped in an
 * IncludeBuybackKycUserInfoContentBinding. That binding is then passed, with the scroll view,
 * loading container and submit button, into the fragment binding. As an object implementing (View)
 * -> binding, it can be passed wherever a function from view to binding is expected.
 */
package userinfo

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.StickyBar
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout
import com.jalnerio.features.buyback.funnel.kyc.databinding.FragmentBuybackKycUserInfoBinding
import com.jalnerio.features.buyback.funnel.kyc.databinding.IncludeBuybackKycUserInfoContentBinding
import com.google.android.material.textfield.TextInputEditText
import kyc.ViewIds
import viewutils.ViewUtils as ViewLookup

// Binds the user info layout; every required view must be present.
object UserInfoBindingFactory : (View) -> FragmentBuybackKycUserInfoBinding {

    /**
     * Returning Nothing lets this sit on the right of ?:, so each lookup's result is non-null; the
     * message uses the resource name of the id, resolved through the given view's resources.
     */
    private fun missing(v: View, id: Int): Nothing
            = throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(id)}")

    override fun invoke(view: View): FragmentBuybackKycUserInfoBinding {
        // The cast to a nullable type runs before ?:, so a view that has this id but is of another
        // class throws ClassCastException instead of reaching missing.
        val buttonStickyBar = ViewLookup.findChildViewById(view, ViewIds.buttonStickyBar) as StickyBar? ?: missing(view, ViewIds.buttonStickyBar)
        // Content is kept uncast here so it can be the search root for the form fields; it is cast
        // to LinearLayout only when the content binding is built.
        val content = ViewLookup.findChildViewById(view, ViewIds.content) ?: missing(view, ViewIds.content)
        // This and the following field lookups search under content, not the root, and pass
        // content to missing, so only a view inside content satisfies them.
        val footerAddress2InputLayout = ViewLookup.findChildViewById(content, ViewIds.address2InputLayout) as TextInputLayout? ?: missing(content, ViewIds.address2InputLayout)
        val footerAddress2Txt = ViewLookup.findChildViewById(content, ViewIds.address2Txt) as TextInputEditText? ?: missing(content, ViewIds.address2Txt)
        val footerAddressInputLayout = ViewLookup.findChildViewById(content, ViewIds.addressInputLayout) as TextInputLayout? ?: missing(content, ViewIds.addressInputLayout)
        val footerAddressTxt = ViewLookup.findChildViewById(content, ViewIds.addressTxt) as TextInputEditText? ?: missing(content, ViewIds.addressTxt)
        val footerBirthdayInputLayout = ViewLookup.findChildViewById(content, ViewIds.birthdayInputLayout) as DatePickerInputLayout? ?: missing(content, ViewIds.birthdayInputLayout)
        val footerCityInputLayout = ViewLookup.findChildViewById(content, ViewIds.cityInputLayout) as TextInputLayout? ?: missing(content, ViewIds.cityInputLayout)
        val footerCityTxt = ViewLookup.findChildViewById(content, ViewIds.cityTxt) as TextInputEditText? ?: missing(content, ViewIds.cityTxt)
        val footerCountrySpinner = ViewLookup.findChildViewById(content, ViewIds.countrySpinner) as SelectTextInputLayout? ?: missing(content, ViewIds.countrySpinner)
        // The header is checked for presence and type, but the result is discarded; it is not
        // passed to either binding constructor.
        ViewLookup.findChildViewById(content, ViewIds.header) as TextView? ?: missing(content, ViewIds.header)
        val footerPhoneCountrySpinner = ViewLookup.findChildViewById(content, ViewIds.phoneCountrySpinner) as PhoneNumberTextInputLayout? ?: missing(content, ViewIds.phoneCountrySpinner)
        val footerPostalCodeInputLayout = ViewLookup.findChildViewById(content, ViewIds.postalCodeInputLayout) as TextInputLayout? ?: missing(content, ViewIds.postalCodeInputLayout)
        val footerPostalCodeTxt = ViewLookup.findChildViewById(content, ViewIds.postalCodeTxt) as TextInputEditText? ?: missing(content, ViewIds.postalCodeTxt)
        val footerStatesSpinner = ViewLookup.findChildViewById(content, ViewIds.statesSpinner) as SelectTextInputLayout? ?: missing(content, ViewIds.statesSpinner)
        // The argument order must match the constructor's parameter order; several arguments share
        // a type (TextInputLayout, TextInputEditText, SelectTextInputLayout), so swapping two of
        // them would still compile.
        val footer = IncludeBuybackKycUserInfoContentBinding(content as LinearLayout, footerAddress2InputLayout, footerAddress2Txt, footerAddressInputLayout, footerAddressTxt, footerBirthdayInputLayout, footerCityInputLayout, footerCityTxt, footerCountrySpinner, footerPhoneCountrySpinner, footerPostalCodeInputLayout, footerPostalCodeTxt, footerStatesSpinner)
        // Lookups go back to the root view here, after the content binding is complete.
        val contentScroll = ViewLookup.findChildViewById(view, ViewIds.contentScroll) as ScrollView? ?: missing(view, ViewIds.contentScroll)
        // Like the header, the loading animation is only checked and not kept.
        ViewLookup.findChildViewById(view, ViewIds.loadingAnimation) as LottieAnimationView? ?: missing(view, ViewIds.loadingAnimation)
        val loadingContainer = ViewLookup.findChildViewById(view, ViewIds.loadingContainer) as ConstraintLayout? ?: missing(view, ViewIds.loadingContainer)
        // The view with id validateBtn becomes the fifth argument of the fragment binding.
        val submitButton = ViewLookup.findChildViewById(view, ViewIds.validateBtn) as RevolveButtonView? ?: missing(view, ViewIds.validateBtn)
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return FragmentBuybackKycUserInfoBinding(view as ConstraintLayout, footer, contentScroll, loadingContainer, submitButton)
    }

}
