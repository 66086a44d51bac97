/*
 * Stores and reads the logged-in user's addresses in the logged_in_user_address table, with one
 * row looked up per address type. replaceAddress makes two separate CoroutinesRoom write calls.
 * The first passes the type's ordinal to DeleteByIdCallable, and the second inserts through the
 * kind-0 LoggedInUserInsertAdapter in its own transaction. getAddressByType binds the same ordinal
 * and rebuilds a UserAddressLocal column by column, so it reads back the enum ordinal and the
 * epoch-millisecond birthdate that the adapter wrote.
 */
package app.search.room

import address3.AddressType
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.orderroute.UserAddressLocal
import java.util.Date
import java.util.concurrent.Callable

class AddressDao(
    @JvmField val database: AppDatabase_Impl
) {
    /**
     * Kind 0 makes the shared adapter emit the INSERT OR REPLACE into logged_in_user_address and
     * bind all 17 of an address's columns.
     */
    @JvmField val insertAdapter = LoggedInUserInsertAdapter(database, 0)
    @JvmField val deleteAdapter = DeleteLoggedInUserStatement(database, 0)

    suspend fun replaceAddress(address: UserAddressLocal) {
        // The true argument asks CoroutinesRoom to run the callable in a transaction, and this
        // call completes before the insert below starts.
        CoroutinesRoom.execute(database, true, DeleteByIdCallable(this, address.type.ordinal))
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                // setTransactionSuccessful is reached only if insert returns, so a thrown insert
                // makes endTransaction roll the row back.
                database.beginTransaction()
                try {
                    insertAdapter.insert(address)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    suspend fun getAddressByType(type: AddressType): UserAddressLocal? {
        val sql = "SELECT * FROM logged_in_user_address WHERE type = ? LIMIT 1"
        // There is one bind argument, the enum ordinal, which is the same number the adapter
        // writes to the type column; BILLING, for example, is stored and queried as 2.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        var argIndex = 1
        statement.bindLong(argIndex, type.ordinal.toLong())
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            object : Callable<UserAddressLocal?> {
                override fun call(): UserAddressLocal? {
                    val cursor = query(database, statement, false, null)
                    try {
                        // Every column index is resolved before the row check, so a missing column
                        // throws even when no row matches.
                        val idIndex = getColumnIndexOrThrow(cursor, "id")
                        val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                        val firstNameIndex = getColumnIndexOrThrow(cursor, "firstName")
                        val lastNameIndex = getColumnIndexOrThrow(cursor, "lastName")
                        val streetIndex = getColumnIndexOrThrow(cursor, "street")
                        val street2Index = getColumnIndexOrThrow(cursor, "street2")
                        val cityIndex = getColumnIndexOrThrow(cursor, "city")
                        val postalCodeIndex = getColumnIndexOrThrow(cursor, "postalCode")
                        val countryIndex = getColumnIndexOrThrow(cursor, "country")
                        val typeIndex = getColumnIndexOrThrow(cursor, "type")
                        val phoneIndex = getColumnIndexOrThrow(cursor, "phone")
                        val countryDialInCodeIndex = getColumnIndexOrThrow(cursor, "countryDialInCode")
                        val companyIndex = getColumnIndexOrThrow(cursor, "company")
                        val stateIndex = getColumnIndexOrThrow(cursor, "state")
                        val birthdateIndex = getColumnIndexOrThrow(cursor, "birthdate")
                        val nationalityIndex = getColumnIndexOrThrow(cursor, "nationality")
                        val ssnIndex = getColumnIndexOrThrow(cursor, "ssn")
                        // When no row matches, the result is null rather than an exception.
                        if (!cursor.moveToFirst()) {
                            return null
                        }
                        // Reading type as Int? keeps a NULL column apart from ordinal 0. A NULL
                        // then fails checkNotNull with IllegalStateException, while a number
                        // outside the enum's range fails with IllegalArgumentException.
                        val typeValue: Int? = if (cursor.isNull(typeIndex)) null else cursor.getInt(typeIndex)
                        val addressType: AddressType = checkNotNull(typeValue?.let {
                            // Stored codes 0, 1 and 2 are SOURCING, SHIPPING and BILLING.
                            AddressType.values().getOrNull(it) ?: throw IllegalArgumentException("Unknown address type: $it")
                        }) {
                            "Expected NON-NULL 'com.jalnerio.data.models.common.address.AddressType', but it was NULL."
                        }
                        // birthdate is stored as epoch milliseconds, matching the adapter's
                        // binding of Date.time.
                        val birthdate: Date? = if (cursor.isNull(birthdateIndex)) null else Date(cursor.getLong(birthdateIndex))
                        // Arguments follow the constructor's order. Columns read with a plain
                        // getString are ones the adapter always binds as strings, and the isNull
                        // checks cover the columns it may bind as NULL.
                        return UserAddressLocal(
                            if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex),
                            cursor.getString(userIdIndex),
                            cursor.getString(firstNameIndex),
                            cursor.getString(lastNameIndex),
                            cursor.getString(streetIndex),
                            if (cursor.isNull(street2Index)) null else cursor.getString(street2Index),
                            cursor.getString(cityIndex),
                            cursor.getString(postalCodeIndex),
                            cursor.getString(countryIndex),
                            addressType,
                            cursor.getString(phoneIndex),
                            if (cursor.isNull(countryDialInCodeIndex)) null else cursor.getInt(countryDialInCodeIndex),
                            if (cursor.isNull(companyIndex)) null else cursor.getString(companyIndex),
                            if (cursor.isNull(stateIndex)) null else cursor.getString(stateIndex),
                            birthdate,
                            if (cursor.isNull(nationalityIndex)) null else cursor.getString(nationalityIndex),
                            if (cursor.isNull(ssnIndex)) null else cursor.getString(ssnIndex)
                        )
                    } finally {
                        // The statement is released after this single run, so each
                        // getAddressByType call acquires a fresh one and this Callable cannot run
                        // twice.
                        cursor.close()
                        statement.release()
                    }
                }
            }
        )
    }
}
