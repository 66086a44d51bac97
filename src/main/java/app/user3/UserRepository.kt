package app.user3

import app.order.UserOrderLineDetails
import app.user2.User
import app.user2.UserPreferences
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in user: the remote account and order lines, the profile, and the locally stored
 * user. UserRepositoryImpl is the implementation bound in the modules.
 */
interface UserRepository {
    /** Deletes the remote account; only success or failure matters to the callers. */
    suspend fun fetchUser(): Result<Unit>

    suspend fun getOrderLineDetails(orderLineId: Long): Result<UserOrderLineDetails>

    /** True when a user is held in memory or stored locally. */
    suspend fun hasLocalUser(): Boolean

    /** Forgets the local user (memory, database and cookies). */
    suspend fun refreshUser()

    /** Sends the person identifier (social security number) of the user. */
    suspend fun fetchUserByIdentifier(personIdentifier: String): Result<Unit>

    /** Fetches the profile and stores it locally on success. */
    suspend fun syncUserProfile(): Result<User>

    /** Updates the profile and stores the returned user locally on success. */
    suspend fun saveUser(person: User): Result<User>

    suspend fun updateUser(user: UserPreferences)

    fun observeLoggedInUser(): Flow<User?>

    /** The user held in memory, else the stored one, else null. */
    suspend fun getCachedOrLocalUser(): User?

    /** One page of the user's order lines. */
    suspend fun fetchUserById(pageNumber: Int): Result<List<*>>

    suspend fun getSocialSecurityNumber(): Result<String?>

    suspend fun clearLocalProfile()

    /** The stored preferences (the billing address choice). */
    suspend fun getUserPreferences(): UserPreferences
}
