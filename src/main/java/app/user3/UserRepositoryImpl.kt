/*
 * Serves the logged-in user's data by routing each call to one of three sources: the order-line
 * repository for remote account calls, UserProfileDataSource for profile fetch and update, and the
 * local store for the saved user and preferences. A volatile in-memory User3 is set after each
 * successful profile fetch or save, read before the local store, and cleared by refreshUser.
 */
package app.user3

import androidx.room.withTransaction
import app.cookies.CookieManagerProvider
import app.order.PaginatedUserOrderLines
import app.order.UserOrderLineDetails
import app.user.coroutines.OrderLinesRepository
import app.user.UserRepository as LocalUserDataSource
import app.user2.User as User3
import app.user2.UserPreferences
import userprofile.UserProfileDataSource
import com.jalnerio.data.apis.user.model.common.profile.ssn.ApiSocialSecurityNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository for the logged-in user. It combines the remote and profile data sources with local
 * storage and keeps the last retrieved user in memory.
 */
internal class UserRepositoryImpl(
    private val remoteDataSource: OrderLinesRepository,
    private val profileDataSource: UserProfileDataSource,
    private val localDataSource: LocalUserDataSource,
    private val cookieManager: CookieManagerProvider,
) : UserRepository {
    // This caches last retrieved account.
    @Volatile
    private var cachedPerson: User3? = null

    /**
     * Returns the Result of remoteDataSource.deleteAccount() as it is, without touching the cache
     * or local storage.
     */
    override suspend fun fetchUser(): Result<Unit> {
        return remoteDataSource.deleteAccount()
    }

    override suspend fun getOrderLineDetails(orderLineId: Long): Result<UserOrderLineDetails> {
        return remoteDataSource.getOrderLineDetails(orderLineId)
    }

    override suspend fun hasLocalUser(): Boolean {
        // A cached user answers at once; otherwise the DAO's hasUser check decides.
        if (cachedPerson != null) {
            return true
        }
        return localDataSource.userDao.hasUser()
    }

    override suspend fun refreshUser() {
        // The cache is cleared first, so readers stop seeing the old user before the stored row is
        // removed in a transaction.
        cachedPerson = null
        with(localDataSource.userDao) {
            database.withTransaction { clearUser() }
        }
        // Cookies are cleared on the main dispatcher, only after the database transaction has
        // finished.
        withContext(Dispatchers.Main) {
            cookieManager.clearCookies()
        }
    }

    override suspend fun fetchUserByIdentifier(personIdentifier: String): Result<Unit> {
        return remoteDataSource.putSocialSecurityNumber(personIdentifier)
    }

    override suspend fun syncUserProfile(): Result<User3> {
        // onSuccess runs only on success, so a failed fetch leaves the cache and stored user as
        // they were and returns the failure unchanged.
        return profileDataSource.fetchProfile().onSuccess {
            cachedPerson = it
            localDataSource.refreshLoggedInUser(it)
        }
    }

    override suspend fun saveUser(person: User3): Result<User3> {
        return profileDataSource.updateProfile(person).onSuccess {
            cachedPerson = it
            localDataSource.refreshLoggedInUser(it)
        }
    }

    override suspend fun updateUser(user: UserPreferences) {
        localDataSource.updateLocalPreferences(user)
    }

    override fun observeLoggedInUser(): Flow<User3?> {
        return localDataSource.observeLoggedInUser()
    }

    /**
     * The in-memory user wins; the local store is read only when nothing is cached, for example
     * right after refreshUser.
     */
    override suspend fun getCachedOrLocalUser(): User3? {
        return cachedPerson ?: localDataSource.fetchCurrentUser()
    }

    /**
     * On success only the results list of the page is returned and hasNext is dropped; a failure
     * keeps its original exception.
     */
    override suspend fun fetchUserById(pageNumber: Int): Result<List<*>> {
        val result = remoteDataSource.getOrderlines(pageNumber)
        val error = result.exceptionOrNull()
        return when {
            error == null -> {
                val paginatedUserOrderLines = result.getOrThrow() as PaginatedUserOrderLines
                Result.success(paginatedUserOrderLines.results)
            }
            else -> Result.failure(error)
        }
    }

    override suspend fun getSocialSecurityNumber(): Result<String?> {
        val result = remoteDataSource.getSocialSecurityNumber()
        val error = result.exceptionOrNull()
        return when {
            error == null -> {
                // The cast assumes the success value is an ApiSocialSecurityNumber; its number may
                // be null, which Result<String?> allows.
                val ssn = result.getOrThrow() as ApiSocialSecurityNumber
                Result.success(ssn.socialSecurityNumber)
            }
            else -> Result.failure(error)
        }
    }

    override suspend fun clearLocalProfile() {
        return localDataSource.localPreferences.clear()
    }

    /**
     * Only the locally stored useSameAddressForBilling flag goes into the returned preferences.
     */
    override suspend fun getUserPreferences(): UserPreferences =
        UserPreferences(localDataSource.localPreferences.useSameAddressForBilling)
}
