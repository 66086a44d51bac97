/*
 * Shows an address-update success notification titled with the user's first name and with an empty
 * description, then calls CheckoutNavigator.navigate.
 */
package app.checkout.userinfo

/**
 * Handle successful address update from My Account.
 */
suspend fun UserInfoViewModel.addressUpdateSuccess() {
  val message = StringResourceIds.my_account_address_update_success_title
  val title = resources.getString(
    message,
    useCases.getUser()?.firstName
  )
  showSuccessNotification("", title)
  CheckoutNavigator.navigate(this, null, false)
}
