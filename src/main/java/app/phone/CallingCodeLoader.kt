package app.phone

import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import phone.dial.DialCountry
import phone.PhoneUtils
import country.normalize

suspend fun PhoneNumberTextInputLayout.loadCallingCodes(): List<DialCountry> {
  // Fails with a cast exception unless phoneUtils is a PhoneUtils.
  val utils = phoneUtils as PhoneUtils
  val supportedCallingCodes = utils.phoneNumberUtil.supportedCallingCodes
  // Codes are sorted numerically first, then regions listed in PhoneUtils.blacklisted are dropped
  // and the final order is by the shown country name.
  val countriesList = supportedCallingCodes.sorted()
    .map { callingCode ->
      Pair(callingCode, utils.phoneNumberUtil.getRegionCodeForCountryCode(callingCode))
    }
    .filter { (_, regionCode) ->
      regionCode !in PhoneUtils.blacklisted
    }
    .map { (callingCode, regionCode) ->
      DialCountry(callingCode, regionCode)
    }.sortedBy { it.countryCode.normalize() }

  return countriesList
}
