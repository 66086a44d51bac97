/*
 * Deletes rows by running the DAO's shared delete statement inside a Room transaction, with the
 * given id bound as its parameter, and returns Unit.
 */
package app.search.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final AddressDao dao;
    public final int id;

    public DeleteByIdCallable(AddressDao userAddressDao, int id) {
        this.dao = userAddressDao;
        this.id = id;
    }

    @Override
    public final Object call() {
        AddressDao userAddressDao = this.dao;
        RoomDatabase roomDatabase = userAddressDao.database;
        SharedSQLiteStatement supportSQLiteStatement = userAddressDao.deleteAdapter;
        SupportSQLiteStatement acquire = supportSQLiteStatement.acquire();
        // SQLite parameters are 1-based, so the id fills the statement's first placeholder before
        // the transaction starts.
        acquire.bindLong(1, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // This is reached only if executeUpdateDelete did not throw; otherwise
                // endTransaction rolls the delete back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement goes back to SharedSQLiteStatement
            // even if beginTransaction or the delete throws.
            supportSQLiteStatement.release(acquire);
        }
    }
}
