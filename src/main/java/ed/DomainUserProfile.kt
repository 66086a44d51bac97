package ed

import app.mapper.DomainModel

/**
 * The profile of the user.
 */
data class DomainUserProfile(
    val id: Long,
    val encryptedId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val collector: String?,
    val state: UserProfileState,
    val emarsysID: String,
    val countryDialInCode: Int?,
    val phone: String?,
) : DomainModel
