/*
 * Minimal user record holding a numeric id and a first name.
 */
package account.items

data class UserModel(
    val id: Long,
    val firstName: String
)
