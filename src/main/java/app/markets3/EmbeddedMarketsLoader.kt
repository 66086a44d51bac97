package app.markets3

import app.data.local.LocalDataSource
import app.db.MarketPlaceWithMarketsLocal
import app.logging.util.BaseLogger
import com.jalnerio.data.locals.markets.entity.json.EmbedMarketsFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.source

class EmbeddedMarketsLoader(
    private val scope: CoroutineScope,
    private val repository: EmbeddedMarketSource,
    private val resId: Int
) {

    suspend fun load(): List<MarketPlaceWithMarketsLocal> {
        return with(repository) {
            resources.openRawResource(resId).source().buffer().let { bufferedSource ->

                @Suppress("UNCHECKED_CAST") val jsonAdapter =
                    parser.adapter(EmbedMarketsFile::class.java) as JsonAdapter<EmbedMarketsFile>
                // Read and parse failures are caught here, so load never throws for bad JSON.
                val result = runCatching {
                    val file = jsonAdapter.fromJson(JsonReader.of(bufferedSource))
                    // A JSON null file or a missing list gives an empty list.
                    val marketPlaces = file?.marketPlaces ?: emptyList()
                    marketPlaces
                }
                val list = result.getOrElse {
                    BaseLogger.error2(
                        LocalDataSource.LOCAL,
                        "Error while fetching embedded marketplaces config file",
                        throwable = it
                    )
                    emptyList()
                }
                // A failed parse logs twice: once for the error and once here.
                if (list.isEmpty()) {
                    BaseLogger.error2(
                        LocalDataSource.LOCAL,
                        "Empty embedded marketplaces list"
                    )
                }
                list
            }
        }
    }
}
