/*
 * Keeps the saved-address table name and its column names as compile-time constants, so every SQL
 * string and mapping that uses them spells them the same way.
 */
package app.orderroute

/**
 * Table and column names of the logged_in_user_address table.
 */
object UserAddressSQLContract {
    const val TABLE_NAME = "logged_in_user_address"

    /**
     * Each value is the exact SQL column name, and renaming one changes the column that every
     * query built from it refers to.
     */
    object Columns {
        const val ID = "id"
        const val USER_ID = "userId"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val STREET = "street"
        const val STREET2 = "street2"
        const val CITY = "city"
        const val POSTAL_CODE = "postalCode"
        const val COUNTRY = "country"
        const val TYPE = "type"
        const val PHONE = "phone"
        const val COUNTRY_DIAL_IN_CODE = "countryDialInCode"
        const val COMPANY = "company"
        const val STATE = "state"
        const val BIRTHDATE = "birthdate"
        const val NATIONALITY = "nationality"
        const val SSN = "ssn"
    }
}
