/*
 * Builds the account screen list in a fixed order: a header first, then the feed items for recent
 * orders and messages, then the menu entries filtered by login state.
 */
package app.feed

import account.items.AccountItem
import account.items.DisplayItemLevel
import account.items.LoggedHeaderItem
import account.items.UnLoggedHeaderItem
import account.items.UserModel
import app.user3.UserRepositoryImpl

internal class BuildItemsCoroutine(
  private val factory: HomeItemsUseCase,
) {
  suspend operator fun invoke(loggedIn: Boolean, featureFlag: Boolean): List<AccountItem> {
    // featureFlag reaches getHomeItems as its app icon new-tag argument.
    var result = factory.getHomeItems(loggedIn, featureFlag)
    // A null feed becomes empty, so the menu entries follow the header directly.
    var lastOrdersItems = (factory.retrieveLastOrdersAndMessagesUseCase as OrderFeedLoader)
      .loadFeedItems(loggedIn) ?: emptyList()

    val header: AccountItem = if (loggedIn) {
      val user = (factory.userRepository as UserRepositoryImpl).getCachedOrLocalUser()
      // When logged in but no cached or local user exists, the logged-out header is used.
      if (user != null) {
        LoggedHeaderItem(UserModel(user.id, user.firstName), featureFlag)
      } else {
        UnLoggedHeaderItem(featureFlag)
      }
    } else {
      UnLoggedHeaderItem(featureFlag)
    }

    var items = listOf(header)
    items = items + lastOrdersItems
    var accountItems: List<AccountItem> = items

    // BOTH entries always pass; LOGGED_IN ones pass only when loggedIn is true, UNLOGGED_IN ones
    // only when it is false.
    return accountItems + result.filter {
      val displayItemLevel = it.accountItemType.displayItemLevel
      when (loggedIn) {
        true -> displayItemLevel in listOf(DisplayItemLevel.BOTH, DisplayItemLevel.LOGGED_IN)
        else -> displayItemLevel in listOf(DisplayItemLevel.BOTH, DisplayItemLevel.UNLOGGED_IN)
      }
    }
  }
}
