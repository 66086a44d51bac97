package app.search.room

import address3.AddressType
import android.os.CancellationSignal
import androidx.room.E
import app.analytics.DatabaseCallable
import com.jalnerio.data.local.database.room.AppDatabase_Impl
import app.cart.util.FunnelUtils
import app.orderroute.UserAddressLocal
import app.rum.okhttp.BeanBinding

class AddressDao(
    private val database: AppDatabase_Impl
) {
    private val insertAdapter = LoggedInUserInsertAdapter(database, 0)
    private val deleteAdapter = DeleteLoggedInUserStatement(database, 0)

    /**
     * The existing row of the same type index is deleted before the insert. The two steps run as
     * separate executeInTransaction calls, not as one.
     */
    suspend fun replaceAddress(address: UserAddressLocal) {
        BeanBinding.executeInTransaction(database, DeleteByIdCallable(this, FunnelUtils.orderTypeToIndex(address.type)))
        BeanBinding.executeInTransaction(database, DatabaseCallable(this, 4, address))
    }

    suspend fun getAddressByType(type: AddressType): UserAddressLocal? {
        // Only the first matching row is returned, even if several share the type.
        val sql = "SELECT * FROM logged_in_user_address WHERE type = ? LIMIT 1"
        val statement = E.c(1, sql)
        var argIndex = 1
        // Must use the same mapping that bind uses for column 10, or no row matches.
        statement.bindLong(argIndex, FunnelUtils.orderTypeToIndex(type).toLong())
        val cancellationSignal = CancellationSignal()
        return BeanBinding.executeWithCancellation(
            database,
            false,
            cancellationSignal,
            DatabaseCallable(this, 5, statement)
        )
    }
}
