package app.feed

import app.user3.UserRepository
import app.user3.UserRepositoryImpl

internal class UserSnapshotSource(private val userRepository: UserRepository) : AttachStateListener {

    override suspend fun fetchUserOrEmpty(): List<*> {
        // Requests a single status item; a failure gives an empty list instead of an error.
        val result = (userRepository as UserRepositoryImpl).fetchUserById(1)
        return result.getOrDefault(emptyList<Any?>())
    }
}
