/*
 * Builds the invoice or customer-token service for an index. It combines a new coroutine scope
 * with a repository and ThreeDSService, both resolved from lazy holders in the two graphs.
 */
package app.payments2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import JR.l_2
import app.graph.RepositoryGraph
import app.injection.ServiceGraph
import app.repositories.CustomerTokensRepository
import app.repositories.InvoicesRepository
import app.services.CustomerTokensService
import app.services.InvoicesService
import app.services.ThreeDSService
import cR.t_2

class ScopedSupplier(
    val dependencies: ServiceGraph,
    val repositoryGraph: RepositoryGraph,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                // Each service gets a scope of its own. SupervisorJob keeps one failing child
                // coroutine from cancelling the others in that scope.
                val scope = CoroutineScope(l_2.a.plus(SupervisorJob()))
                val repository = (repositoryGraph.invoicesRepository as t_2).value as InvoicesRepository
                val threeDSService = (dependencies.threeDSService as t_2).value as ThreeDSService
                InvoicesService(scope, repository, threeDSService)
            }
            else -> {
                val scope = CoroutineScope(l_2.a.plus(SupervisorJob()))
                val repository = (repositoryGraph.customerTokensRepository as t_2).value as CustomerTokensRepository
                val threeDSService = (dependencies.threeDSService as t_2).value as ThreeDSService
                CustomerTokensService(scope, repository, threeDSService)
            }
        }
}
