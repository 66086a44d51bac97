/*
 * Holds the DAO objects built on one Room database and runs a suspending query that turns rows of
 * cart_supported_country into CartSupportedCountryLocal objects.
 */
package dao

import address3.AddressType
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import app.cart3.CartSupportedCountryLocal
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import java.util.concurrent.Callable
import app.db.ItemInsertAdapter
import app.db.WorkQueryStatement

class DatabaseDaos(val database: AppDatabase_Impl) {
    /**
     * Each of these objects is given the same database instance that this class holds.
     */
    val queryDao = ItemInsertAdapter(database, 12)
    val primaryWriteDao = WorkQueryStatement(database, 27)
    val secondaryWriteDao = WorkQueryStatement(database, 28)

    /**
     * The stored cart countries of one address type, given by its stored code (the AddressType
     * ordinal: 0 sourcing, 1 shipping, 2 billing, as queryDao writes it).
     */
    suspend fun getSupportedCountries(type: Int): List<CartSupportedCountryLocal> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM cart_supported_country WHERE type = ?", 1)
        statement.bindLong(1, type.toLong())
        // Passing false runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val codeIndex = getColumnIndexOrThrow(cursor, "countryCode")
                val typeIndex = getColumnIndexOrThrow(cursor, "type")
                // The list is sized to the row count, and a query with no rows returns an empty
                // list, not null.
                val countries = ArrayList<CartSupportedCountryLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    val code = cursor.getInt(typeIndex)
                    // With getOrNull, an unknown stored code such as 3 becomes this exception
                    // instead of an index error, and the exception fails the whole call.
                    val addressType = AddressType.values().getOrNull(code)
                        ?: throw IllegalArgumentException("Unknown address type: $code")
                    countries.add(CartSupportedCountryLocal(cursor.getString(codeIndex), addressType))
                }
                countries
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
