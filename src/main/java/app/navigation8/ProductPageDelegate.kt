/*
 * A product-recommendation destination whose SlotTracker members are delegated to an instance Koin
 * resolves with navParam, once for each construction.
 */
package app.navigation8

import app.nav.market.ArrayCopyBase as NavigationDestination
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

public data class ProductPageDelegate(
  public val navParam: ProductRecommendationParams
) : NavigationDestination(), SlotTracker by GlobalContext.get().get<SlotTracker>(
    qualifier = null,
    parameters = { parametersOf(navParam) }
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductPageDelegate) return false
    
    if (this.navParam != other.navParam) return false
    
    return true
  }

  // Hashing uses only navParam, matching equals, so instances with equal params count as the same
  // key despite having separate delegates.
  public override fun hashCode(): Int {
    var result = this.navParam.hashCode()
    return result
  }

  // The label reads ProductPage, not the class name.
  public override fun toString(): String = "ProductPage(navParam=$navParam)"
}
