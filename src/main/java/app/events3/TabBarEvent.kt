/*
 * Tab bar tap event that maps a tab index to its tap name and records no badge.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.UiActionEvent

class TabBarEvent(
    screenName: AppScreen,
    tab: Int,
) : TabBarTapEvent(
    screenName,
    when(tab) {
        /**
         * 1, 2 and 3 select home, account and shop; any other index, for example 0 or 4, maps to
         * buyback.
         */
        1 -> UiActionEvent.TABBAR_HOME
        2 -> UiActionEvent.TABBAR_MY_ACCOUNT
        3 -> UiActionEvent.TABBAR_SHOP
        else -> UiActionEvent.TABBAR_BUYBACK
    },
    null,
)
