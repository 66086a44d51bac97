/*
 * Deletes one alert by id: it binds alertId into the DAO's shared statement, runs the statement
 * inside a transaction and returns Unit. The outer finally gives the statement back to the holder
 * even if the update or transaction throws.
 */
package app.alert.store;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAlertTask implements Callable {
    public final AlertDao dao;
    public final long alertId;

    public DeleteAlertTask(AlertDao dao, long alertId) {
        this.dao = dao;
        this.alertId = alertId;
    }

    @Override
    public final Object call() {
        AlertDao dao = this.dao;
        RoomDatabase database = dao.database;
        SharedSQLiteStatement holder = dao.holder;
        SupportSQLiteStatement statement = holder.acquire();
        // Index 1 is the statement's first placeholder.
        statement.bindLong(1, this.alertId);
        Unit result;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            holder.release(statement);
        }
        return result;
    }
}
