/*
 * Declares a single callback through which implementers receive an AuthenticationResult.
 */
package com.garvatro.threeds

import com.garvatro.threeds.domain.model.AuthenticationResult

interface AuthenticationCallback {
    fun onAuthenticationResult(authenticationResult: AuthenticationResult)
}
