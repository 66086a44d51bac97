package app.warranty

import app.catalog.model.Warranty

/**
 * Non-empty warranty state; the empty case is BaseViewModel.Empty.
 */
data class WarrantySuccess(
    val warranty: Warranty
) : BaseViewModel() {
    /**
     * Reports itself as "Success(...)" rather than using the class name.
     */
    override fun toString(): String = "Success(warranty=$warranty)"
}
