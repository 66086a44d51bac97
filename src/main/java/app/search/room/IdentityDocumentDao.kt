package app.search.room

import androidx.room.CoroutinesRoom
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.orderroute.UserIdentityDocumentLocal
import java.util.concurrent.Callable

class IdentityDocumentDao(
    @JvmField val database: AppDatabase_Impl
) {
    @JvmField val insertAdapter = LoggedInUserInsertAdapter(database, 1)
    @JvmField val deleteAdapter = DeleteLoggedInUserStatement(database, 1)

    /**
     * A first step runs before the list is inserted, each in its own executeInTransaction call. An
     * empty list still runs that first step.
     */
    suspend fun insertDocuments(documents: ArrayList<UserIdentityDocumentLocal>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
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
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    insertAdapter.insert(documents)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

}
