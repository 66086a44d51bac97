/*
 * Resolves a key to a URL through the use case's fetchByName, then opens that URL as a web
 * destination.
 */
package app.payment.flow2

import app.care.navigation.Web
import navigation.Navigator

internal suspend fun OrderDetailsViewModel.openPaymentKey(key: String) {
    val url = useCase.fetchByName(key)
    Navigator.navigate(this, Web(url))
}
