package app.orderroute

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = UserSQLContract.TABLE_NAME,
)
/**
 * id is a non-null Long with autoGenerate, so inserting a row with id 0 makes Room assign a new
 * key. phone and countryDialInCode may be null, and accountCreationDate is kept as plain text
 * rather than a date type.
 */
data class UserLocal(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = UserSQLContract.Columns.ID)
    val id: Long,
    @ColumnInfo(name = UserSQLContract.Columns.ENCRYPTED_ID, index = true)
    val encryptedId: String,
    @ColumnInfo(name = UserSQLContract.Columns.EMAIL)
    val email: String,
    @ColumnInfo(name = UserSQLContract.Columns.FIRST_NAME)
    val firstName: String,
    @ColumnInfo(name = UserSQLContract.Columns.LAST_NAME)
    val lastName: String,
    @ColumnInfo(name = UserSQLContract.Columns.COUNTRY_DIAL_IN_CODE)
    val countryDialInCode: Int?,
    @ColumnInfo(name = UserSQLContract.Columns.PHONE)
    val phone: String?,
    @ColumnInfo(name = UserSQLContract.Columns.HAS_PASSWORD, defaultValue = "")
    val hasPassword: Boolean,
    @ColumnInfo(name = UserSQLContract.Columns.ACCOUNT_CREATION_DATE)
    val accountCreationDate: String
) {
    /**
     * Lists all nine properties in declaration order.
     */
    override fun toString(): String =
        "UserLocal(" +
                "id=$id, " +
                "encryptedId=$encryptedId, " +
                "email=$email, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "countryDialInCode=$countryDialInCode, " +
                "phone=$phone, " +
                "hasPassword=$hasPassword, " +
                "accountCreationDate=$accountCreationDate)"
}
