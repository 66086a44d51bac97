/*
 * Maps onboarding page indexes 0 and 1 to screen constants; other pages give null.
 */
package app.onboarding3

import app.analytics8.AppScreen

internal
val OnBoardingViewModel.fromCode: AppScreen?
    get() = when (currentPageIndex) {
        0 -> AppScreen.PHONES_NEED_LOVE
        1 -> AppScreen.SCREEN_PRECIOUS
        else -> null
    }
