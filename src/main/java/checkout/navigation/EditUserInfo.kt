package checkout.navigation

import app.signin.model.InsuranceFlowStep
import app.signin.model.Params as LoginParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Everything except the nav param is delegated to the implementation bound in Koin.
data class EditUserInfo(val navParam: LoginParams) : CheckoutRoute(), InsuranceFlowStep by GlobalContext.get().get(
    InsuranceFlowStep::class,
    null,
    { parametersOf(navParam) },
) {
    override val parcelable get() = navParam
}
