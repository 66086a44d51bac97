package app.orderroute

/**
 * Table and column names of the logged_in_user_identity_document table.
 */
object UserIdentityDocumentSQLContract {
    const val TABLE_NAME = "logged_in_user_identity_document"

    object Columns {
        const val ID = "id"
        const val FILE_NAME = "fileName"
        const val URL = "url"
        const val USER_ID = "userId"
    }
}
