/*
 * Handles a tap on the offer card. It records the claim-code tap for the card's origin, then opens
 * the discount link. A logged-in user gets the link at once; otherwise the code first awaits a
 * StudentDiscountFeatureDelegate navigation result.
 */
package app.rendavia

import app.analytics8.ScreenName
import app.coroutines3.Success as SuccessResult
import app.navigation.MainTab
import app.navigation.awaitNavigationResult
import rendavia.StudentDiscountFeatureDelegate

internal suspend fun RendaViaViewModel.trackAndContinue() =
    when (origin) {
        MainTab.MY_ACCOUNT -> rendaViaClaimCodeTap(
            screenCategoryValue = ScreenName.MY_ACCOUNT,
        )

        else -> rendaViaClaimCodeTap(
            screenCategoryValue = ScreenName.HOME,
        )
    }.let {
        if (userLoggedCheck.fetchUser()) {
            generateUrlAndNavigate()
        } else {
            val result =
                commands.awaitNavigationResult(
                    StudentDiscountFeatureDelegate,
                )
            // Any other result ends the tap with no link and no message.
            if (result is SuccessResult<*>) {
                generateUrlAndNavigate()
            }
        }
    }
