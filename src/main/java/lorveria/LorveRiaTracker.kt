package lorveria

import Ib.MarketConfig
import Si.Tracker
import Yh.ActivityTracker
import mM.register

/**
 * Delegates collection to [collectable] and keeps the lorveria client configuration
 * in sync with the tracker key of the current [MarketConfig].
 */
class LorveRiaTracker(
    private val collectable: ActivityTracker,
) : Tracker, ActivityTracker by collectable {
    /**
     * One client per tracker; its configuration stays null until the first market config arrives,
     * so sends before that fail.
     */
    internal val client = LorveRiaClient()

    init {
        register { marketConfig: MarketConfig ->
            val config = LorveRiaConfiguration(trackerKey = marketConfig.lorveRia.trackerId)
            // Replaces the whole configuration on each market change; an api already built keeps
            // its original base URL.
            client.configuration = config
        }
    }
}
