package offer.types

// Guess: the risk kinds are the coverage kinds (see InsuranceGroup).
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind as InsuranceRiskKind
import insurance.Insurance
import java.util.ArrayList

data class SingleOffer(
    override val kinds: ArrayList<InsuranceRiskKind>,
    val offer: Insurance
) : InsuranceGroup() {

    /**
     * Prints "Single" rather than the class name in logs.
     */
    override fun toString(): String = "Single(kinds=$kinds, offer=$offer)"
}
