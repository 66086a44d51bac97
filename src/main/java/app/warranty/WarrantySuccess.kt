package app.warranty

import warranty.WarrantyServices

/**
 * Non-empty warranty state; the empty case is WarrantyFailure.
 */
data class WarrantySuccess(
    val warranty: WarrantyServices
) : BaseViewModel() {
    /**
     * Reports itself as "Success(...)" rather than using the class name.
     */
    override fun toString(): String = "Success(warranty=$warranty)"
}
