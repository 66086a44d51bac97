package app.search.room

import app.analytics.ClearFavoritesAction
import app.analytics.DatabaseCallable
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.orderroute.UserIdentityDocumentLocal
import app.rum.okhttp.BeanBinding

class IdentityDocumentDao(
    private val database: AppDatabase_Impl
) {
    private val insertAdapter = LoggedInUserInsertAdapter(database, 1)
    private val deleteAdapter = DeleteLoggedInUserStatement(database, 1)

    /**
     * A first step runs before the list is inserted, each in its own executeInTransaction call. An
     * empty list still runs that first step.
     */
    suspend fun insertDocuments(documents: ArrayList<UserIdentityDocumentLocal>) {
        BeanBinding.executeInTransaction(database, ClearFavoritesAction(4, this))
        BeanBinding.executeInTransaction(database, DatabaseCallable(this, 6, documents))
    }

}
