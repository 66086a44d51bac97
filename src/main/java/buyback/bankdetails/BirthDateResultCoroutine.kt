/*
 * Posts a birthdate request seeded with the current order id and birth date on the navigation
 * events, and waits for its first result.
 */
package buyback.bankdetails

import app.buyback.params.BirthdateParams
import app.cart.util.ScreenComposables
import app.coroutines3.Success as SuccessResult
import app.requests.BirthdateRequest
import app.serialization.LiveDataUtils

internal suspend fun SalesViewModel.birthDateResultCoroutine() {
    val params = BirthdateParams(orderId, birthDate)
    (LiveDataUtils.awaitFirst(navigationEvents, BirthdateRequest(params)) as? SuccessResult<*>)
        ?.data
        ?.let { result ->
            if (result !is BirthdateParams) return@let
            birthDate = result.birthdate
            ScreenComposables.updateKycState(
                this,
                birthDate = ScreenComposables.birthdateSection(this, birthDate)
            )
        }
}
