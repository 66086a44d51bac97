package app.di8

import data.gateway.ApiGatewayRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.jalnerio.data.apis.web.WebService

// Creates the dependency definition selected by id, resolving its dependencies from the scope.
class DefinitionFactory(
    private val id: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each id selects one definition; any id but 0 throws (its kinds are in the kept-out part).
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        when (this.id) {
            // Every scope.get call passes no qualifier and no parameters, so it resolves the
            // single unqualified binding of that class.
            0 -> return  ApiGatewayRepository( scope.get<WebService>() )
            // Kinds 1 to 28 and the default branch (definitions that no live file creates) are in
            // LostDefinitionFactory.kt, outside the build.
            else -> throw IllegalArgumentException("Unknown definition id $id")
        }
    }
}
