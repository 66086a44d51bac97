/*
 * Opens a raw resource from the source's resources, parses it with the source's Moshi into a file
 * model and returns its market places. Parse failures and empty results are logged and give an
 * empty list instead of an exception.
 */
package app.markets3

import app.data.local.LocalDataSource
import com.jalnerio.data.locals.markets.entity.json.EmbedMarketsFile
import com.jalnerio.data.locals.markets.entity.json.JsonMarketPlace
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

    internal suspend fun load(): List<JsonMarketPlace> {
        return with(repository) {
            // use closes the buffered source whether parsing succeeds or throws.
            resources.openRawResource(resId).source().buffer().use { bufferedSource ->

                @Suppress("UNCHECKED_CAST") val jsonAdapter =
                    parser.adapter(EmbedMarketsFile::class.java) as JsonAdapter<EmbedMarketsFile>
                // Only decoding is guarded; a failure to open the resource above still propagates.
                val result = runCatching {
                    val file = jsonAdapter.fromJson(JsonReader.of(bufferedSource))
                    // A JSON null document or a missing list counts as empty.
                    val marketPlaces = file?.marketPlaces ?: emptyList()
                    marketPlaces
                }
                val list = result.getOrElse {
                    LocalDataSource.LOCAL.error(
                        "Error while fetching embedded marketplaces config file",
                        throwable = it
                    )
                    emptyList()
                }
                // Also reached after a logged parse failure, so an unreadable file logs two
                // errors.
                if (list.isEmpty()) {
                    LocalDataSource.LOCAL.error(
                        "Empty embedded marketplaces list"
                    )
                }
                list
            }
        }
    }
}
