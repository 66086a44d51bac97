/*
 * Wraps a UserRepository and exposes it as a public property.
 */
package app.foundation.navigation

import app.user3.UserRepository

class RepositoryHolder(
    val repository: UserRepository
)
