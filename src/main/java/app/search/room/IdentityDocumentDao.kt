/*
 * Replaces and reads the logged-in user's identity documents in logged_in_user_identity_document.
 * insertDocuments executes deleteAdapter's statement in one write transaction, then inserts the
 * whole list in a second one, so the insert starts only after the delete call has returned.
 * getDocuments turns each row's integer id back into a document type through
 * IdentityDocumentMapper.
 */
package app.search.room

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.identity2.IdentityDocumentMapper
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.orderroute.UserIdentityDocumentLocal
import java.util.concurrent.Callable

class IdentityDocumentDao(
    @JvmField val database: AppDatabase_Impl
) {
    /**
     * Kind 1 binds a document's type into the id column as an IdentityDocumentType ordinal, which
     * is the number getDocuments maps back.
     */
    @JvmField val insertAdapter = LoggedInUserInsertAdapter(database, 1)
    @JvmField val deleteAdapter = DeleteLoggedInUserStatement(database, 1)

    suspend fun insertDocuments(documents: ArrayList<UserIdentityDocumentLocal>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                // The outer finally hands the statement back to deleteAdapter even when the
                // transaction throws.
                val statement = deleteAdapter.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteAdapter.release(statement)
                }
            }
        })
        // If the delete call throws, the exception leaves this method and the insert is never
        // attempted.
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    // All documents are inserted within one transaction, so a failure on any
                    // element rolls back the whole list.
                    insertAdapter.insert(documents)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * The stored documents, in table order; a row whose id maps to no document type fails the
     * whole read with IllegalStateException.
     */
    suspend fun getDocuments(): List<UserIdentityDocumentLocal> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM logged_in_user_identity_document", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val fileNameIndex = getColumnIndexOrThrow(cursor, "fileName")
                val urlIndex = getColumnIndexOrThrow(cursor, "url")
                val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                // Pre-sizing with cursor.count avoids regrowth, and an empty table returns an
                // empty list.
                val documents = ArrayList<UserIdentityDocumentLocal>(cursor.count)
                while (cursor.moveToNext()) {
                    // A NULL id column yields null here and so reaches the same throw.
                    val documentType = (if (cursor.isNull(idIndex)) null else IdentityDocumentMapper.toDocumentType(cursor.getInt(idIndex)))
                        ?: throw IllegalStateException("Expected NON-NULL 'com.jalnerio.data.models.user.identity.IdentityDocument.ID', but it was NULL.")
                    documents.add(
                        UserIdentityDocumentLocal(documentType, cursor.getString(fileNameIndex), cursor.getString(urlIndex), cursor.getString(userIdIndex))
                    )
                }
                documents
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }
}
