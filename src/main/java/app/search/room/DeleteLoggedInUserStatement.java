/*
 * Supplies the SQL for a shared Room delete statement, choosing one of three queries by kind.
 */
package app.search.room;

import com.jalnerio.data.local.database.room.AppDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class DeleteLoggedInUserStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteLoggedInUserStatement(AppDatabase_Impl appDatabase_Impl, int kind) {
        super(appDatabase_Impl);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 deletes addresses whose type matches the bound parameter, and 1 clears identity
        // documents. Any other value, for example 2 or -1, clears the wallet table.
        switch(this.kind) {
            case 0:
                return "DELETE FROM logged_in_user_address WHERE type = ?";
            case 1:
                return "DELETE FROM logged_in_user_identity_document";
            default:
                return "DELETE FROM logged_in_user_wallet";
        }
    }
}
