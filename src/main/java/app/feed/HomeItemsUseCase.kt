/*
 * Produces the menu entries for the account screen in their display order. Several entries always
 * appear, while favorites, alerts, buyback, app icon customization and diagnostic appear only when
 * their check returns true, because takeIf then gives null and listOfNotNull drops it. The
 * repository and feed source stay public, since BuildItemsCoroutine casts and reads them to get
 * the user and the feed.
 */
package app.feed

import account.items.AccountItem
import account.items.AlertItem
import account.items.AppIconCustomizationItem
import account.items.BuybackItem
import account.items.DiagnosticItem
import account.items.FavoriteItem
import account.items.FooterItem
import account.items.HelpItem
import account.items.LegalItem
import account.items.LogOutItem
import account.items.NotificationItem
import account.items.OrderItem
import account.items.PrivacySettingsItem
import account.items.ProfileItem
import account.items.RateAppItem
import account.items.ReferFriendItem
import account.items.StudentDiscountItem
import app.config9.AppConfig
import app.data.loader.AppIconCustomizationFeatureFlag
import app.favorites.FavoriteObserver
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.NavigationSource
import app.foundation.navigation.SwapFlagSource
import app.pricedrop2.RemoteConfigPriceDropSource
import app.user3.UserRepository
import app.repository3.AppIconNewTagRepository
import diagnostic.DiagnosticFeatureFlag

internal class HomeItemsUseCase(
    val userRepository: UserRepository,
    val retrieveLastOrdersAndMessagesUseCase: FeedSource,
    val isDiagnosticEnabled: DiagnosticFeatureFlag,
    val isFavoritesEnabled: FavoriteObserver,
    val isMelroDexEnabled: RemoteConfigPriceDropSource,
    val isBuyBackEnabled: IsBuybackEnabledUseCase,
    val isSwapEnabled: SwapFlagSource,
    val isAppIconCustomizationEnabledUseCase: AppIconCustomizationFeatureFlag,
    val getIsAppIconCustomizationNewTagDisplayed: AppIconNewTagRepository,
) : FeedCardSource {

    /**
     * Every check runs again on each call, so a changed flag shows up the next time the list is
     * built. Buyback shows when either buyback is on or swap is on for MY_PROFILE; the == true
     * comparison counts a null swap answer as off. The footer shows AppConfig.versionName.
     */
    suspend fun getHomeItems(isUserLoggedIn: Boolean, isAppIconCustomizationNewTagDisplayed: Boolean): List<AccountItem> =
        listOfNotNull(
            OrderItem(),
            FavoriteItem().takeIf { isFavoritesEnabled() },
            AlertItem().takeIf { isMelroDexEnabled() },
            BuybackItem().takeIf { isBuyBackEnabled.isBuybackEnabled() || isSwapEnabled.isSwapEnabled(NavigationSource.MY_PROFILE) == true },
            ProfileItem(),
            NotificationItem(),
            PrivacySettingsItem(),
            StudentDiscountItem(),
            ReferFriendItem(),
            AppIconCustomizationItem(isTagDisplayed = isAppIconCustomizationNewTagDisplayed, isUserLoggedIn = isUserLoggedIn).takeIf { isAppIconCustomizationEnabledUseCase() },
            RateAppItem(),
            HelpItem(),
            DiagnosticItem().takeIf { isDiagnosticEnabled() },
            LegalItem(),
            LogOutItem(),
            FooterItem(appVersion = AppConfig.versionName),
        )
}
