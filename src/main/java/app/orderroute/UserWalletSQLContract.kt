/*
 * Names the wallet table and its columns as compile-time constants for the SQL that uses them.
 */
package app.orderroute

/**
 * Table and column names of the logged_in_user_wallet table.
 */
object UserWalletSQLContract {
    const val TABLE_NAME = "logged_in_user_wallet"

    object Columns {
        const val ID = "id"
        const val IBAN = "iban"
        const val BIC = "bic"
        const val ACCOUNT_NUMBER = "accountNumber"
        const val ROUTING_NUMBER = "routingNumber"
        const val SORT_CODE = "sortCode"
        const val USER_ID = "userId"
    }
}
