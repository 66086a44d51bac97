package app.user

import app.identity3.IdentityDocument
import app.orderroute.UserIdentityDocumentLocal
import app.search.room.IdentityDocumentDao
import app.search.room.LoggedInUserDao

/**
 * The logged-in user's identity documents as stored on the device.
 */
class LocalDataSource(
    private val dao: IdentityDocumentDao,
    private val userDao: LoggedInUserDao
) {

    suspend fun getDocuments(): List<IdentityDocument> =
        dao.getDocuments().map { it.mapToDomain() as IdentityDocument }

    /**
     * Replaces the stored documents; does nothing when no user is logged in. Rows are keyed by
     * that user's localId as a string, as the wallet row is.
     */
    suspend fun saveDocuments(documents: List<IdentityDocument>) {
        val user = userDao.getUser() ?: return
        val userId = user.id.toString()
        dao.insertDocuments(
            documents.mapTo(ArrayList()) { UserIdentityDocumentLocal(it.id, it.name, it.url, userId) }
        )
    }
}
