/*
 * Copies each embedded market's issuer URL and client ID into the matching rows of the markets
 * table. It looks up the market source through the globally started Koin container.
 */
package app.markets2

import androidx.sqlite.db.SupportSQLiteDatabase
import app.markets3.EmbeddedMarketSource
import org.koin.core.context.GlobalContext

class MarketAuthMigration(private val database: SupportSQLiteDatabase) {
    /**
     * Copies the authentication settings of every embedded market into the markets table.
     */
    suspend fun migrate() {
        // Throws IllegalStateException unless Koin was started first.
        val koin = GlobalContext.getKoinApplicationOrNull()
            ?: error("KoinApplication has not been started")

        val embeddedMarketSource = koin.koin.get<EmbeddedMarketSource>()

        val markets = embeddedMarketSource.loadMarkets()
            .flatMap { it.markets }

        markets.forEach { market ->
            val auth = market.authentication
            val query = """
                    UPDATE markets
                    SET auth_issuerUrl = ?,
                        auth_clientId = ?
                    WHERE countryCode = ?
                """.trimIndent()
            // Rows are matched by country code, so a market with no matching row changes nothing;
            // when two markets share a code, the last one's values win.
            database.execSQL(query, arrayOf(auth.issuerUrl, auth.clientId, market.countryCode))
        }
    }
}
