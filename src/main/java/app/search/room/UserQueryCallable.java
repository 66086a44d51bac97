/*
 * Runs a prepared Room query for a single user and maps the first row to a UserLocal, or returns
 * null when the cursor is empty. The kind field picks a branch, but both branches perform
 * identical steps: open the cursor, resolve columns by name, map one row, then close the cursor
 * and release the query. Because the query is released at the end of each call, an instance is
 * good for one call only.
 */
package app.search.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.orderroute.UserLocal;
import androidx.room.util.CursorUtil;

public final class UserQueryCallable implements Callable {
    /**
     * 0 and every other value run the same query-and-map steps.
     */
    public final int kind;
    public final LoggedInUserDao dao;
    public final RoomSQLiteQuery statement;

    public UserQueryCallable(LoggedInUserDao __db, RoomSQLiteQuery st, int kind) {
        this.kind = kind;
        this.dao = __db;
        this.statement = st;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0: {
                AppDatabase_Impl rawQuery = this.dao.database;
                RoomSQLiteQuery onDeleteStatement = this.statement;
                // The cursor is opened before the try, so the finally block only runs once there
                // is a cursor to close.
                Cursor cursor = DBUtil.query(rawQuery, onDeleteStatement, false);
                try {
                    // Columns are resolved by name, so column order in the SELECT is irrelevant.
                    // An absent column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int encryptedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedId");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int countryDialInCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryDialInCode");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int hasPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPassword");
                    int accountCreationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountCreationDate");
                    // Both stay null unless a first row exists. phone also stays null when its
                    // column is NULL.
                    String phone = null;
                    UserLocal userLocal = null;
                    // Only the first row is used; any further rows are ignored.
                    if(cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String encryptedId = cursor.getString(encryptedIdIndex);
                        String email = cursor.getString(emailIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        // A NULL dial-in code maps to null, not 0.
                        Integer countryDialInCode = cursor.isNull(countryDialInCodeIndex) ? null : Integer.valueOf(cursor.getInt(countryDialInCodeIndex));
                        if(!cursor.isNull(phoneIndex)) {
                            phone = cursor.getString(phoneIndex);
                        }
                        // hasPassword is stored as an integer: 1, or any nonzero value, gives
                        // true, and 0 gives false.
                        userLocal = new UserLocal(id, encryptedId, email, firstName, lastName, countryDialInCode, phone, cursor.getInt(hasPasswordIndex) != 0, cursor.getString(accountCreationDateIndex));
                    }
                    return userLocal;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's shared pool, so this callable's
                    // statement must not be executed again.
                    onDeleteStatement.release();
                }
            }
            // Any kind other than 0, for example 1, lands here and repeats the case-0 steps
            // exactly.
            default: {
                AppDatabase_Impl rawQuery = this.dao.database;
                RoomSQLiteQuery onDeleteStatement = this.statement;
                Cursor cursor = DBUtil.query(rawQuery, onDeleteStatement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int encryptedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedId");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int countryDialInCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryDialInCode");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int hasPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPassword");
                    int accountCreationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountCreationDate");
                    String phone = null;
                    UserLocal userLocal = null;
                    // An empty cursor skips mapping and returns null, just as in case 0.
                    if(cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String encryptedId = cursor.getString(encryptedIdIndex);
                        String email = cursor.getString(emailIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        Integer countryDialInCode = cursor.isNull(countryDialInCodeIndex) ? null : Integer.valueOf(cursor.getInt(countryDialInCodeIndex));
                        if(!cursor.isNull(phoneIndex)) {
                            phone = cursor.getString(phoneIndex);
                        }
                        userLocal = new UserLocal(id, encryptedId, email, firstName, lastName, countryDialInCode, phone, cursor.getInt(hasPasswordIndex) != 0, cursor.getString(accountCreationDateIndex));
                    }
                    return userLocal;
                } finally {
                    cursor.close();
                    // Released here too, so neither branch leaves cleanup for later.
                    onDeleteStatement.release();
                }
            }
        }
    }
}
