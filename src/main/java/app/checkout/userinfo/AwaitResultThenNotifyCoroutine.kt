/*
 * Suspends until the cart result for the given source arrives and, only on success, shows the
 * address-update success title and description, then calls CheckoutNavigator.navigate.
 */
package app.checkout.userinfo

import checkout.navigation.AbstractSource
import app.coroutines3.Success as SuccessResult

suspend fun UserInfoViewModel.awaitResultThenNotify(source: AbstractSource) {
  // only a successful result is handled
  if (cartLiveData.awaitResult(source) !is SuccessResult<*>) return

  showSuccessNotification(
    description = resources.getString(StringResourceIds.my_account_address_update_success_description),
    title = resources.getString(
      StringResourceIds.my_account_address_update_success_title, useCases.getUser()?.firstName
    )
  )

  CheckoutNavigator.navigate(this, null, false)
}
