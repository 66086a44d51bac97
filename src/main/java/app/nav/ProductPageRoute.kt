/*
 * A Destination built around one ProductRecommendationParams. Koin's global context resolves the
 * SlotTracker delegate with that value as a parameter. The same value also serves as the
 * Parcelable, and it is the only input to equality, hashing and toString.
 */
package app.nav

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker

public class ProductPageRoute(
    public val navParam: ProductRecommendationParams
) : Destination(), SlotTracker by GlobalContext.get().get<SlotTracker>(parameters = { parametersOf(navParam) }) {
    // navParam is returned as it is, which works only because ProductRecommendationParams is a
    // Parcelable type.
    override val parcelable: Parcelable get() = navParam

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPageRoute) return false

        if (navParam != other.navParam) return false

        return true
    }

    // Matches equals, so routes with equal navParam hash alike.
    override fun hashCode(): Int = navParam.hashCode()
    override fun toString(): String = "ProductPage(navParam=$navParam)"
}
