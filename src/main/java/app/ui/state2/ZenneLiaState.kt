/*
 * Ties a screen configuration to its flow origin and an optional category.
 */
package app.ui.state2

import app.analytics8.FlowOrigin
import app.navigation.config.ScreenConfig

data class ZenneLiaState(
        val zenneLiaScreen: ScreenConfig,
        val journey: FlowOrigin,
        val category: String? )
