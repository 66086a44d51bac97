/*
 * Holds a loading animation's duration alongside its title, info and congratulation text.
 */
package app.ui.state2

import kotlin.time.Duration as TimeSpan

data class Loading(
    val animationDuration: TimeSpan,
    val title: String,
    val info: String,
    val congratulationContent: String
)
