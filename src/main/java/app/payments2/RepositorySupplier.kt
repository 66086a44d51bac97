/*
 * Builds one of two repositories for an index, each from the graph's failure mapper and an API
 * resolved through its lazy holder.
 */
package app.payments2

import app.api.AlternativePaymentMethodsApi
import app.api.GatewayConfigurationsApi
import app.graph.RepositoryGraph
import app.networking.NetworkGraph
import app.repositories.AlternativePaymentMethodsRepository
import app.repositories.GatewayConfigurationsRepository
import cR.t_2

class RepositorySupplier(
    val repositoryGraph: RepositoryGraph,
    val index: Int,
) : () -> Any? {
    /**
     * Index 0 gives gateway configurations and any other value gives alternative payment methods.
     * Unlike ContextSupplier, neither repository is given device data, and every call creates a
     * new instance.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val failureMapper = repositoryGraph.failureMapper()
                val api =
                    ((repositoryGraph.networkGraph as NetworkGraph).gatewayConfigurationsApi as t_2)
                        .value as GatewayConfigurationsApi
                GatewayConfigurationsRepository(failureMapper, api)
            }
            else -> {
                val failureMapper = repositoryGraph.failureMapper()
                val api =
                    ((repositoryGraph.networkGraph as NetworkGraph).alternativePaymentMethodsApi as t_2)
                        .value as AlternativePaymentMethodsApi
                AlternativePaymentMethodsRepository(failureMapper, api)
            }
        }
}
