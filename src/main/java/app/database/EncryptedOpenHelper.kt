package app.database

import app.braze.deferred.DispatchAction
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteFullException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.IOException

class EncryptedOpenHelper(
    val context: Context,
    override val databaseName: String?,
    sqliteHelperCreator: DispatchAction
) : SupportSQLiteOpenHelper {

    /**
     * The real helper is created lazily, on first access through helper.
     */
    val delegate = lazy(DispatchAction(sqliteHelperCreator, 7, this))

    @JvmField
    var writeAheadLoggingEnabled = false
    val helper: SupportSQLiteOpenHelper
        get() = delegate.value as SupportSQLiteOpenHelper

    @Throws(IOException::class)
    override fun close() {
        helper.close()
    }

    /**
     * Any SQLiteException on open, other than a lock or a full disk, deletes the database file, so
     * all stored data is lost and the second attempt starts empty.
     */
    override val writableDatabase: SupportSQLiteDatabase
        get() = try {
            helper.writableDatabase
        } catch (e: SQLiteDatabaseLockedException) {
            throw e
        } catch (e: SQLiteFullException) {
            throw e
        } catch (e: SQLiteException) {
            // The database cannot be opened: delete its file and open a fresh one
            SQLiteDatabase.deleteDatabase(context.getDatabasePath(helper.databaseName))
            // A failure on this retry is not caught and reaches the caller.
            helper.writableDatabase
        }

    override val readableDatabase: SupportSQLiteDatabase
        get() = helper.readableDatabase

    /**
     * The setting is kept so it can be applied later; it is only passed on when the helper already
     * exists, to avoid creating it here.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLoggingEnabled = enabled

        if (delegate.isInitialized()) {
            helper.setWriteAheadLoggingEnabled(enabled)
        }
    }
}
