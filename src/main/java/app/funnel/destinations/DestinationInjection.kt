package app.funnel.destinations

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Gets the destination's navigation delegate from the global Koin context, built with [params].
 */
inline fun <reified T : Any> inject(vararg params: Any?): T =
    GlobalContext.get().get(parameters = { parametersOf(*params) })
