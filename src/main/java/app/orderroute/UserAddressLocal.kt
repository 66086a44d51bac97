package app.orderroute

import address3.AddressType
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A null id on insert lets Room generate the key. phone falls back to an empty string both in the
 * constructor and as the column default. SQLite has no date type, so birthdate can only be stored
 * through a Room type converter for Date.
 */
@Entity(tableName = UserAddressSQLContract.TABLE_NAME)
data class UserAddressLocal(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = UserAddressSQLContract.Columns.ID)
    val id: Long?,
    @ColumnInfo(name = UserAddressSQLContract.Columns.USER_ID, index = true)
    val userId: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.FIRST_NAME)
    val firstName: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.LAST_NAME)
    val lastName: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.STREET)
    val street: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.STREET2)
    val street2: String?,
    @ColumnInfo(name = UserAddressSQLContract.Columns.CITY)
    val city: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.POSTAL_CODE)
    val postalCode: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.COUNTRY)
    val country: String,
    @ColumnInfo(name = UserAddressSQLContract.Columns.TYPE)
    val type: AddressType,
    @ColumnInfo(name = UserAddressSQLContract.Columns.PHONE, defaultValue = "")
    val phone: String = "",
    @ColumnInfo(name = UserAddressSQLContract.Columns.COUNTRY_DIAL_IN_CODE, defaultValue = "")
    val countryDialInCode: Int? = null,
    @ColumnInfo(name = UserAddressSQLContract.Columns.COMPANY)
    val company: String?,
    @ColumnInfo(name = UserAddressSQLContract.Columns.STATE)
    val state: String?,
    @ColumnInfo(name = UserAddressSQLContract.Columns.BIRTHDATE)
    val birthdate: Date? = null,
    @ColumnInfo(name = UserAddressSQLContract.Columns.NATIONALITY)
    val nationality: String? = null,
    @ColumnInfo(name = UserAddressSQLContract.Columns.SSN)
    val ssn: String? = null
) {
    // Prints every column in declaration order, including nulls and defaults, for example
    // street2=null or phone= when no phone was given.
    override fun toString(): String =
        "UserAddressLocal(" +
                "id=$id, " +
                "userId=$userId, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "street=$street, " +
                "street2=$street2, " +
                "city=$city, " +
                "postalCode=$postalCode, " +
                "country=$country, " +
                "type=$type, " +
                "phone=$phone, " +
                "countryDialInCode=$countryDialInCode, " +
                "company=$company, " +
                "state=$state, " +
                "birthdate=$birthdate, " +
                "nationality=$nationality, " +
                "ssn=$ssn)"
}
