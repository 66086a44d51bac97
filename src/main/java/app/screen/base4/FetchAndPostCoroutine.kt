/*
 * Looks up the user's country code and posts it for this screen.
 */
package app.screen.base4

import app.cart.util.AppHelpers

internal suspend fun ConsentScreenViewModel.fetchAndPostCoroutine() {
    val countryCode = getUserCountryUseCase.getCountryCode()
    AppHelpers.postString(this, countryCode)
}
