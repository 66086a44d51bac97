package app.user

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.analytics.ClearFavoritesAction
import androidx.room.CoroutinesRoom
import app.feature.flow.BillingPreferences
import app.mapping.UserMappers
import app.search.room.TransactionalWriteCallable
import app.search.room.LoggedInUserDao
import app.search.room.UserQueryCallable
import app.user2.User as User2
import app.user2.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds the logged-in user in the local database; reads map entities to User2 and writes map User2
 * back to entities.
 */
class UserRepository(
    val userDao: LoggedInUserDao,
    val localPreferences: BillingPreferences
) {
    suspend fun fetchCurrentUser(): User2? {
        val user = userDao.getUser()
        return if (user != null) UserMappers.toDomain(user) else null
    }

    /**
     * When a row with this id already exists it is written with mode 1; when none exists,
     * the stored user row is deleted first (its address, wallet and document rows go with it) and
     * the user is written with mode 0.
     */
    suspend fun refreshLoggedInUser(user2: User2) {
        val user = UserMappers.toEntity(user2)
        // Look up the stored user with the same id
        val query = RoomSQLiteQuery.acquire("SELECT * FROM logged_in_user WHERE id = ?", 1)
        query.bindLong(1, user2.id)
        val signal = CancellationSignal()
        // The read goes through the same database as the writes below, so the branch sees what is
        // stored before any write runs.
        val existing = CoroutinesRoom.execute(
            userDao.database,
            false,
            signal,
            UserQueryCallable(userDao, query, 1)
        )
        if (existing != null) {
            CoroutinesRoom.execute(userDao.database, true, TransactionalWriteCallable(userDao, user, 1))
            return
        }
        // Runs before the insert, so data left by a different user is not kept under the new one.
        CoroutinesRoom.execute(userDao.database, true, ClearFavoritesAction(3, userDao))
        CoroutinesRoom.execute(userDao.database, true, TransactionalWriteCallable(userDao, user, 0))
    }

    fun observeLoggedInUser(): Flow<User2?> = userDao.observeUser().map { user -> user?.let(UserMappers::toDomain) }

    /** Stores the preferences (the billing address choice) in the user preferences file. */
    fun updateLocalPreferences(preferences: UserPreferences) {
        localPreferences.useSameAddressForBilling = preferences.useSameAddressForBilling
    }
}
