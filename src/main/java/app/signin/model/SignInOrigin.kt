package app.signin.model

import app.coroutines3.ParcelableState
import kotlinx.parcelize.Parcelize

/**
 * Origin of the sign-in flow.
 */
@Parcelize
internal enum class SignInOrigin : ParcelableState {

    /**
     * Order matters if ordinal values are persisted or compared.
     */
    ALREADY_LOGGED,

    FROM_SIGN_IN,
    FROM_SIGN_UP

}
