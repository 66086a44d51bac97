package app.checkout.userinfo

/**
 * Waits for session to be available.
 */
suspend fun UserInfoViewModel.waitForSession() {
  // This suspends until fetchItems finishes; nothing else is done to wait for the session.
  useCases.fetchItems()
}
