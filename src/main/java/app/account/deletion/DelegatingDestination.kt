package app.account.deletion

import app.nav.market.ArrayCopyBase
import app.api.model.ApiModelBase
import app.api.model.PrepaidLabelUiState
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Delegates to the implementation registered in Koin.
internal object DelegatingDestination : ArrayCopyBase(), ApiModelBase by GlobalContext.get().get(parameters = {
    parametersOf(
        RouteParams(
            path = PrepaidLabelUiState
        )
    )
})
