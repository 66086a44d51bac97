/*
 * Pairs a primary AppScreen with a secondary ScreenName, on top of ListenerRegistry's members.
 */
package app.contracts2

import app.analytics8.AppScreen
import app.analytics8.ScreenName
import tracking.ListenerRegistry

interface ContentContract : ListenerRegistry {

    val primaryContent: AppScreen

    val secondaryContent: ScreenName
}
