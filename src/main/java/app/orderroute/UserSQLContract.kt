package app.orderroute

/**
 * Table and column names of the logged_in_user table, shared by the entity and its migrations.
 */
object UserSQLContract {
    const val TABLE_NAME = "logged_in_user"

    object Columns {
        const val ID = "id"
        const val ENCRYPTED_ID = "encryptedId"
        const val EMAIL = "email"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val COUNTRY_DIAL_IN_CODE = "countryDialInCode"
        const val PHONE = "phone"
        const val HAS_PASSWORD = "hasPassword"
        const val ACCOUNT_CREATION_DATE = "accountCreationDate"
    }
}
