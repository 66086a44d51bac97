package app.koin

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Gets the [T] registered in the started global Koin container, built with [parameters] (e.g. a
 * destination's navigation params); throws when Koin has not been started or nothing is
 * registered for [T].
 */
inline fun <reified T : Any> runKoin(vararg parameters: Any?): T =
    GlobalContext.get().get(qualifier = null, parameters = { parametersOf(*parameters) })
