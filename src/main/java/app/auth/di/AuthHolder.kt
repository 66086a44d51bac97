/*
 * Holds one authentication repository, exposed as a read-only property.
 */
package app.auth.di

import auth2.AuthenticationRepository

class AuthHolder(val authRepository: AuthenticationRepository)
