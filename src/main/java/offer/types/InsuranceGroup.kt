package offer.types

import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind as InsuranceRiskKind
import java.util.ArrayList

/**
 * Insurance offers grouped by the coverage kinds they share: a single offer, a complementary
 * (theft) offer, or several offers.
 *
 * Guess: the risk kinds are the product insurance's coverage kinds, the list the offers are
 * grouped by.
 */
sealed class InsuranceGroup {
    abstract val kinds: ArrayList<InsuranceRiskKind>
}
