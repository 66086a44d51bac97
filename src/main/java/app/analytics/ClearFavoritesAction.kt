package app.analytics

import app.search.room.LoggedInUserDao
import java.util.concurrent.Callable

/**
 * Room write job on the logged-in user table, run through CoroutinesRoom.execute. The only kind
 * its caller uses (3) empties the table with the dao's "DELETE FROM logged_in_user" statement, in
 * one transaction, before a different user is inserted.
 */
class ClearFavoritesAction(
    private val kind: Int,
    private val dao: LoggedInUserDao,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.documentAdapter.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.documentAdapter.release(statement)
        }
    }
}
