/*
 * Singleton destination that forwards MelroDexScreen members to a parameterless instance resolved
 * from Koin on first access.
 */
package account.items

import customer.request2.BaseNavDestination
import entry.MelroDexScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object MelroDex : BaseNavDestination(),
    MelroDexScreen by GlobalContext.get().get<MelroDexScreen>(parameters = { parametersOf() })
