package app.warranty

import app.catalog.model.ServiceGroup

/**
 * Non-empty warranty state; the empty case is WarrantyFailure.
 */
data class WarrantySuccess(
    val warranty: ServiceGroup
) : BaseViewModel() {
    /**
     * Reports itself as "Success(...)" rather than using the class name.
     */
    override fun toString(): String = "Success(warranty=$warranty)"
}
