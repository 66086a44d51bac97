package app.search.room;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;
import com.google.android.gms.internal.measurement.O1_2;

import java.util.concurrent.Callable;

import app.orderroute.UserLocal;

public final class UserQueryCallable implements Callable {
    public final int kind;
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public UserQueryCallable(UserDaoImpl __db, RoomSQLiteQuery st, int kind) {
        this.kind = kind;
        this.dao = __db;
        this.statement = st;
    }

    @Override
    public final Object call() {
        // Both kinds map the first row to a UserLocal, or return null when the query has no rows.
        switch(this.kind) {
            case 0: {
                AppDatabase_Impl rawQuery = this.dao.database;
                RoomSQLiteQuery onDeleteStatement = this.statement;
                Cursor cursor = O1_2.M(rawQuery, onDeleteStatement, false);
                try {
                    int idIndex = com.bumptech.glide.d_2.s(cursor, "id");
                    int encryptedIdIndex = com.bumptech.glide.d_2.s(cursor, "encryptedId");
                    int emailIndex = com.bumptech.glide.d_2.s(cursor, "email");
                    int firstNameIndex = com.bumptech.glide.d_2.s(cursor, "firstName");
                    int lastNameIndex = com.bumptech.glide.d_2.s(cursor, "lastName");
                    int countryDialInCodeIndex = com.bumptech.glide.d_2.s(cursor, "countryDialInCode");
                    int phoneIndex = com.bumptech.glide.d_2.s(cursor, "phone");
                    int hasPasswordIndex = com.bumptech.glide.d_2.s(cursor, "hasPassword");
                    int accountCreationDateIndex = com.bumptech.glide.d_2.s(cursor, "accountCreationDate");
                    String phone = null;
                    UserLocal userLocal = null;
                    if(cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String encryptedId = cursor.getString(encryptedIdIndex);
                        String email = cursor.getString(emailIndex);
                        String firstName = cursor.getString(firstNameIndex);
                        String lastName = cursor.getString(lastNameIndex);
                        // Nullable columns are checked first so that a NULL stays null instead of
                        // becoming 0.
                        Integer countryDialInCode = cursor.isNull(countryDialInCodeIndex) ? null : Integer.valueOf(cursor.getInt(countryDialInCodeIndex));
                        if(!cursor.isNull(phoneIndex)) {
                            phone = cursor.getString(phoneIndex);
                        }
                        // A non-zero hasPassword value means true.
                        userLocal = new UserLocal(id, encryptedId, email, firstName, lastName, countryDialInCode, phone, cursor.getInt(hasPasswordIndex) != 0, cursor.getString(accountCreationDateIndex));
                    }
                    return userLocal;
                } finally {
                    cursor.close();
                    // The query is released after a single read, so this callable must not be
                    // called again.
                    onDeleteStatement.release();
                }
            }
            default: {
                AppDatabase_Impl rawQuery = this.dao.database;
                RoomSQLiteQuery onDeleteStatement = this.statement;
                Cursor cursor = O1_2.M(rawQuery, onDeleteStatement, false);
                try {
                    int idIndex = com.bumptech.glide.d_2.s(cursor, "id");
                    int encryptedIdIndex = com.bumptech.glide.d_2.s(cursor, "encryptedId");
                    int emailIndex = com.bumptech.glide.d_2.s(cursor, "email");
                    int firstNameIndex = com.bumptech.glide.d_2.s(cursor, "firstName");
                    int lastNameIndex = com.bumptech.glide.d_2.s(cursor, "lastName");
                    int countryDialInCodeIndex = com.bumptech.glide.d_2.s(cursor, "countryDialInCode");
                    int phoneIndex = com.bumptech.glide.d_2.s(cursor, "phone");
                    int hasPasswordIndex = com.bumptech.glide.d_2.s(cursor, "hasPassword");
                    int accountCreationDateIndex = com.bumptech.glide.d_2.s(cursor, "accountCreationDate");
                    String phone = null;
                    UserLocal userLocal = null;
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
                    // Both branches release the statement after one read, unlike
                    // RoomQueryCallable's kind 1, which keeps it until finalize.
                    onDeleteStatement.release();
                }
            }
        }
    }
}
