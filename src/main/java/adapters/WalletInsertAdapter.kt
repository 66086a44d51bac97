/*
 * Maps a UserLocal onto Room's update statement for logged_in_user. createQuery gives the SQL with
 * ten placeholders, and bind fills them in order.
 */
package adapters

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.orderroute.UserLocal

/**
 * Update adapter of the app database's DAOs, chosen by kind. Kind 1, the only one used, updates a
 * logged_in_user row matched by id.
 */
class WalletInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        1 -> "UPDATE OR ABORT `logged_in_user` SET `id` = ?,`encryptedId` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`countryDialInCode` = ?,`phone` = ?,`hasPassword` = ?,`accountCreationDate` = ? WHERE `id` = ?"
        else -> throw IllegalArgumentException("Unknown update kind: $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        // A value that is not a UserLocal throws ClassCastException here.
        value as UserLocal
        statement.bindLong(1, value.id)
        statement.bindString(2, value.encryptedId)
        statement.bindString(3, value.email)
        statement.bindString(4, value.firstName)
        statement.bindString(5, value.lastName)
        val countryDialInCode = value.countryDialInCode
        // Nullable columns get bindNull, since bindLong and bindString take non-null values.
        if (countryDialInCode == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, countryDialInCode.toLong())
        }
        val phone = value.phone
        if (phone == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, phone)
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(8, if (value.hasPassword) 1L else 0L)
        statement.bindString(9, value.accountCreationDate)
        // Placeholder 10 is the WHERE id. Binding the same id as column 1 keeps the row's id
        // unchanged.
        statement.bindLong(10, value.id)
    }
}
