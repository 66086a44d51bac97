package profile

import app.user2.User
import com.jalnerio.data.apis.user.model.params.entities.UserParam
import com.jalnerio.data.apis.user.profile.model.params.UserProfileParam

/**
 * The request body for a profile update: the reverse of UserProfileResponse.mapToDomain (the
 * email is the account's username; the dial-in code goes as text, null when absent).
 */
fun User.toUserProfileParam(): UserProfileParam =
    UserProfileParam(
        countryDialInCode = countryDialInCode?.toString(),
        phone = phone,
        user = UserParam(
            firstName = firstName,
            lastName = lastName,
            username = email,
            hasPassword = hasPassword,
        ),
    )
