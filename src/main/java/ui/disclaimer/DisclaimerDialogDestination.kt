package ui.disclaimer

import app.nav.context.EventHandler
import app.nav.context.ParcelableNavigationRequest as BaseViewModel2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// The navigation entry is resolved from Koin with the dialog parameters.
data class DisclaimerDialog(
    val url: String,
) : BaseViewModel2 by GlobalContext.get().get<BaseViewModel2>(
    parameters = { parametersOf(Params(url = url)) },
), EventHandler
