package app.mapping

import app.orderroute.UserLocal
import app.user2.User as User2

/**
 * Maps the logged-in user between its database row and the domain user; both hold the same
 * fields, so the mapping copies them one to one.
 */
object UserMappers {
    fun toDomain(user: UserLocal): User2 =
        User2(
            id = user.id,
            encryptedId = user.encryptedId,
            email = user.email,
            firstName = user.firstName,
            lastName = user.lastName,
            countryDialInCode = user.countryDialInCode,
            phone = user.phone,
            hasPassword = user.hasPassword,
            accountCreationDate = user.accountCreationDate,
        )

    fun toEntity(user: User2): UserLocal =
        UserLocal(
            id = user.id,
            encryptedId = user.encryptedId,
            email = user.email,
            firstName = user.firstName,
            lastName = user.lastName,
            countryDialInCode = user.countryDialInCode,
            phone = user.phone,
            hasPassword = user.hasPassword,
            accountCreationDate = user.accountCreationDate,
        )
}
