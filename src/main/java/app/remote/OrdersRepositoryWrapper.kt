package app.remote

import app.user3.DataSourcePagingSource
import app.user3.UserRepository
import org.koin.core.context.GlobalContext

/**
 * The constructor repository is never stored; the store below is resolved from Koin instead.
 */
internal class OrdersRepositoryWrapper(
    repository: UserRepository,
    private val myOrdersUseCase: SettingsSource
) : RemoteProvider,
    SettingsSource by myOrdersUseCase{

    // Looked up from the global Koin container on every call
    override fun settingsStore(): DataSourcePagingSource = GlobalContext.get().get()
}
