/*
 * Serves order details and opens order documents, forwarding SettingsSource calls to
 * myOrdersUseCase. Details are loaded from the repository, and rating actions are stripped when
 * review collection is off. Each fetch method sends one URL of an order line to downloadFile to
 * open after download. fetchByName resolves an FAQ URL from a query.
 */
package app.remote

import app.data.storage.RemoteConfigHolder
import app.order.RateOrder
import app.order.UserOrderLineDetails
import app.ui.loader.FaqUrlResolver
import app.ui.loader.PreviewLoader
import app.user3.UserRepository
import app.user3.UserRepositoryImpl

internal class OrdersUseCaseImpl(
    private val repository: UserRepository,
    createUpdatePaymentCardUrl: PreviewLoader,
    private val isReviewCollectionEnabledUseCase: RemoteConfigHolder,
    private val myOrdersUseCase: SettingsSource,
    private val createZendeskFaqUrlUseCase: FaqUrlResolver,
) : RemoteApi,
    SettingsSource by myOrdersUseCase {

    /**
     * getOrThrow rethrows a failed lookup, and the remote config is read only when a RateOrder
     * action exists. For example, three actions with one RateOrder and reviews disabled give a
     * copy holding the other two.
     */
    override suspend fun loadReviewableOrders(id: Long) = (repository as UserRepositoryImpl).getOrderLineDetails(id)
        .getOrThrow()
        .let { data ->
            // Rating actions are hidden while review collection is disabled
            if (data.actions.any { action -> action.type is RateOrder } &&
                !isReviewCollectionEnabledUseCase.remoteConfig.isReviewCollectionEnabled()
            ) {
                return@let data.copy(
                    actions = data.actions
                        .filter { action -> action.type !is RateOrder }
                )
            }
            // Reached when there is no rating action or reviews are enabled, so the loaded data is
            // returned unchanged.
            data
        }

    override suspend fun fetchFeature(orderLine: UserOrderLineDetails) {
        orderLine.billUrl?.let { downloadFile(it, openAfterDownload = true) }
    }

    override suspend fun fetchSettings(orderLine: UserOrderLineDetails) {
        orderLine.backLabelReceiptUrl?.let { downloadFile(it, openAfterDownload = true) }
    }

    override suspend fun fetchProduct(orderLine: UserOrderLineDetails) {
        orderLine.serviceFeeBillUrl?.let { downloadFile(it, openAfterDownload = true) }
    }

    override suspend fun fetchOptions(orderLine: UserOrderLineDetails) {
        // Unlike the other fetch methods, a missing delivery form URL throws
        // IllegalArgumentException instead of doing nothing.
        downloadFile(requireNotNull(orderLine.shipping.deliveryFormUrl), openAfterDownload = true)
    }

    override suspend fun fetchByKey(url: String) {
        downloadFile(url, openAfterDownload = true)
    }

    override suspend fun fetchByName(query: String) = createZendeskFaqUrlUseCase.resolveFaqUrl(query)
}
