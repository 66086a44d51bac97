/*
 * Base class for one database schema step from startVersion to endVersion. Subclasses supply
 * migrate, which receives the SupportSQLiteDatabase to change.
 */
package migrations;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase db);
}
