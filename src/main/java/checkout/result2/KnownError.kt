/*
 * Carries a BaseModel error as one BaseViewModel2 variant for callers.
 */
package checkout.result2

import app.parcel2.BaseModel

data class KnownError(
    val error: BaseModel,
) : BaseViewModel2()
