/*
 * Builds the repository for a given index from the shared repository graph. Each invoke resolves
 * the failure mapper and the lazily held API, then passes both along with the same
 * DeviceDataProvider.
 */
package app.payments2

import app.api.CardsApi
import app.api.CustomerTokensApi
import app.api.InvoicesApi
import app.graph.RepositoryGraph
import app.networking.NetworkGraph
import app.repositories.CardsRepository
import app.repositories.CustomerTokensRepository
import app.repositories.InvoicesRepository
import cR.t_2

class ContextSupplier(
    val repositoryGraph: RepositoryGraph,
    val contextGraph: DeviceDataProvider,
    val index: Int,
) : () -> Any? {
    /**
     * Index 0 gives invoices, 1 gives cards, and any other value gives customer tokens. Every call
     * creates a new repository.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val failureMapper = repositoryGraph.failureMapper()
                val api =
                    ((repositoryGraph.networkGraph as NetworkGraph).invoicesApi as t_2)
                        .value as InvoicesApi
                InvoicesRepository(failureMapper, api, contextGraph)
            }
            1 -> {
                val failureMapper = repositoryGraph.failureMapper()
                val api =
                    ((repositoryGraph.networkGraph as NetworkGraph).cardsApi as t_2)
                        .value as CardsApi
                CardsRepository(failureMapper, api, contextGraph)
            }
            else -> {
                val failureMapper = repositoryGraph.failureMapper()
                val api =
                    ((repositoryGraph.networkGraph as NetworkGraph).customerTokensApi as t_2)
                        .value as CustomerTokensApi
                CustomerTokensRepository(failureMapper, api, contextGraph)
            }
        }
}
