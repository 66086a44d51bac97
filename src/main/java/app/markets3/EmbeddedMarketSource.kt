/*
 * Picks the bundled market-place resource by the configured environment and parses it on the IO
 * dispatcher through a loader built for each call.
 */
package app.markets3

import android.content.res.Resources
import app.config9.AppConfig
import app.config9.Environment2
import app.resources.MarketIds
import com.jalnerio.data.locals.markets.entity.json.JsonMarketPlace
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmbeddedMarketSource(
    val resources: Resources,
    val parser: Moshi
) {


    internal suspend fun loadMarkets(): List<JsonMarketPlace> {
        // Any environment other than PROD reads the preprod resource.
        val resId = if (AppConfig.environment == Environment2.PROD) {
            MarketIds.markets_prod
        } else {
            MarketIds.markets_preprod
        }
        return withContext(Dispatchers.IO) {
            EmbeddedMarketsLoader(this, this@EmbeddedMarketSource, resId).load()
        }
    }
}
