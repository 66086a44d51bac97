/*
 * A singleton destination delegating Outcome to an instance resolved once from global Koin,
 * without parameters.
 */
package app.reviews.legal

import app.review.params.Outcome
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object ReviewsDefaultModal : BaseNavDestination(), Outcome by GlobalContext.get().get<Outcome>(
    parameters = { parametersOf() }
)
