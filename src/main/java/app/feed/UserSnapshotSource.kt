/*
 * Fetches the order lines of a user with a fixed id and returns an empty list when the fetch
 * fails.
 */
package app.feed

import app.order.UserOrderLine
import app.user3.UserRepository
import app.user3.UserRepositoryImpl

internal class UserSnapshotSource(private val userRepository: UserRepository) : AttachStateListener {

    override suspend fun fetchUserOrEmpty(): List<UserOrderLine> {
        val result = (userRepository as UserRepositoryImpl).fetchUserById(1)
        // The page holds the user's order lines.
        @Suppress("UNCHECKED_CAST")
        return result.getOrDefault(emptyList<Any?>()) as List<UserOrderLine>
    }
}
