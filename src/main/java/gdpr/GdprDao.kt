/*
 * Saves, updates and reads rows of the gdpr table through Room on the given database. Writes go
 * through two statement adapters built once per instance and reused by every call. Each write
 * binds a ConsentEntity's vendor and status raw values and runs in its own transaction through
 * CoroutinesRoom.execute. Reads bind the third-party name, run with a cancellation signal and map
 * the first row back to a ConsentEntity.
 */
package gdpr

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import consent.ConsentStatus
import consent.Vendor
import gdprmodel.ConsentEntity
import java.util.concurrent.Callable

/**
 * Room implementation of gdprstorage.GdprDao on the gdpr table. The vendor and the status are
 * stored as their raw values; an unknown stored status reads as PENDING.
 */
class GdprDao(@JvmField val database: AppDatabase_Impl) : gdprstorage.GdprDao {

    /**
     * Because the insert replaces on conflict, saving a vendor that already has a row overwrites
     * its status instead of failing.
     */
    private val __insertionAdapterOfConsentEntity: EntityInsertionAdapter<ConsentEntity> =
        object : EntityInsertionAdapter<ConsentEntity>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `gdpr` (`thirdPartyName`,`status`) VALUES (?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ConsentEntity) {
                // Placeholder indexes start at 1 and follow the column list: thirdPartyName, then
                // status.
                statement.bindString(1, entity.vendor.rawValue)
                statement.bindString(2, entity.status.rawValue)
            }
        }

    private val __updateAdapterOfConsentEntity: EntityDeletionOrUpdateAdapter<ConsentEntity> =
        object : EntityDeletionOrUpdateAdapter<ConsentEntity>(database) {
            override fun createQuery(): String =
                "UPDATE OR ABORT `gdpr` SET `thirdPartyName` = ?,`status` = ? WHERE `thirdPartyName` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: ConsentEntity) {
                statement.bindString(1, entity.vendor.rawValue)
                statement.bindString(2, entity.status.rawValue)
                // Index 3 binds the WHERE key, so only the row of the entity's own vendor changes.
                // For example, updating (A, GRANTED) rewrites only A's row.
                statement.bindString(3, entity.vendor.rawValue)
            }
        }

    override suspend fun save(entity: ConsentEntity) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                // setTransactionSuccessful must run before endTransaction, or the write is rolled
                // back.
                database.beginTransaction()
                try {
                    __insertionAdapterOfConsentEntity.insert(entity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    override suspend fun update(entity: ConsentEntity) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    // When no row has this vendor, no rows change and nothing is inserted.
                    __updateAdapterOfConsentEntity.handle(entity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    override suspend fun readThirdPartyName(thirdPartyName: String): ConsentEntity? {
        val _sql = "SELECT * FROM gdpr WHERE thirdPartyName = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, thirdPartyName)
        // The signal lets cancelling the calling coroutine stop the query.
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<ConsentEntity?> {
            override fun call(): ConsentEntity? {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _cursorIndexOfThirdPartyName = getColumnIndexOrThrow(_cursor, "thirdPartyName")
                    val _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status")
                    // When no row has that name, the result is null, not an error.
                    if (!_cursor.moveToFirst()) {
                        return null
                    }
                    val _tmp = _cursor.getString(_cursorIndexOfThirdPartyName)
                    // A stored name that matches no Vendor raw value throws IllegalStateException
                    // here.
                    val _tmpVendor = Vendor.values().firstOrNull { it.rawValue == _tmp }
                        ?: error("Expected NON-NULL 'consent.Vendor', but it was NULL.")
                    val _tmp_1 = _cursor.getString(_cursorIndexOfStatus)
                    val _tmpStatus = ConsentStatus.values().firstOrNull { it.rawValue == _tmp_1 }
                        ?: ConsentStatus.PENDING
                    return ConsentEntity(_tmpVendor, _tmpStatus)
                } finally {
                    _cursor.close()
                    // The cursor is closed and the statement released on every exit, including the
                    // early null return.
                    _statement.release()
                }
            }
        })
    }
}
