package di.modules

import app.concurrency.DefaultKoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions, selected by [id].
 */
class DefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Id 17 builds the dispatchers provider. Ids 0 to 16, 18 to 28 and the rest (repositories, consent
     * and Braze pieces, view models, diagnostics and loggers that no built file builds) are in
     * LostDefinitionFactory.kt, outside the build; they throw here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // A new DefaultKoinComponent is created on each invocation of this id.
        17 -> DefaultKoinComponent()
        else -> throw IllegalArgumentException("Unknown kind $id")
    }

}
