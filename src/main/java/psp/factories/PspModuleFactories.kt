/*
 * Serves as a Koin factory body that takes a scope and definition parameters. The type fixed at
 * construction selects which payment or co-brand object to build. Each object is built from scope
 * lookups plus the shared AdyenPaymentMethod. Only the final branch reads the incoming parameters.
 */
package psp.factories

import app.payment.AdyenPaymentMethod
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as KoinScope
import paramfactory.ParamFactoryLambda
import app.parcel2.PspCode
import app.payment9.PaymentCreator
import app.payment9.PaymentSyncer
import app.coroutines6.CoBrandUseCaseImpl
import app.coroutines6.DefaultCoBrandRepository
import app.coroutines6.DefaultPaymentAuthorizer

// Factory definitions selected by [type]; each builds its object from the scope and [deps].
class PspModuleFactories(
    private val deps: AdyenPaymentMethod,
    private val type: Int,
) : (KoinScope, DefinitionParameters) -> Any? {
    override operator fun invoke(scope: KoinScope, params: DefinitionParameters): Any? {
        when (type) {
            0 -> return PaymentSyncer(scope.get(), deps)
            1 -> return DefaultPaymentAuthorizer(scope.get(), deps)
            2 -> return DefaultCoBrandRepository(scope.get(), deps)
            // Each scope.get resolves by the inferred constructor parameter type. Any type outside
            // 0 to 3, such as 4 or -1, falls to PaymentCreator, which passes the first definition
            // parameter on as a PspCode.
            3 -> return CoBrandUseCaseImpl(
                scope.get(),
                scope.get(),
                scope.get(),
                deps,
                scope.get(),
            )
            else -> return PaymentCreator(
                scope.get(
                    parameters = ParamFactoryLambda(
                        params.elementAt<PspCode>(0, PspCode::class),
                        1,
                    )
                ),
                deps,
            )
        }
    }
}
