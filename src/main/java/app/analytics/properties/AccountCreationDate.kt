/*
 * Passes the given date string as the account creation date property.
 */
package app.analytics.properties

data class AccountCreationDate(private val date: String) : UserProperty(UserPropertyKey.USER_ACCOUNT_CREATION_DATE, date)
