/*
 * Runs one of two Room update statements held by a DaoHolder inside a transaction and returns
 * Unit. kind 0 executes the cartDao statement with no bound values. Any other kind binds 100 to
 * the first parameter of the wishlistDao statement and executes it.
 */
package app.database2;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable {
    public final int kind;
    public final DaoHolder owner;

    public UpdateCallable(DaoHolder photoDao, int i) {
        this.kind = i;
        this.owner = photoDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                DaoHolder photoDao = this.owner;
                RoomDatabase sQLiteDatabase = photoDao.database;
                SharedSQLiteStatement photoEntityDao = photoDao.cartDao;
                // The acquired statement is released in the outer finally, so it goes back to its
                // holder even when the transaction throws.
                SupportSQLiteStatement acquire = photoEntityDao.acquire();
                try {
                    // The transaction opens only after the statement is acquired and closes in the
                    // inner finally, before the release.
                    sQLiteDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marking success before returning lets endTransaction commit; if
                        // executeUpdateDelete throws, this line is skipped and the transaction
                        // rolls back.
                        sQLiteDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        sQLiteDatabase.endTransaction();
                    }
                } finally {
                    photoEntityDao.release(acquire);
                }
            }
            default: {
                DaoHolder photoDao2 = this.owner;
                RoomDatabase sQLiteDatabase2 = photoDao2.database;
                SharedSQLiteStatement photoEntityDao2 = photoDao2.wishlistDao;
                SupportSQLiteStatement acquire2 = photoEntityDao2.acquire();
                // SQLite binding indexes start at 1, so this fills the statement's first
                // placeholder before the transaction begins.
                acquire2.bindLong(1, 100);
                try {
                    sQLiteDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        sQLiteDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        sQLiteDatabase2.endTransaction();
                    }
                } finally {
                    photoEntityDao2.release(acquire2);
                }
            }
        }
    }
}
