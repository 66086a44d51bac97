/*
 * Shows a neutral notification after sign-in or sign-up, choosing the title and message strings by
 * origin and formatting the message with the user's first name.
 */
package app.checkout.userinfo

import app.signin.model.SignInOrigin

suspend fun UserInfoViewModel.authNotification() {
  // With no user or no first name the function returns before showing anything; origins other than
  // sign-in and sign-up also show nothing.
  val firstName = useCases.getUser()?.firstName ?: return
  when (origin) {
    SignInOrigin.FROM_SIGN_IN -> {
      val title = resources.getString(StringResourceIds.checkout_signed_in_notification_title)
      val message =
        resources.getString(StringResourceIds.checkout_signed_in_notification_message, firstName)
      showNotification(neutral(message, title))
    }
    SignInOrigin.FROM_SIGN_UP -> {
      val title = resources.getString(StringResourceIds.checkout_signed_up_notification_title)
      val message =
        resources.getString(StringResourceIds.checkout_signed_up_notification_message, firstName)
      showNotification(neutral(message, title))
    }
    else -> {
      Unit
    }
  }
}
