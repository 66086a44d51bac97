/*
 * Runs a prepared Room query against the logged-in user DAO's database and maps only the first
 * row. Kind 0 reads the first column as an Integer and falls back to 0 when there are no rows.
 * Every other kind builds a UserLocal from named columns, or returns null. Kind 0 releases the
 * query inside call. For kind 1 the release happens in finalize instead, so call and finalize
 * share the statement field.
 */
package app.search.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;
import androidx.room.util.DBUtil;

import app.orderroute.UserLocal;

import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public final class RoomQueryCallable implements Callable {
    /**
     * 0 selects the integer-count path and any other value the user-row path. Only 1 also triggers
     * release in finalize.
     */
    public final int kind;
    public final LoggedInUserDao dao;
    public final RoomSQLiteQuery statement;

    public RoomQueryCallable(LoggedInUserDao userDao_Impl, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = userDao_Impl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        LoggedInUserDao userDao_Impl = this.dao;
        switch(this.kind) {
            case 0: {
                AppDatabase_Impl appDatabase_Impl = userDao_Impl.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(appDatabase_Impl, query, false);
                try {
                    // Only the first row is read. An empty result returns the boxed integer 0
                    // rather than null.
                    if(cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's shared pool, so the statement must not
                    // be run again after a kind-0 call.
                    query.release();
                }
            }
            default: {
                AppDatabase_Impl appDatabase_Impl = userDao_Impl.database;
                RoomSQLiteQuery query = this.statement;
                Cursor cursor = DBUtil.query(appDatabase_Impl, query, false);
                try {
                    // Columns are looked up by name, so their order in the SELECT does not matter.
                    // A missing column throws before any row is read.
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
                    if(cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String encryptedId = cursor.getString(encryptedIdIndex);
                        String email = cursor.getString(emailIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        // A NULL dial-in code stays null instead of being read as 0.
                        Integer countryDialInCode = cursor.isNull(countryDialInCodeIndex) ? null : Integer.valueOf(cursor.getInt(countryDialInCodeIndex));
                        if(!cursor.isNull(phoneIndex)) {
                            phone = cursor.getString(phoneIndex);
                        }
                        // hasPassword is stored as an integer: 1, or any nonzero value, maps to
                        // true, and 0 maps to false.
                        userLocal = new UserLocal(id, encryptedId, email, firstName, lastName, countryDialInCode, phone, cursor.getInt(hasPasswordIndex) != 0, cursor.getString(accountCreationDateIndex));
                    }
                    return userLocal;
                } finally {
                    // Only the cursor is closed here; the query itself is left for finalize to
                    // release when kind is 1.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 1 releases the statement, since its call path did not. Kind 0 already released it
        // in call, and other kinds fall through to Object.finalize.
        switch(this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
