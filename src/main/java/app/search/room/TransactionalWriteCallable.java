/*
 * Writes a UserLocal inside a Room transaction and returns Unit. Kind 0 inserts it through the
 * DAO's insertAdapter. Every other kind passes it to walletAdapter.handle. Both paths share the
 * same begin, mark-successful and end sequence around the write.
 */
package app.search.room;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.orderroute.UserLocal;

import kotlin.Unit;

public final class TransactionalWriteCallable implements Callable {
    public final UserLocal entity;
    public final int kind;
    public final LoggedInUserDao dao;

    public TransactionalWriteCallable(LoggedInUserDao dao, UserLocal entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
                LoggedInUserDao __db = this.dao;
                RoomDatabase __db_this = __db.database;
                // Begun before the try, so endTransaction in finally only runs for a started
                // transaction. If the write throws, setTransactionSuccessful is skipped and
                // endTransaction rolls back.
                __db_this.beginTransaction();
                try {
                    __db.insertAdapter.insert(entity);
                    __db_this.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db_this.endTransaction();
                }
            default:
                // These reuse the locals declared in case 0, because all cases of a switch block
                // share one scope.
                __db = this.dao;
                __db_this = __db.database;
                __db_this.beginTransaction();
                try {
                    __db.walletAdapter.handle(entity);
                    __db_this.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db_this.endTransaction();
                }
        }
    }
}
