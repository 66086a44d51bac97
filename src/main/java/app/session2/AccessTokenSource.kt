/*
 * Holds resources and the auth holder, exposed as a TokenStateProvider.
 */
package app.session2

import android.content.res.Resources
import app.auth.di.AuthHolder

internal class AccessTokenSource(
    val res: Resources,
    val getAccessTokenStateFlow: AuthHolder
) : TokenStateProvider
