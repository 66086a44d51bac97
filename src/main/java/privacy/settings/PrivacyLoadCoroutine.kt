/*
 * Passes the country code from the page's userCountryUseCase to that page's showMessage.
 */
package privacy.settings

import messaging.showMessage

suspend fun loadPrivacyCountry(page: AddressFormState) {
    page.showMessage(page.userCountryUseCase.getCountryCode())
}
